package com.mellador.vpn.common;

public final class R {
  private R() {}

  public static final class anim {
    public static int scale_cot_guide = 2130772002;
    public static int slide_in_bottom = 2130772003;
    public static int slide_out_top = 2130772004;

    private anim() {}
  }

  public static final class array {
    public static int bbm = 2130903040;
    public static int copy = 2130903042;
    public static int facebook = 2130903045;
    public static int facebook_lite = 2130903046;
    public static int hike = 2130903047;
    public static int imo = 2130903048;
    public static int invite_friends_channel_order = 2130903049;
    public static int kakao = 2130903050;
    public static int kik = 2130903051;
    public static int line = 2130903052;
    public static int mail = 2130903053;
    public static int messenger = 2130903054;
    public static int mms = 2130903055;
    public static int more = 2130903056;
    public static int ok = 2130903057;
    public static int qq = 2130903058;
    public static int skype = 2130903061;
    public static int snapchat = 2130903062;
    public static int soma = 2130903063;
    public static int telegram = 2130903064;
    public static int twitter = 2130903065;
    public static int twitter_messenger = 2130903066;
    public static int vk = 2130903067;
    public static int wechat = 2130903068;
    public static int weibo = 2130903069;
    public static int whatsapp = 2130903070;

    private array() {}
  }

  public static final class attr {
    public static int img_max_height = 2130969118;
    public static int img_max_width = 2130969119;
    public static int img_src = 2130969120;
    public static int img_use_rgb8888 = 2130969121;
    public static int isScroll = 2130969136;
    public static int maskLayerColor = 2130969301;
    public static int rightPadding = 2130969499;
    public static int scrollOrientation = 2130969510;
    public static int shimmer_auto_start = 2130969536;
    public static int shimmer_base_alpha = 2130969537;
    public static int shimmer_base_color = 2130969538;
    public static int shimmer_clip_to_children = 2130969539;
    public static int shimmer_colored = 2130969540;
    public static int shimmer_direction = 2130969541;
    public static int shimmer_dropoff = 2130969542;
    public static int shimmer_duration = 2130969543;
    public static int shimmer_fixed_height = 2130969544;
    public static int shimmer_fixed_width = 2130969545;
    public static int shimmer_height_ratio = 2130969546;
    public static int shimmer_highlight_alpha = 2130969547;
    public static int shimmer_highlight_color = 2130969548;
    public static int shimmer_intensity = 2130969549;
    public static int shimmer_repeat_count = 2130969550;
    public static int shimmer_repeat_delay = 2130969551;
    public static int shimmer_repeat_mode = 2130969552;
    public static int shimmer_shape = 2130969553;
    public static int shimmer_start_delay = 2130969554;
    public static int shimmer_tilt = 2130969555;
    public static int shimmer_width_ratio = 2130969556;
    public static int speed = 2130969581;
    public static int src = 2130969595;
    public static int yoloTextStyle = 2130969843;
    public static int yoloTextWeight = 2130969844;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131099681;
    public static int colorAccent = 2131099701;
    public static int colorPrimary = 2131099702;
    public static int colorPrimaryDark = 2131099703;
    public static int color_00D278 = 2131099704;
    public static int color_00D981 = 2131099705;
    public static int color_051133 = 2131099706;
    public static int color_061D34 = 2131099707;
    public static int color_0B1C30 = 2131099708;
    public static int color_0BD186 = 2131099709;
    public static int color_131414 = 2131099710;
    public static int color_142A41 = 2131099711;
    public static int color_15D585 = 2131099712;
    public static int color_171926 = 2131099713;
    public static int color_18202E = 2131099714;
    public static int color_1F1F2D = 2131099715;
    public static int color_1FCB8A = 2131099716;
    public static int color_202125 = 2131099717;
    public static int color_202739 = 2131099718;
    public static int color_203F60 = 2131099719;
    public static int color_20_000000 = 2131099720;
    public static int color_20_C3BDF8 = 2131099721;
    public static int color_292A2E = 2131099722;
    public static int color_2970FF = 2131099723;
    public static int color_40_000000 = 2131099726;
    public static int color_51EB86 = 2131099727;
    public static int color_5C7AA6 = 2131099728;
    public static int color_5CD74B = 2131099729;
    public static int color_60_000000 = 2131099730;
    public static int color_60_202125 = 2131099731;
    public static int color_79F3A0 = 2131099732;
    public static int color_848D98 = 2131099733;
    public static int color_969696 = 2131099734;
    public static int color_9BA0AD = 2131099735;
    public static int color_AA2970FF = 2131099736;
    public static int color_CCE4FF = 2131099737;
    public static int color_CDCFD6 = 2131099738;
    public static int color_CECECE = 2131099739;
    public static int color_D8D8D8 = 2131099740;
    public static int color_DCDEE8 = 2131099741;
    public static int color_E8E8E8 = 2131099742;
    public static int color_EB983B = 2131099743;
    public static int color_F7F7F7 = 2131099744;
    public static int color_FDB925 = 2131099745;
    public static int color_FDBC00 = 2131099746;
    public static int color_FF0000 = 2131099747;
    public static int color_FF8E00 = 2131099748;
    public static int color_FFFFFF = 2131099749;
    public static int line_color = 2131099822;
    public static int ripple_color_light = 2131100323;
    public static int shadow_color = 2131100330;
    public static int transparent = 2131100342;
    public static int white = 2131100343;

