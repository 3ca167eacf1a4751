/*
 * Holds the string keys for the traffic total and connection duration summary extras.
 */
package com.github.shadowsocks.utils

object SummaryKeys {
    const val RX_TOTAL = "extra_key_summary_rx_total"
    const val TX_TOTAL = "extra_key_summary_tx_total"
    const val CONNECT_DURATION = "extra_key_summary_connect_duration"
}
