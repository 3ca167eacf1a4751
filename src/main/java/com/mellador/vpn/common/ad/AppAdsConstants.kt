/*
 * Groups three constant string keys that name ad scenes around chat: entering a chat role, leaving
 * the chat page, and chat times.
 */
package com.mellador.vpn.common.ad

object AppAdsConstants {

    const val AD_SCENES_ENTER_CHAT_ROLE = "ad_scenes_enter_chat_rol"

    const val AD_SCENES_LEAVE_CHAT_PAGE = "ad_scenes_leave_chat_page"

    const val AD_SCENES_WITH_CHAT_TIME = "ad_scenes_with_chat_times"

}
