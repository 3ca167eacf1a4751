package com.mellador.vpn;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bg_checking_dialog = 2131230816;
        public static int bg_review_view = 2131230839;
        public static int bg_search = 2131230841;
        public static int bg_server_selector_action = 2131230843;
        public static int bg_vip_popup_time = 2131230849;
        public static int ic_signal_loading = 2131230908;
        public static int noti_add_time_bg = 2131230939;

        private drawable() {
        }
    }

    public static final class id {
        public static int add_connect_time_item_view = 2131296336;
        public static int add_connect_time_normal_btn = 2131296337;
        public static int add_connect_time_premium_btn = 2131296338;
        public static int cl_result_info = 2131296406;
        public static int cl_root = 2131296407;
        public static int dialog_regions_limit_ok = 2131296446;
        public static int dialog_regions_tittle = 2131296447;
        public static int dialog_result_close_btn = 2131296448;
        public static int dialog_watch_video_now_again_desc = 2131296451;
        public static int dl_drawer_main = 2131296460;
        public static int five_call_result_imageView = 2131296502;
        public static int fix_network_bg = 2131296503;
        public static int fl_archive_view = 2131296507;
        public static int fl_connected_content = 2131296508;
        public static int fl_disconnect_content = 2131296509;
        public static int four_call_result_imageView = 2131296513;
        public static int fragment_layout = 2131296515;
        public static int guide_ll_view_home_guide = 2131296526;
        public static int guide_view_main_bg = 2131296527;
        public static int home_layout_review = 2131296535;
        public static int icon = 2131296538;
        public static int img_fix_network = 2131296547;
        public static int img_home_cot_guide = 2131296549;
        public static int img_region_vip_tag = 2131296550;
        public static int iv_back = 2131296564;
        public static int iv_close = 2131296565;
        public static int iv_connect_btn = 2131296566;
        public static int iv_connected = 2131296568;
        public static int iv_connected_bg = 2131296569;
        public static int iv_connected_map = 2131296570;
        public static int iv_connecting = 2131296571;
        public static int iv_down_speed = 2131296573;
        public static int iv_drawer_item = 2131296574;
        public static int iv_point_bg = 2131296577;
        public static int iv_server_next = 2131296578;
        public static int iv_summary_regions_icon = 2131296579;
        public static int iv_summary_vip_icon = 2131296580;
        public static int iv_toolbar_back = 2131296581;
        public static int iv_toolbar_drawer = 2131296582;
        public static int iv_up_speed = 2131296583;
        public static int iv_wonder = 2131296584;
        public static int layoutAlert = 2131296589;
        public static int layout_toolbar_drawer = 2131296590;
        public static int ll_connect_info = 2131296602;
        public static int ll_connect_region_info = 2131296603;
        public static int ll_download_speed = 2131296605;
        public static int ll_drawer_main = 2131296606;
        public static int ll_fix_network = 2131296607;
        public static int ll_get_vip_video = 2131296608;
        public static int ll_home_proxy = 2131296609;
        public static int ll_upload_speed = 2131296610;
        public static int loading_animation = 2131296616;
        public static int main_img_region_vip_tag = 2131296622;
        public static int main_regions_current_regions_icon = 2131296623;
        public static int notification_remote_view_add_time_btn = 2131296704;
        public static int notification_remote_view_content = 2131296705;
        public static int notification_remote_view_count_down_time = 2131296706;
        public static int notification_remote_view_country_flag = 2131296707;
        public static int notification_remote_view_title = 2131296708;
        public static int one_call_result_imageView = 2131296715;
        public static int proxy_bg = 2131296741;
        public static int proxy_icon = 2131296742;
        public static int region_server_list = 2131296753;
        public static int regions_current_regions_icon = 2131296754;
        public static int regions_refresh = 2131296755;
        public static int regions_repair_btn = 2131296756;
        public static int regions_toolbar_view = 2131296757;
        public static int rl_cot_info = 2131296767;
        public static int rl_drawer_list = 2131296768;
        public static int rl_get_time_btn = 2131296769;
        public static int rl_main_select_region = 2131296771;
        public static int rl_summary_ad_banner_container = 2131296775;
        public static int rl_toolbar_select_region = 2131296776;
        public static int server_country_img = 2131296806;
        public static int server_header_country_name = 2131296807;
        public static int server_header_expand_btn = 2131296808;
        public static int server_header_flag = 2131296809;
        public static int server_item_country_name = 2131296810;
        public static int server_item_signal_view = 2131296811;
        public static int server_item_status_view = 2131296812;
        public static int server_item_vip_info = 2131296813;
        public static int server_smart_country_name = 2131296814;
        public static int single_ok = 2131296822;
        public static int three_call_result_imageView = 2131296893;
        public static int toolbar_container = 2131296906;
        public static int tvSubTitle = 2131296924;
        public static int tvTitle = 2131296925;
        public static int tv_connect_desc_info = 2131296927;
        public static int tv_connect_info = 2131296928;
        public static int tv_connect_time = 2131296930;
        public static int tv_connected = 2131296931;
        public static int tv_current_price = 2131296932;
        public static int tv_discount_description = 2131296933;
        public static int tv_drawer_item = 2131296934;
        public static int tv_drawer_uid = 2131296935;
        public static int tv_fix_network = 2131296938;
        public static int tv_get_time = 2131296939;
        public static int tv_get_time_sec_title = 2131296940;
        public static int tv_get_vip_video_reward = 2131296941;
        public static int tv_loading_video_ads = 2131296943;
        public static int tv_main_current_regions_name = 2131296944;
        public static int tv_main_download = 2131296945;
        public static int tv_main_upload = 2131296946;
        public static int tv_not_connect = 2131296947;
        public static int tv_old_price = 2131296948;
        public static int tv_point_btn = 2131296949;
        public static int tv_privacy = 2131296950;
        public static int tv_product_title = 2131296951;
        public static int tv_promote_description = 2131296952;
        public static int tv_remind_get_time1 = 2131296954;
        public static int tv_remind_get_time_desc = 2131296955;
        public static int tv_summary_connected_time = 2131296957;
        public static int tv_summary_regions_name = 2131296958;
        public static int tv_summary_total_download = 2131296959;
        public static int tv_summary_total_upload = 2131296960;
        public static int tv_time_remind_desc_btn = 2131296962;
        public static int tv_update_cot_time_info = 2131296964;
        public static int tv_vip = 2131296965;
        public static int tv_vip_pre_connect_info = 2131296966;
        public static int tv_vip_reward_desc = 2131296967;
        public static int two_call_result_imageView = 2131296968;
        public static int view_bottom_content = 2131296979;
        public static int view_bottom_line = 2131296980;
        public static int view_divide = 2131296981;
        public static int view_line = 2131296982;
        public static int view_ripple = 2131296985;
        public static int view_select_bg = 2131296986;
        public static int view_select_fg = 2131296987;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 2131492894;
        public static int activity_regions = 2131492896;
        public static int activity_summary = 2131492900;
        public static int dialog_get_time_remind = 2131492925;
        public static int dialog_get_time_result = 2131492926;
        public static int dialog_get_time_video_un_finish = 2131492927;
        public static int dialog_pre_connect_vip_video = 2131492928;
        public static int dialog_regions_limit = 2131492930;
        public static int drawer_main = 2131492932;
        public static int item_drawer = 2131492941;
        public static int layout_home_content = 2131492942;
        public static int layout_home_toolbar = 2131492943;
        public static int layout_notification_remote_view = 2131492944;
        public static int layout_server_list_header = 2131492945;
        public static int layout_server_list_item = 2131492946;
        public static int layout_server_list_smart_connect_item = 2131492947;
        public static int update_version_pop = 2131493044;
        public static int v_plan_hot_layout_item = 2131493047;
        public static int view_add_connect_time_container = 2131493048;
        public static int view_review = 2131493050;
        public static int view_reward_time_view = 2131493051;
        public static int vip_activity = 2131493052;
        public static int vip_get_loading_dialog = 2131493053;

        private layout() {
        }
    }

    public static final class raw {
        public static int regions = 2131689478;

        private raw() {
        }
    }

    public static final class string {
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755155;
        public static int default_web_client_id = 2131755188;
        public static int gcm_defaultSenderId = 2131755236;
        public static int google_api_key = 2131755237;
        public static int google_app_id = 2131755238;
        public static int google_crash_reporting_api_key = 2131755239;
        public static int google_storage_bucket = 2131755241;
        public static int project_id = 2131755445;

        private string() {
        }
    }
}
