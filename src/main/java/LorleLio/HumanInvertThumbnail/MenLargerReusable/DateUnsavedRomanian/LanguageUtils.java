package LorleLio.HumanInvertThumbnail.MenLargerReusable.DateUnsavedRomanian;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;

import com.bribeza.base.app.BaseApplication;
import com.bribeza.networklibrary.common.util.DeviceUtil;

import java.util.Locale;

/**
 * Helpers for switching and applying the app language.
 */
public class LanguageUtils {

    /**
     * Determine whether the target language is the same as the current language.
     * If it differs, save the target language and restart with the given intent.
     *
     * @param activity activity instance.
     * @param language target language.if it's empty,switch language to the app default language
     * @param intent   intent instance.
     */
    public static void switchLanguage(Activity activity, String language, Intent intent) {
        // An empty argument falls back to the code derived from system settings. That can still
        // trigger a restart if it differs from the stored language.
        if (TextUtils.isEmpty(language)) {
            language = getSavedLanguageCode();
        }
        // The comparison is against the stored preference, not the live configuration.
        if (!isCurrentLanguage(language)) {
            // The language is stored before the activity starts, so the new task's wrapContext
            // already reads it.
            saveLanguage(language);
            // The implementation of the switching language
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Whether the current language
     *
     * @param language language
     * @return is current language
     */
    private static boolean isCurrentLanguage(String language) {
        return TextUtils.equals(language, getSavedLanguage());
    }

    /**
     * Build.VERSION_CODES.JELLY_BEAN_MR1
     *
     * @return True when the API's version >= Android 4.2
     */
    public static boolean isJellyBeanMr1OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * If the current language and the target language are not the same, redo the current activity.
     *
     * @param activity activity instance
     * @param language language
     */
    public static void recreateIfChanged(final Activity activity, String language) {
        // On devices below API 17 this does nothing.
        if (!isJellyBeanMr1OrLater()) {
            return;
        }
        if (!isCurrentLanguage(language)) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. Posting delays recreate until the current callback returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    activity.recreate();
                }
            });
        }
    }

    /**
     * The program stored the current language to SP for the follow-up to read from the SP language information
     *
     * @param language language
     */
    private static void saveLanguage(String language) {
        CacheHelper.put(LanguageCodes.LANGUAGE_KEY, language);
    }


    /**
     * Wraps the context with a configuration that uses the saved language.
     *
     * @param newBase newBase
     * @return new context installed
     */
    public static Context wrapContext(Context newBase) {
        if (!isJellyBeanMr1OrLater()) {
            return newBase;
        }
        // The two Chinese codes need explicit region locales. new Locale("zh-TW") would treat the
        // whole string as the language.
        String language = getSavedLanguage();
        Locale sysLocale = new Locale(language);
        if (LanguageCodes.TRADITIONAL_CHINESE.equals(language)) {
            sysLocale = Locale.TAIWAN;
        }
        if (LanguageCodes.SIMPLIFIED_CHINESE.equals(language)) {
            sysLocale = Locale.CHINA;
        }
        Configuration config = newBase.getResources().getConfiguration();
        config.setLocale(sysLocale);
        // Layout direction follows the locale, so ar or fa switch the layout to right-to-left.
        config.setLayoutDirection(config.locale);
        // This changes the process-wide default locale, which affects formatting outside this
        // context as well.
        Locale.setDefault(sysLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.setDefault(new LocaleList(sysLocale));
        }
        return newBase.createConfigurationContext(config);
    }

    /**
     * Obtained from the context of the currently on the use of the language in the resources
     *
     * @param context context
     * @return Resources
     */
    public static Resources getLocalizedResources(Context context) {
        Resources baseRes = context.getResources();
        // The configuration is copied before its locale is changed. updateConfiguration then
        // alters baseRes itself, so the returned object is the context's own Resources.
        Configuration config = new Configuration(baseRes.getConfiguration());
        config.locale = getSavedLocale();
        baseRes.updateConfiguration(config, baseRes.getDisplayMetrics());
        return baseRes;
    }

    /**
     * Obtain the default language code from the system language
     *
     * @return the language code matching the current system language
     */
    private static String getSavedLanguageCode() {
        // Only "zn" is rewritten: to zh-TW when the second lookup equals "TW_zh", otherwise to
        // zh-CN. Other codes are returned unchanged.
        BaseApplication.PolesAspectSynchronized app = BaseApplication.PolesAspectSynchronized;
        String languageCode = DeviceUtil.getOSLang(app.MenLargerReusable());
        if (languageCode.equals("zn")) {
            if (DeviceUtil.getOSRegionCodeLang(app.MenLargerReusable()).equals("TW_zh")) {
                return "zh-TW";
            } else {
                return "zh-CN";
            }
        }
        return languageCode;
    }

    /**
     * Synchronization for whether the layout direction of the activity's window's
     * decor view matches the direction of the resources configuration.
     * if not,it would set the direction to match the configuration.
     *
     * @param activity activity instance.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void syncLayoutDirection(Activity activity) {
        if (!isJellyBeanMr1OrLater()) {
            return;
        }
        Resources res = activity.getResources();
        int systemLayoutDir = res.getConfiguration().getLayoutDirection();
        int decorViewLayoutDir = activity.getWindow().getDecorView().getLayoutDirection();
        // The decor view is touched only when its direction differs from the resources
        // configuration.
        if (systemLayoutDir != decorViewLayoutDir) {
            activity.getWindow().getDecorView().setLayoutDirection(systemLayoutDir);
        }
    }

    /**
     * Language codes from SP storage was read out language
     *
     * @return Language information corresponding to the code corresponding
     * Application is currently used in the language
     */
    public static Locale getSavedLocale() {
        // The derived system code is passed as the second argument. An empty result from either
        // source falls back to the system locale.
        String languageCode = CacheHelper.getString(
                LanguageCodes.LANGUAGE_KEY, getSavedLanguageCode());
        if (TextUtils.isEmpty(languageCode)) {
            return Resources.getSystem().getConfiguration().locale;
        } else if (LanguageCodes.TRADITIONAL_CHINESE.equals(languageCode)) {
            return Locale.TAIWAN;
        } else if (LanguageCodes.SIMPLIFIED_CHINESE.equals(languageCode)) {
            return Locale.CHINA;
        } else {
            return new Locale(languageCode);
        }
    }

    /**
     * SP read from the used language code
     *
     * @return Built-in application used in a variety of languages
     */
    public static String getSavedLanguage() {
        // The same lookup as getSavedLocale, but returning the raw code such as "zh-TW" instead of
        // a Locale.
        return CacheHelper.getString(LanguageCodes.LANGUAGE_KEY, getSavedLanguageCode());
    }
}