    private color() {}
  }

  public static final class dimen {
    public static int toolbar_height = 2131165774;

    private dimen() {}
  }

  public static final class drawable {
    public static int ad_native_bg = 2131230805;
    public static int ad_native_btn_bg = 2131230806;
    public static int bg_add_normal_time = 2131230812;
    public static int bg_add_special_time = 2131230813;
    public static int bg_bottom_8_white = 2131230814;
    public static int bg_bottom_img = 2131230815;
    public static int bg_circle_green = 2131230817;
    public static int bg_common_dialog = 2131230818;
    public static int bg_connect_btn = 2131230819;
    public static int bg_connect_btn_normal = 2131230820;
    public static int bg_corner_8 = 2131230821;
    public static int bg_dark_dialog = 2131230822;
    public static int bg_dialog = 2131230823;
    public static int bg_dialog_ok_btn = 2131230824;
    public static int bg_drawer = 2131230825;
    public static int bg_faq_feedback = 2131230826;
    public static int bg_gray_dot = 2131230827;
    public static int bg_green_dot = 2131230828;
    public static int bg_home = 2131230829;
    public static int bg_proxy_app_item_selected = 2131230831;
    public static int bg_proxy_app_item_unselected = 2131230832;
    public static int bg_purchase_item_fg = 2131230833;
    public static int bg_purchase_item_normal = 2131230834;
    public static int bg_purchase_item_selected = 2131230835;
    public static int bg_rectangle_radius_8 = 2131230836;
    public static int bg_rectangle_radius_top_8 = 2131230837;
    public static int bg_remind_dialog_bottom = 2131230838;
    public static int bg_ripple_radius_10 = 2131230840;
    public static int bg_select_server = 2131230842;
    public static int bg_share_img = 2131230844;
    public static int bg_vip_bar = 2131230845;
    public static int bg_vip_bar_right = 2131230846;
    public static int bg_vip_card = 2131230847;
    public static int bg_vip_connect = 2131230848;
    public static int bg_vip_restore = 2131230850;
    public static int bg_vip_server = 2131230851;
    public static int bg_vip_success = 2131230852;
    public static int bg_white_top_radius = 2131230853;
    public static int edittext_cursor = 2131230886;
    public static int loading_bg = 2131230909;
    public static int ripple_dialog_ok_btn = 2131230957;
    public static int ripple_drawable = 2131230958;
    public static int round_ripple_bg = 2131230959;
    public static int selectable_item_background = 2131230960;
    public static int wonder_ripple_drawable = 2131230966;

    private drawable() {}
  }

