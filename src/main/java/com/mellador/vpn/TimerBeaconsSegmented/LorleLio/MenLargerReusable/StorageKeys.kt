/*
 * Defines the key strings under which values are saved in SharedPreferences and in file storage.
 * Each public key is built at compile time by joining a private group prefix to a suffix, so
 * callers see only the finished keys. Because the four prefixes differ and none starts another,
 * keys from different groups cannot coincide.
 */
package com.mellador.vpn.TimerBeaconsSegmented.LorleLio.MenLargerReusable

/**
 * SharedPreferences 和文件存储的 Key 常量
 */
object StorageKeys {
    // SharedPreferences 前缀
    private const val SP_KEY_COMMON_PREFIX = "sp_key_common_"                // 通用 SP Key 前缀
    /**
     * Joined to the suffixes below, this prefix gives for instance sp_key_main_role_config for
     * SP_KEY_MAIN_ROLE_CONFIG.
     */
    private const val SP_KEY_MAIN_PREFIX = "sp_key_main_"                   // 主功能模块 SP Key 前缀

    // 主功能模块 SharedPreferences Key
    const val SP_KEY_MAIN_MAIN_INSPIRATION =
        SP_KEY_MAIN_PREFIX + "main_inspiration"                           // 主灵感数据
    /**
     * Renaming a prefix or suffix changes the stored key, so values already saved under the old
     * string are no longer read.
     */
    const val SP_KEY_MAIN_ROLE_CONFIG =
        SP_KEY_MAIN_PREFIX + "role_config"                                // 角色配置
    const val SP_KEY_MAIN_RATE_IS_SECOND_DAY =
        SP_KEY_MAIN_PREFIX + "rate_is_second_day"                        // 评分是否第二天
    const val SP_KEY_MAIN_V1_PRE_CHAT_ROLES_RESPONSE =
        SP_KEY_MAIN_PREFIX + "v1_pre_chat_roles_response"                 // V1 预聊天角色响应
    const val SP_KEY_MAIN_USER_ROLE_LIST =
        SP_KEY_MAIN_PREFIX + "user_role_list"                             // 用户角色列表
    const val SP_KEY_MAIN_V1_LAST_CHAT_ROLE_ITEM =
        SP_KEY_MAIN_PREFIX + "v1_last_chat_role_item"                     // V1 最后聊天角色项
    const val SP_KEY_MAIN_V1_ROLE_ITEM_LIST =
        SP_KEY_MAIN_PREFIX + "v1_role_item_list"                          // V1 角色项列表
    const val SP_KEY_MAIN_CHAT_USER_LIST =
        SP_KEY_MAIN_PREFIX + "chat_user_list"                             // 聊天用户列表
    const val SP_KEY_MAIN_PURCHASE_RESOURCE_CONFIG =
        SP_KEY_MAIN_PREFIX + "purchase_resource_config"                   // 购买资源配置
    const val SP_KEY_MAIN_IS_SHOW_GUIDE =
        SP_KEY_MAIN_PREFIX + "is_show_guide"                              // 是否显示引导
    const val SP_KEY_MAIN_SETUP_ROLE_ID =
        SP_KEY_MAIN_PREFIX + "setup_role_id"                              // 设置-角色ID
    const val SP_KEY_MAIN_SETUP_PRONOUN =
        SP_KEY_MAIN_PREFIX + "setup_pronoun"                              // 设置-称谓
    const val SP_KEY_MAIN_SETUP_NAME =
        SP_KEY_MAIN_PREFIX + "setup_name"                                 // 设置-名字
    const val SP_KEY_MAIN_SETUP_INTEREST =
        SP_KEY_MAIN_PREFIX + "setup_interest"                             // 设置-兴趣
    const val SP_KEY_MAIN_USER_HAS_SETUP =
        SP_KEY_MAIN_PREFIX + "user_has_setup"                             // 用户是否已完成设置
    const val SP_KEY_MAIN_VIDEO_MODEL_SWITCH =
        SP_KEY_MAIN_PREFIX + "video_model_switch"                         // 视频模型开关

    // IAP 模块 SharedPreferences Key
    private const val SP_KEY_IAP_PREFIX = "sp_key_iap_"
    /**
     * Resolves to sp_key_iap_is_vip. The IAP group uses its own prefix, so this key never equals a
     * main-group key, even when the suffixes match.
     */
    const val SP_KEY_IAP_IS_VIP =
        SP_KEY_IAP_PREFIX + "is_vip"                                   // VIP 状态
    const val SP_KEY_IAP_PURCHASE_TYPE =
        SP_KEY_IAP_PREFIX + "purchase_type"                            // 购买类型
    const val SP_KEY_IAP_FIRST_SHOW_NEW_USER_DISCOUNT =
        SP_KEY_IAP_PREFIX + "first_show_new_user_discount"            // 首次显示新用户优惠
    const val SP_KEY_IAP_FIRST_NEW_USER_SHOW_TIME =
        SP_KEY_IAP_PREFIX + "first_new_user_show_time"               // 首次新用户显示时间

    // 公共模块 SharedPreferences Key
    const val SP_KEY_COMMON_SELECTED_VOICE =
        SP_KEY_COMMON_PREFIX + "selected_voice"                         // 选中的语音

    // Chat 文件存储 Key
    private const val FILE_KEY_CHAT_PREFIX = "file_key_chat_"
    /**
     * Uses the file_key_chat_ prefix, giving file_key_chat_copy_count, which stays apart from
     * every sp_key_ key.
     */
    const val FILE_KEY_CHAT_COPY_COUNT =
        FILE_KEY_CHAT_PREFIX + "copy_count"                            // 复制计数
    const val FILE_KEY_CHAT_SHOW_IN_APP_REVIEW =
        FILE_KEY_CHAT_PREFIX + "show_in_app_review"                  // 是否显示应用内评分
    const val FILE_KEY_CHAT_REMAIN_TIMES =
        FILE_KEY_CHAT_PREFIX + "remain_times"
    /**
     * Its suffix remain_count differs from remain_times above, so the two resolve to separate keys
     * and hold separate values.
     */
    const val FILE_KEY_CHAT_REMAIN_COUNT =
        FILE_KEY_CHAT_PREFIX + "remain_count"
}
