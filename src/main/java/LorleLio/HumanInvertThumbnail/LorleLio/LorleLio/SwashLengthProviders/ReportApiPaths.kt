/*
 * Holds path constants for the report service; only the log path is public.
 */
package LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.SwashLengthProviders

object ReportApiPaths {

    // 上报服务, 以/api 开头
    private const val PanesInvertThumbnail = "/api"

    // 上报服务日志
    const val SwashLengthProviders = "api/anchor_log"
}