  public static final class id {
    public static int about_app_version_tv = 2131296276;
    public static int about_check_for_updates_layout = 2131296277;
    public static int about_privacy_policy_layout = 2131296278;
    public static int app_proxy_app_icon_iv = 2131296351;
    public static int app_proxy_app_name_tv = 2131296352;
    public static int app_proxy_list = 2131296353;
    public static int app_proxy_progress_bar = 2131296354;
    public static int app_proxy_switch_dot = 2131296355;
    public static int bold = 2131296371;
    public static int bottom_to_top = 2131296373;
    public static int content_wrapper_view = 2131296420;
    public static int dialog_vpn_running_status_start_btn = 2131296449;
    public static int dialog_vpn_running_status_start_msg = 2131296450;
    public static int faq_list = 2131296490;
    public static int faq_progressbar = 2131296491;
    public static int fast = 2131296492;
    public static int fl_ad_banner_normal_container = 2131296505;
    public static int fl_ad_banner_special_container = 2131296506;
    public static int img_custom_mode_status = 2131296546;
    public static int img_global_mode_status = 2131296548;
    public static int invite_app_iv = 2131296557;
    public static int invite_app_tv = 2131296558;
    public static int item_container = 2131296562;
    public static int iv_connect_btn = 2131296566;
    public static int iv_connect_station = 2131296567;
    public static int iv_content = 2131296572;
    public static int iv_faq_forward = 2131296575;
    public static int iv_logo = 2131296576;
    public static int iv_toolbar_back = 2131296581;
    public static int left_to_right = 2131296593;
    public static int linear = 2131296598;
    public static int ll_custom_mode_status = 2131296604;
    public static int loading_animation = 2131296616;
    public static int menu_app_proxy_more = 2131296647;
    public static int menu_app_proxy_select_all = 2131296648;
    public static int middle = 2131296650;
    public static int more_question_layout = 2131296658;
    public static int normal = 2131296699;
    public static int ordinary = 2131296716;
    public static int proxy_toolbar_view = 2131296743;
    public static int radial = 2131296744;
    public static int recyler_fqa_list = 2131296752;
    public static int restart = 2131296758;
    public static int reverse = 2131296759;
    public static int right_to_left = 2131296765;
    public static int rl_app_proxy_list = 2131296766;
    public static int rl_global_mode_status = 2131296770;
    public static int rl_proxy_option_cancel = 2131296772;
    public static int rl_proxy_option_import = 2131296773;
    public static int rl_proxy_option_output = 2131296774;
    public static int slow = 2131296826;
    public static int toBottom = 2131296899;
    public static int toLeft = 2131296900;
    public static int toRight = 2131296901;
    public static int toTop = 2131296902;
    public static int toolbar_back_iv = 2131296905;
    public static int toolbar_container = 2131296906;
    public static int toolbar_title_tv = 2131296907;
    public static int toolbar_view = 2131296908;
    public static int top_to_bottom = 2131296911;
    public static int tv_app_name = 2131296926;
    public static int tv_connect_station = 2131296929;
    public static int tv_faq_answer = 2131296936;
    public static int tv_faq_question = 2131296937;
    public static int tv_loading_video_ads = 2131296943;
    public static int tv_proxy_info = 2131296953;
    public static int tv_share = 2131296956;
    public static int tv_sw_loading_info = 2131296961;
    public static int tv_title = 2131296963;
    public static int view_top = 2131296988;
    public static int wl_loading = 2131297002;
    public static int wv_common_webview_webview = 2131297006;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 2131492892;
    public static int activity_faq = 2131492893;
    public static int activity_proxy_app = 2131492895;
    public static int activity_share = 2131492897;
    public static int activity_splash = 2131492898;
    public static int activity_splash_hot = 2131492899;
    public static int activity_toolbar_base = 2131492901;
    public static int activity_webview = 2131492902;
    public static int connect_view = 2131492908;
    public static int dialog_proxy_option = 2131492929;
    public static int dialog_vpn_running_hint = 2131492931;
    public static int faq_list_item = 2131492934;
    public static int home_ad_banner_container = 2131492936;
    public static int invite_channel_grid_item = 2131492940;
    public static int loading_dialog = 2131492948;
    public static int proxy_app_item = 2131493022;
    public static int v_grid_item = 2131493046;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_back = 2131558444;
    public static int logo = 2131558450;
    public static int wonder_bg_connected = 2131558451;
    public static int wonder_bg_home_down = 2131558452;
    public static int wonder_bg_home_server = 2131558453;
    public static int wonder_bg_home_up = 2131558454;
    public static int wonder_bg_time_remind_top = 2131558455;
    public static int wonder_btn_home_connected = 2131558456;
    public static int wonder_btn_home_start = 2131558457;
    public static int wonder_btn_home_stop = 2131558458;
    public static int wonder_btn_pro_blue = 2131558459;
    public static int wonder_btn_pro_white = 2131558460;
    public static int wonder_btn_select_normal = 2131558461;
    public static int wonder_btn_select_selected = 2131558462;
    public static int wonder_card_home_pro = 2131558463;
    public static int wonder_ic_back = 2131558464;
    public static int wonder_ic_close = 2131558465;
    public static int wonder_ic_connect_oval = 2131558466;
    public static int wonder_ic_connected_oval = 2131558467;
    public static int wonder_ic_connecting_oval = 2131558468;
    public static int wonder_ic_copy = 2131558469;
    public static int wonder_ic_cot_time = 2131558470;
    public static int wonder_ic_download = 2131558471;
    public static int wonder_ic_faq_fold = 2131558472;
    public static int wonder_ic_feedback = 2131558473;
    public static int wonder_ic_fix_network_green = 2131558474;
    public static int wonder_ic_game = 2131558475;
    public static int wonder_ic_guide_hand = 2131558476;
    public static int wonder_ic_guide_vip_bg = 2131558477;
    public static int wonder_ic_home_apps_using_vpn = 2131558478;
    public static int wonder_ic_home_back = 2131558479;
    public static int wonder_ic_home_connect = 2131558480;
    public static int wonder_ic_home_connected = 2131558481;
    public static int wonder_ic_home_connecting = 2131558482;
    public static int wonder_ic_home_next = 2131558483;
    public static int wonder_ic_home_pro_go = 2131558484;
    public static int wonder_ic_home_sidebar = 2131558485;
    public static int wonder_ic_launcher = 2131558486;
    public static int wonder_ic_launcher_background = 2131558487;
    public static int wonder_ic_launcher_foreground = 2131558488;
    public static int wonder_ic_launcher_round = 2131558489;
    public static int wonder_ic_location = 2131558490;
    public static int wonder_ic_menu = 2131558491;
    public static int wonder_ic_new_location = 2131558492;
    public static int wonder_ic_paste = 2131558493;
    public static int wonder_ic_pop_ads = 2131558494;
    public static int wonder_ic_pop_close = 2131558495;
    public static int wonder_ic_popup_ad = 2131558496;
    public static int wonder_ic_popup_disconnect = 2131558497;
    public static int wonder_ic_popup_disconnect_close = 2131558498;
    public static int wonder_ic_popup_location_s = 2131558499;
    public static int wonder_ic_popup_plus_2h = 2131558500;
    public static int wonder_ic_popup_protect = 2131558501;
    public static int wonder_ic_popup_purchase_new = 2131558502;
    public static int wonder_ic_regions_location = 2131558503;
    public static int wonder_ic_remind_time_top = 2131558504;
    public static int wonder_ic_result_pro = 2131558505;
    public static int wonder_ic_select_all = 2131558506;
    public static int wonder_ic_server_expand = 2131558507;
    public static int wonder_ic_server_pro = 2131558508;
    public static int wonder_ic_server_refresh = 2131558509;
    public static int wonder_ic_server_selected = 2131558510;
    public static int wonder_ic_server_unselected = 2131558511;
    public static int wonder_ic_servers_game = 2131558512;
    public static int wonder_ic_servers_video = 2131558513;
    public static int wonder_ic_share_link = 2131558514;
    public static int wonder_ic_share_more = 2131558515;
    public static int wonder_ic_share_sms = 2131558516;
    public static int wonder_ic_sidebar_about_us = 2131558517;
    public static int wonder_ic_sidebar_feedback = 2131558518;
    public static int wonder_ic_sidebar_rate_us = 2131558519;
    public static int wonder_ic_sidebar_share = 2131558520;
    public static int wonder_ic_sidebar_subscription = 2131558521;
    public static int wonder_ic_smart = 2131558522;
    public static int wonder_ic_smart_connect = 2131558523;
    public static int wonder_ic_speed_1 = 2131558524;
    public static int wonder_ic_speed_2 = 2131558525;
    public static int wonder_ic_speed_3 = 2131558526;
    public static int wonder_ic_speed_4 = 2131558527;
    public static int wonder_ic_speed_5 = 2131558528;
    public static int wonder_ic_star_finger = 2131558529;
    public static int wonder_ic_star_normal = 2131558530;
    public static int wonder_ic_star_selected = 2131558531;
    public static int wonder_ic_upload = 2131558532;
    public static int wonder_ic_video = 2131558533;
    public static int wonder_ic_vip_feature_1 = 2131558534;
    public static int wonder_ic_vip_feature_2 = 2131558535;
    public static int wonder_ic_vip_feature_3 = 2131558536;
    public static int wonder_ic_vip_feature_4 = 2131558537;
    public static int wonder_ic_witch_blue = 2131558538;
    public static int wonder_ic_witch_small = 2131558539;
    public static int wonder_image_guide = 2131558540;
    public static int wonder_img_home_pro_diamond_1 = 2131558541;
    public static int wonder_img_home_pro_light = 2131558542;
    public static int wonder_img_label = 2131558543;
    public static int wonder_img_pop_add_time = 2131558544;
    public static int wonder_img_pop_note = 2131558545;
    public static int wonder_img_pop_stop_ad = 2131558546;
    public static int wonder_img_pop_vip_server = 2131558547;
    public static int wonder_img_popup_update = 2131558548;
    public static int wonder_img_pro_result = 2131558549;
    public static int wonder_img_sidebar_title = 2131558550;
    public static int wonder_label_home_ad = 2131558551;
    public static int wonder_label_pro = 2131558552;
    public static int wonder_label_time = 2131558553;
    public static int wonder_logo_about_us = 2131558554;
    public static int wonder_main_map = 2131558555;
    public static int wonder_play_store = 2131558556;
    public static int wonder_start_map = 2131558557;
    public static int xy_ic_pop_close = 2131558558;

