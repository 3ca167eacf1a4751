/*
 * String and integer constants for ad actions, formats, networks, SDK names, event and slot keys,
 * report parameters, click zones, numeric codes and session stats, grouped in nested classes. The
 * classes only hold values and have no behaviour. Because every value is a plain string or int,
 * constants in different groups that share a value compare equal.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.PlusSamplesKeyboard;

public class AdConstants {
    public static final String UD_AD_ACTION_REQUEST = "ud_ad_action_request"; //广告请求
    public static final String UD_AD_ACTION_IMPRESSION = "ud_ad_action_impression";

    /**
     * 广告格式
     */
    public static class AdFormats {
        public static final String APP_OPEN = "app_open";
        public static final String BANNER = "banner";
        public static final String INTERNAL_AD = "internal_ad";
        public static final String INTERSTITIAL = "interstitial";
        public static final String NATIVE = "native";
        public static final String REWARDED = "rewarded";
        public static final String REWARDED_INTERSTITIAL = "rewarded_interstitial";
        /**
         * Has the same value as NATIVE, so a check against either constant matches both.
         */
        public static final String NATIVE_AD = "native";
    }

    public static class AdNetworks {
        public static final String ADMOB = "admob";
        /**
         * Same string as SdkNames.TELSAVIO. A network and an SDK name can compare equal.
         */
        public static final String TELSAVIO = "telsavio";
        public static final String ADX = "adx";
        public static final String FACEBOOK = "facebook";
        /**
         * Same string as SdkNames.IRONSOURCE, so this network and that SDK name also compare
         * equal.
         */
        public static final String IRONSOURCE = "ironsource";
        public static final String PANGLE = "pangle";
    }

    public static class SdkNames {
        /**
         * TELSAVIO and IRONSOURCE repeat the values in AdNetworks; MOPUB appears only in this
         * group.
         */
        public static final String TELSAVIO = "telsavio";
        public static final String IRONSOURCE = "ironsource";
        public static final String MOPUB = "mopub";
    }

    /**
     * event
     */
    public static class EventKeys {
        /**
         * The platform id, platform type, action, reward and skip time keys have the same values
         * as those in AdSlotKeys, so a map filled using one set can be read with the other.
         */
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final String KEY_AD_ID = "key_ad_id";
        public static final String KEY_AD_ACTION = "key_ad_action";
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        public static final String KEY_AD_SHOW_TIME = "key_ad_show_time";
        public static final String EVENT_AD_TELSAVIO_UNIT = "event_ad_telsavio_unit";
        /**
         * Each INDEX constant equals the number in its name, running from 1 to 7 here and from 1
         * to 5 in AdSlotKeys.
         */
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
        public static final int INDEX_6 = 6;
        public static final int INDEX_7 = 7;
    }

    public static class AdSlotKeys {
        /**
         * Holds the same keys as EventKeys but has no ad id or show time key.
         */
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final String KEY_AD_ACTION = "key_ad_action";
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        /**
         * The event name is the only key that differs from EventKeys.EVENT_AD_TELSAVIO_UNIT; the
         * remaining keys overlap.
         */
        public static final String EVENT_AD_SPLASH_UNIT = "event_ad_splash_unit";
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
    }

    /**
     * 上报参数
     */
    public static class ReportParams {
        public static final String AD_ACTION = "ad_action";
        public static final String AD_ID = "ad_id";
        public static final String AD_COUNTRY = "ad_country";
        public static final String AD_ERROR_CODE = "ad_error_code";
        public static final String AD_ERROR_MSG = "ad_error_msg";
        public static final String AD_SHOW_TIME = "ad_show_time";
        public static final String AD_SCENES = "ad_scenes";
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String CNL = "cnl";
        public static final String AD_SOURCE = "ad_source";
        public static final String AD_UNIT_ID = "ad_unit_id";
        public static final String AD_UNIT_NAME = "ad_unit_name";
        public static final String USER_MEDIA_SOURCE = "user_media_source";
        public static final String USER_UTM_CAMPAIGN_NAME = "user_utm_campaign_name";
        /**
         * Unlike the other utm keys in this group, this one has no user_ prefix, so the two
         * spellings are not interchangeable.
         */
        public static final String UTM_CONTENT = "utm_content";
        public static final String USER_UTM_CAMPAIGN = "user_utm_campaign";
        public static final String USER_UTM_MEDIUM = "user_utm_medium";
        public static final String USER_UTM_SOURCE = "user_utm_source";
        public static final String USER_UTM_MEDIUM_NAME = "user_utm_medium_name";
        public static final String USER_UTM_CREATIVE_ID = "user_utm_creative_id";
        public static final String USER_UTM_CREATIVE_NAME = "user_utm_creative_name";

        public static final String AD_ADAPTER = "ad_adapter";
        // 广告缓存时间
        public static final String AD_CACHE_TIME = "ad_cache_time";
        public static final String VALUE = "value";
        public static final String UTM_COUNTRY = "utm_country";
        public static final String CURRENCY = "currency";
        public static final String PRECISION = "precision";
        public static final String AD_RESPONSE_TIME_MS = "ad_response_time_ms";
        /**
         * These keys are separate from AD_ERROR_CODE and AD_ERROR_MSG, so both pairs can sit in
         * one parameter map without overwriting each other.
         */
        public static final String UD_ERROR_CODE = "ud_error_code";
        public static final String UD_ERROR_MSG = "ud_error_msg";
        public static final String UD_AD_ERROR = "ud_ad_error";
    }

    /**
     * 点击位置区域
     */
    public static class ClickZones {
        /**
         * The zone values are 0, 1 and 2, and the key string declared between them is the name
         * under which a zone is stored.
         */
        public static final int ZONE_0 = 0;
        public static final String KEY_AD_CLICK_ZONE = "key_ad_click_zone";
        public static final int ZONE_1 = 1;
        public static final int ZONE_2 = 2;
    }

    public static class NumericCodes {
        /**
         * The codes are sparse (10 to 13, 25 to 35, 41, 51 and 60 to 62), and each value equals
         * the number in its name.
         */
        public static final int CODE_10 = 10;
        public static final int CODE_11 = 11;
        public static final int CODE_12 = 12;
        public static final int CODE_13 = 13;
        public static final int CODE_25 = 25;
        public static final int CODE_26 = 26;
        public static final int CODE_27 = 27;
        public static final int CODE_28 = 28;
        public static final int CODE_29 = 29;
        public static final int CODE_30 = 30;
        public static final int CODE_31 = 31;
        public static final int CODE_32 = 32;
        public static final int CODE_33 = 33;
        public static final int CODE_34 = 34;
        public static final int CODE_35 = 35;
        public static final int CODE_41 = 41;
        public static final int CODE_51 = 51;
        public static final int CODE_60 = 60;
        public static final int CODE_61 = 61;
        public static final int CODE_62 = 62;
    }

    public static class SessionStats {
        /**
         * Unlike every other constant here, these fields are not final, so they can be reassigned
         * at run time.
         */
        public static String SS_ISP = "ss_isp";
        public static String SS_CONN_TYPE = "ss_conn_type";
        public static String SS_IP = "ss_ip";
        public static String SS_CITY = "ss_city";
        public static String SS_REGION = "ss_region";
        public static String SS_WEIGHT = "ss_weight";
        public static String SS_PORT = "ss_port";
    }
}
