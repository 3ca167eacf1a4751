/*
 * Gathers the server endpoint strings as compile-time constants, so callers share one spelling of
 * each route. Every entry except the two agreement links is a bare path that starts with a slash
 * and carries no host, scheme or query. The paths are grouped into user, role and lookup, chat and
 * payment, upload, feedback and push routes.
 */
package com.mellador.vpn.TimerBeaconsSegmented.LorleLio.MenLargerReusable

/**
 * API 接口路径常量
 */
object ApiPaths {
    // 用户相关
    const val VIP_STATUS = "/vip/status"                              // VIP 状态
    const val CHAT_USER_UPDATE = "/chat/user/update"                      // 更新用户信息
    const val CHAT_USER_INTEREST_LIST = "/chat/user/interest/list"          // 用户兴趣列表
    const val CHAT_USER_ROLE_RECOMMEND = "/chat/user/role/recommend"        // 推荐用户角色
    const val CHAT_USER_CONVERSATION_RECORD = "/chat/user/conversation/record"   // 用户会话记录
    const val CHAT_USER_MESSAGE_RECOMMEND = "/chat/user/message/recommend"     // 推荐用户消息
    const val CHAT_USER_ROLE_PUSH_MESSAGE = "/chat/user/role/push_message"     // 推送用户角色消息

    // 角色和查询
    const val CHAT_ROLE_LIST = "/chat/role/list"                        // 角色列表
    const val CHAT_TOOL_LIST = "/chat/tool/list"                        // 工具列表
    const val CHAT_INSPIRATION_LIST = "/chat/inspiration/list"               // 灵感列表
    const val CHAT_INDEX_QA = "/chat/index_qa"                        // 首页问答

    // 聊天和支付
    const val V2_CHAT = "/v2/chat"                                    // V2 聊天
    /**
     * Holds exactly the same string as V2_CHAT, so code using either name addresses the same
     * route.
     */
    const val V2_CHAT_ALT = "/v2/chat"                                // V2 聊天
    const val CHAT_PAY_RESOURCE = "/chat/pay/resource"                     // 购买资源
    const val CHAT_SPEECH_TO_TEXT = "/chat/speech_to_text"                   // 语音转文字
    const val CHAT_SUGGEST = "/chat/suggest"                          // 对话建议
    const val CHAT_CHAT_STREAM = "/chat/chat_stream"                      // 流式对话

    // GCS 上传
    const val GCS_SPEECH_UPLOAD_URL = "/gcs/speech/upload/url"               // 语音上传 URL
    /**
     * Follows the same segment layout as GCS_SPEECH_UPLOAD_URL, differing only in the middle
     * segment, qrcode instead of speech.
     */
    const val GCS_QRCODE_UPLOAD_URL = "/gcs/qrcode/upload/url"              // 二维码上传 URL

    // 反馈
    const val FEEDBACK = "/feedback"                                  // 反馈接口

    // FCM
    const val API_FCM = "/api/fcm"                                   // FCM 接口

    // 协议
    const val PRIVACY_POLICY_URL =
        "https://app.vendor.example/static/product/privacy-policy.html"
    /**
     * This and PRIVACY_POLICY_URL are complete https addresses with a host, unlike the bare paths
     * above.
     */
    const val TERMS_OF_USE_URL =
        "https://app.vendor.example/static/product/terms_of_use.html"
}
