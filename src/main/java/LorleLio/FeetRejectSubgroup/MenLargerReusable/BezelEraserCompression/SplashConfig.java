/*
 * Holds the resource IDs for a splash screen in static fields: logo, app name string and its
 * color, bottom background, skip button drawable, and bottom button text color. Every field starts
 * at -1 (NOT_SET) and changes only through setSplashValues, which writes all six together, so a
 * partial update means passing the current values back in.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class SplashConfig {

    public static final int NOT_SET = -1;

    @DrawableRes
    private static int bottomBackRes = -1;
    /**
     * Unlike its neighbours this field has no resource annotation, so the setter accepts any int
     * for the logo.
     */
    private static int logoRes = -1;
    @DrawableRes
    private static int skipBtnRes = -1;
    @StringRes
    private static int appNameRes = -1;
    @ColorRes
    private static int appNameTextColorRes = -1;
    @ColorRes
    private static int bottomBtnTextColorRes = -1;

    public static int getBottomBtnTextColorRes() {
        return bottomBtnTextColorRes;
    }

    /**
     * The six arguments run logo, name string, name color, bottom background, skip button and
     * bottom button text color. All are ints, so a swapped pair still compiles.
     */
    public static void setSplashValues(int appLogoRes, @StringRes int appNameRes, @ColorRes int appNameTextcolorRes, @DrawableRes int splashBottomBackRes, @DrawableRes int splashSkipBtnRes, @ColorRes int splashBottomBtnTextcolorRes){
        SplashConfig.logoRes = appLogoRes;
        SplashConfig.appNameRes = appNameRes;
        SplashConfig.appNameTextColorRes = appNameTextcolorRes;
        SplashConfig.bottomBackRes = splashBottomBackRes;
        SplashConfig.skipBtnRes = splashSkipBtnRes;
        SplashConfig.bottomBtnTextColorRes = splashBottomBtnTextcolorRes;
    }

    public static int getLogoRes() {
        return logoRes;
    }

    public static int getSkipBtnRes() {
        return skipBtnRes;
    }

    @StringRes
    public static int getAppNameRes() {
        return appNameRes;
    }

    @DrawableRes
    public static int getBottomBackRes() {
        return bottomBackRes;
    }

    @ColorRes
    public static int getAppNameTextColorRes() {
        return appNameTextColorRes;
    }

}