    private mipmap() {}
  }

  public static final class raw {
    public static int wonder = 2131689479;

    private raw() {}
  }

  public static final class string {
    public static int about_title = 2131755079;
    public static int admob_app_pub_id = 2131755100;
    public static int answer_id_1 = 2131755102;
    public static int answer_id_2 = 2131755103;
    public static int answer_id_3 = 2131755104;
    public static int answer_id_4 = 2131755105;
    public static int answer_id_5 = 2131755106;
    public static int answer_id_6 = 2131755107;
    public static int answer_id_7 = 2131755108;
    public static int answer_id_8 = 2131755109;
    public static int app_name = 2131755110;
    public static int app_name_str = 2131755111;
    public static int app_proxy_setting_changed_and_restart_vpn_txt = 2131755112;
    public static int app_proxy_setting_changed_txt = 2131755113;
    public static int app_proxy_title = 2131755114;
    public static int banner_ad_unit_id_test = 2131755119;
    public static int bbm_id = 2131755130;
    public static int check_for_updates = 2131755150;
    public static int close_btn_title = 2131755154;
    public static int connect_fail_subtitle = 2131755175;
    public static int connect_fail_title = 2131755176;
    public static int copy_id = 2131755185;
    public static int dialog_credit_get_it = 2131755191;
    public static int dialog_regions_limit_message = 2131755192;
    public static int dialog_regions_limit_tittle = 2131755193;
    public static int dialog_result_ads_watch_again = 2131755194;
    public static int dialog_result_ads_watch_now = 2131755195;
    public static int dialog_result_ads_watch_pre_connect_vip = 2131755196;
    public static int dialog_result_ads_watch_whole = 2131755197;
    public static int dialog_star_message = 2131755198;
    public static int dialog_sure_btn = 2131755199;
    public static int dialog_switch_btn_connected = 2131755200;
    public static int dialog_switch_btn_stopped = 2131755201;
    public static int dialog_switch_msg_connected = 2131755202;
    public static int dialog_switch_msg_stopped = 2131755203;
    public static int dialog_un_finish_video = 2131755204;
    public static int dialog_vpn_get_result_time_desc = 2131755205;
    public static int dialog_vpn_get_time_desc = 2131755206;
    public static int dialog_vpn_stop_remind_desc = 2131755207;
    public static int drawer_about = 2131755210;
    public static int drawer_feedback = 2131755211;
    public static int drawer_rate_us = 2131755212;
    public static int drawer_share = 2131755213;
    public static int facebook_application_id = 2131755222;
    public static int facebook_id = 2131755223;
    public static int facebook_lite_id = 2131755224;
    public static int feedback_mail_title = 2131755231;
    public static int forbidden_user = 2131755233;
    public static int google_play_slides_up_tip = 2131755240;
    public static int guide_connect_now_btn = 2131755242;
    public static int guide_content_1 = 2131755243;
    public static int guide_content_2 = 2131755244;
    public static int guide_content_3 = 2131755245;
    public static int guide_title_1 = 2131755246;
    public static int guide_title_2 = 2131755247;
    public static int guide_title_3 = 2131755248;
    public static int hike_id = 2131755250;
    public static int home_banner_ad_unit_id = 2131755251;
    public static int home_banner_spec_ad_unit_id = 2131755252;
    public static int home_connect_start = 2131755253;
    public static int home_connect_stop = 2131755254;
    public static int home_connected = 2131755255;
    public static int home_connecting = 2131755256;
    public static int home_connecting_info = 2131755257;
    public static int home_disconnecting = 2131755258;
    public static int home_not_connect = 2131755259;
    public static int home_not_connect_info = 2131755260;
    public static int home_remain_time = 2131755261;
    public static int identify_error = 2131755263;
    public static int imo_id = 2131755264;
    public static int invalid_account_remind_message = 2131755265;
    public static int invite_friend_msg = 2131755267;
    public static int invite_friends_via_bbm = 2131755268;
    public static int invite_friends_via_copy = 2131755269;
    public static int invite_friends_via_facebook = 2131755270;
    public static int invite_friends_via_facebook_lite = 2131755271;
    public static int invite_friends_via_hike = 2131755272;
    public static int invite_friends_via_imo = 2131755273;
    public static int invite_friends_via_kakao = 2131755274;
    public static int invite_friends_via_kik = 2131755275;
    public static int invite_friends_via_line = 2131755276;
    public static int invite_friends_via_mail = 2131755277;
    public static int invite_friends_via_messenger = 2131755278;
    public static int invite_friends_via_mms = 2131755279;
    public static int invite_friends_via_mms_1 = 2131755280;
    public static int invite_friends_via_more = 2131755281;
    public static int invite_friends_via_ok = 2131755282;
    public static int invite_friends_via_qq = 2131755283;
    public static int invite_friends_via_sina = 2131755284;
    public static int invite_friends_via_skype = 2131755285;
    public static int invite_friends_via_snapchat = 2131755286;
    public static int invite_friends_via_soma = 2131755287;
    public static int invite_friends_via_telegram = 2131755288;
    public static int invite_friends_via_twitter = 2131755289;
    public static int invite_friends_via_twitter_msg = 2131755290;
    public static int invite_friends_via_vk = 2131755291;
    public static int invite_friends_via_wechat = 2131755292;
    public static int invite_friends_via_whatsapp = 2131755293;
    public static int invite_no_sms_client = 2131755294;
    public static int invite_share_title = 2131755295;
    public static int kakao_id = 2131755299;
    public static int kik_id = 2131755300;
    public static int line_id = 2131755302;
    public static int loading = 2131755303;
    public static int mail_id = 2131755319;
    public static int main_connect_btn_connect = 2131755320;
    public static int main_connect_btn_connected = 2131755321;
    public static int main_connect_btn_connecting = 2131755322;
    public static int main_connect_btn_disconnecting = 2131755323;
    public static int messenger_id = 2131755344;
    public static int mms_id = 2131755347;
    public static int more_id = 2131755348;
    public static int network_unavailable_warning_str = 2131755388;
    public static int nu_home_banner_ad_unit_id = 2131755408;
    public static int nu_home_banner_spec_ad_unit_id = 2131755409;
    public static int nu_summary_banner_ad_unit_id = 2131755410;
    public static int nu_summary_banner_spec_ad_unit_id = 2131755411;
    public static int ok_id = 2131755421;
    public static int privacy_policy = 2131755437;
    public static int purchase_vip_default_time = 2131755452;
    public static int qq_id = 2131755453;
    public static int question_id_1 = 2131755454;
    public static int question_id_2 = 2131755455;
    public static int question_id_3 = 2131755456;
    public static int question_id_4 = 2131755457;
    public static int question_id_5 = 2131755458;
    public static int question_id_6 = 2131755459;
    public static int question_id_7 = 2131755460;
    public static int question_id_8 = 2131755461;
    public static int rationale_content = 2131755463;
    public static int rationale_title = 2131755464;
    public static int regions_game_str = 2131755466;
    public static int regions_group_smart_connect_str = 2131755467;
    public static int regions_smart_connect_fastest_server_str = 2131755468;
    public static int regions_tittle = 2131755469;
    public static int regions_video_music_str = 2131755470;
    public static int remove_ads = 2131755473;
    public static int request_new_location_result_content_txt_1 = 2131755474;
    public static int request_new_location_result_content_txt_2 = 2131755475;
    public static int request_new_location_result_content_txt_3 = 2131755476;
    public static int request_new_location_title_txt = 2131755477;
    public static int retry_str = 2131755478;
    public static int search_txt = 2131755494;
    public static int server_unavailable_warning_str = 2131755496;
    public static int share_copy_link_tips = 2131755543;
    public static int share_invite_more_title = 2131755544;
    public static int share_title = 2131755547;
    public static int share_with_friends = 2131755548;
    public static int skype_id = 2131755550;
    public static int snap_chat_id = 2131755551;
    public static int soma_id = 2131755552;
    public static int splash_loading_msg_1 = 2131755554;
    public static int splash_loading_msg_2 = 2131755555;
    public static int splash_loading_msg_3 = 2131755556;
    public static int summary_banner_ad_unit_id = 2131755564;
    public static int summary_banner_spec_ad_unit_id = 2131755565;
    public static int summary_connect_time = 2131755567;
    public static int summary_download_speed = 2131755568;
    public static int summary_retry_btn = 2131755569;
    public static int summary_tittle = 2131755570;
    public static int summary_upload_speed = 2131755571;
    public static int telegram_id = 2131755572;
    public static int token_expired = 2131755575;
    public static int twitter_id = 2131755577;
    public static int twitter_messenger_id = 2131755578;
    public static int video_ads_is_loading_txt = 2131755586;
    public static int vip_cancel_anytime = 2131755587;
    public static int vip_congratulation = 2131755588;
    public static int vip_lucky_discount = 2131755589;
    public static int vip_popup_days = 2131755590;
    public static int vip_popup_hours = 2131755591;
    public static int vip_popup_minutes = 2131755592;
    public static int vip_popup_second = 2131755593;
    public static int vip_popup_tips = 2131755594;
    public static int vip_privacy_policy = 2131755595;
    public static int vip_pro = 2131755596;
    public static int vip_purchase_connect = 2131755597;
    public static int vip_purchase_success_desc = 2131755598;
    public static int vip_restore = 2131755599;
    public static int vip_server_str = 2131755600;
    public static int vip_success_hint = 2131755601;
    public static int vip_unsubscribe = 2131755602;
    public static int vip_vip_5x_speed = 2131755603;
    public static int vip_vip_features = 2131755604;
    public static int vip_vip_unlimited_time = 2131755605;
    public static int vip_vip_unlock_location = 2131755606;
    public static int vk_id = 2131755609;
    public static int vpn_is_connecting_warning_str = 2131755617;
    public static int vpn_is_stoping_warning_str = 2131755618;
    public static int vpn_state_msg_force_check_special_ad_available = 2131755620;
    public static int wechat_id = 2131755623;
    public static int weibo_id = 2131755624;
    public static int welcome_page1_message = 2131755625;
    public static int welcome_page_accept = 2131755626;
    public static int welcome_page_message = 2131755627;
    public static int welcome_page_privacy_policy = 2131755628;
    public static int whats_app_id = 2131755629;

