/*
 * Groups the string labels that describe a purchase page into three nested sets: where the page
 * was opened from, what kind of page it is, and which event variant it shows.
 */
package com.mellador.vpn.common.report

object PurchasePageParamSource {

    object Entrance {

        /**
         * 定价页面弹出来源  vip_home_buoy:主页浮标 ；setting_page：设置页面;main_page_right_corner：主页右上角 ;  after_connect_windows :连接后的门户页面
         * ***/
        const val SOURCE_VIP_HOME_TOP = "main_page_right_corner"
        const val SOURCE_VIP_HOME_BUOY = "vip_home_buoy"
        const val SOURCE_OBTAIN_VIDEO_TIME = "home_obtain_video_time"
        const val SOURCE_OBTAIN_TIME = "home_obtain_time"
        const val SOURCE_VIP_SETTING = "setting_page"
        const val SOURCE_VIP_REGION_SELECT = "vip_regions_select"
        const val SOURCE_VIP_GUIDE_CONNECT = "after_connect_windows"
        const val SOURCE_CODE_START = "vip_code_start"
    }

    /**
     * PageKind and PageEvent both define DEFAULT with the same value "default", so that string
     * alone doesn't tell which of the two sets it came from.
     */
    object PageKind {
        const val VIP_POP         = "vip_popup"
        const val RANDOM_DISCOUNT = "random_discount"
        const val DEFAULT         = "default"
    }

    object PageEvent {
        const val DEFAULT = "default"
        const val NEW_USER = "new_user"
        const val HOLIDAY = "holiday"
    }
}
