/*
 * Groups report string constants into Campaigns, Popups and Pages. Campaigns and Popups both map
 * DEFAULT to "default", so a logged value alone does not show which group it came from.
 */
package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail

object ReportEvents {
    object Campaigns {
        const val DEFAULT = "default"
        const val NEW_USER = "new_user"
        const val HOLIDAY = "holiday"
    }

    object Popups {
        const val DEFAULT = "default"
        const val VIP_POPUP = "vip_popup"
        const val RANDOM_DISCOUNT = "random_discount"
    }

    object Pages {
        /**
         * Values differ from the constant names, for example MAIN_CORNER is
         * "main_page_right_corner", so search by value when matching logged data.
         */
        const val MAIN_CORNER = "main_page_right_corner"
        const val AFTER_CONNECT = "after_connect_windows"
        const val HOME_BUOY = "vip_home_buoy"
        const val HOME_VIDEO_TIME = "home_obtain_video_time"
        const val HOME_TIME = "home_obtain_time"
        const val CODE_START = "vip_code_start"
        const val REGIONS_SELECT = "vip_regions_select"
        const val SETTINGS = "setting_page"
    }
}