    private string() {}
  }

  public static final class style {
    public static int AppMainTheme = 2131820553;
    public static int AppMainTheme_Fullscreen = 2131820554;
    public static int AppMainTheme_HotRunningDialog = 2131820555;
    public static int AppMainTheme_Splash = 2131820556;
    public static int ToolbarTheme = 2131821294;

    private style() {}
  }

  public static final class styleable {
    public static int LimitBitmapSizeImageView_img_max_height;
    public static int LimitBitmapSizeImageView_img_max_width = 1;
    public static int LimitBitmapSizeImageView_img_src = 2;
    public static int LimitBitmapSizeImageView_img_use_rgb8888 = 3;
    public static int ShimmerFrameLayout_shimmer_auto_start;
    public static int ShimmerFrameLayout_shimmer_base_alpha = 1;
    public static int ShimmerFrameLayout_shimmer_base_color = 2;
    public static int ShimmerFrameLayout_shimmer_clip_to_children = 3;
    public static int ShimmerFrameLayout_shimmer_colored = 4;
    public static int ShimmerFrameLayout_shimmer_direction = 5;
    public static int ShimmerFrameLayout_shimmer_dropoff = 6;
    public static int ShimmerFrameLayout_shimmer_duration = 7;
    public static int ShimmerFrameLayout_shimmer_fixed_height = 8;
    public static int ShimmerFrameLayout_shimmer_fixed_width = 9;
    public static int ShimmerFrameLayout_shimmer_height_ratio = 10;
    public static int ShimmerFrameLayout_shimmer_highlight_alpha = 11;
    public static int ShimmerFrameLayout_shimmer_highlight_color = 12;
    public static int ShimmerFrameLayout_shimmer_intensity = 13;
    public static int ShimmerFrameLayout_shimmer_repeat_count = 14;
    public static int ShimmerFrameLayout_shimmer_repeat_delay = 15;
    public static int ShimmerFrameLayout_shimmer_repeat_mode = 16;
    public static int ShimmerFrameLayout_shimmer_shape = 17;
    public static int ShimmerFrameLayout_shimmer_start_delay = 18;
    public static int ShimmerFrameLayout_shimmer_tilt = 19;
    public static int ShimmerFrameLayout_shimmer_width_ratio = 20;
    public static int SlidingMenu_rightPadding;
    public static int SrcLoopScrollFrameLayout_isScroll;
    public static int SrcLoopScrollFrameLayout_maskLayerColor = 1;
    public static int SrcLoopScrollFrameLayout_scrollOrientation = 2;
    public static int SrcLoopScrollFrameLayout_speed = 3;
    public static int SrcLoopScrollFrameLayout_src = 4;
    public static int SrcScrollFrameLayout_isScroll;
    public static int SrcScrollFrameLayout_maskLayerColor = 1;
    public static int SrcScrollFrameLayout_scrollOrientation = 2;
    public static int SrcScrollFrameLayout_speed = 3;
    public static int SrcScrollFrameLayout_src = 4;
    public static int YoloTextView_yoloTextStyle;
    public static int YoloTextView_yoloTextWeight = 1;
    public static int[] LimitBitmapSizeImageView;
    public static int[] ShimmerFrameLayout;
    public static int[] SlidingMenu;
    public static int[] SrcLoopScrollFrameLayout;
    public static int[] SrcScrollFrameLayout;
    public static int[] YoloTextView;

    static {
      LimitBitmapSizeImageView = new int[]{
        2130969118, 2130969119, 2130969120, 2130969121};
      ShimmerFrameLayout = new int[]{
        2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 
        2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 
        2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556};
      SlidingMenu = new int[]{
        2130969499};
      SrcLoopScrollFrameLayout = new int[]{
        2130969136, 2130969301, 2130969510, 2130969581, 2130969595};
      SrcScrollFrameLayout = new int[]{
        2130969136, 2130969301, 2130969510, 2130969581, 2130969595};
      YoloTextView = new int[]{
        2130969843, 2130969844};
    }

    private styleable() {}
  }

  public static final class xml {
    public static int backup_descriptor = 2131951617;
    public static int network_security_config = 2131951625;

    private xml() {}
  }
}
