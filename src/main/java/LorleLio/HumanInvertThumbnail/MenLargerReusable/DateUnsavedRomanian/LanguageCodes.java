package LorleLio.HumanInvertThumbnail.MenLargerReusable.DateUnsavedRomanian;

/**
 * Language codes supported by the app.
 */

public class LanguageCodes {
    // Preference key under which the chosen language is stored.
    public static final String LANGUAGE_KEY = "sp_key_setting_save_language";
    /**
     * LANGUAGE_KEY starts with this prefix. Stored codes are compared with equals, so the Chinese
     * entries must keep the hyphenated forms that LanguageUtils maps to region locales. Every
     * other code goes straight into new Locale.
     */
    public static final String SETTING_KEY_PREFIX = "sp_key_setting_";

    /**
     * English:        en
     */
    public static final String ENGLISH = "en";

    /**
     * German:        de
     */
    public static final String GERMAN = "de";

    /**
     * Spanish:        es
     */
    public static final String SPANISH = "es";

    /**
     * French:        fr
     */
    public static final String FRENCH = "fr";

    /**
     * Indonesian:      in
     */
    public static final String INDONESIAN = "in";

    /**
     * Italian:          it
     */
    public static final String ITALIAN = "it";

    /**
     * Japanese:       ja
     */
    public static final String JAPANESE = "ja";

    /**
     * Korean:          ko
     */
    public static final String KOREAN = "ko";

    /**
     * Russian:         ru
     */
    public static final String RUSSIAN = "ru";

    /**
     * Turkish:         tr
     */
    public static final String TURKISH = "tr";

    /**
     * Vietnamese:        vi
     */
    public static final String VIETNAMESE = "vi";

    /**
     * Simplified Chinese:          zh-CN
     */
    public static final String SIMPLIFIED_CHINESE = "zh-CN";

    /**
     * Traditional Chinese:         zh-TW
     */
    public static final String TRADITIONAL_CHINESE = "zh-TW";

    /**
     * Arabic:  ar
     */
    public static final String ARABIC = "ar";

    /**
     * Portuguese: pt
     */
    public static final String PORTUGUESE = "pt";

    /**
     * Swedish: sv
     */
    public static final String SWEDISH = "sv";

    /**
     * Dutch: nl
     */
    public static final String DUTCH = "nl";

    /**
     * Catalan: ca
     */
    public static final String CATALAN = "ca";

    /**
     * Malay: ms
     */
    public static final String MALAY = "ms";

    /**
     * Czech: cs
     */
    public static final String CZECH = "cs";

    /**
     * Danish: da
     */
    public static final String DANISH = "da";


    /**
     * Finnish: fi
     */
    public static final String FINNISH = "fi";

    /**
     * Greek: el
     */
    public static final String GREEK = "el";

    /**
     * Hindi: hi
     */
    public static final String HINDI = "hi";

    /**
     * Norwegian: no
     */
    public static final String NORWEGIAN = "no";

    /**
     * Thai: th
     */
    public static final String THAI = "th";

    /**
     * Persian: fa
     */
    public static final String PERSIAN = "fa";

    /**
     * Galician: gl
     */
    public static final String GALICIAN = "gl";

    /**
     * Romanian: ro
     */
    public static final String ROMANIAN = "ro";

    /**
     * Luba: lu
     */
    public static final String LUBA = "lu";

    /**
     * Interlingue: ie
     */
    public static final String INTERLINGUE = "ie";

    /**
     * Basque: eu
     */
    public static final String BASQUE = "eu";

    /**
     * Slovak: sk
     */
    public static final String SLOVAK = "sk";

    /**
     * Slovenian: sl
     */
    public static final String SLOVENIAN = "sl";

    /**
     * Icelandic: is
     */
    public static final String ICELANDIC = "is";
}
