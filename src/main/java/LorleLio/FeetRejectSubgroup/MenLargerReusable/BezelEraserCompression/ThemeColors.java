/*
 * Holds the status bar color, toolbar background and toolbar text color as static resource IDs.
 * Unlike the other holders, these start from app color resources instead of -1, so readers always
 * get a usable ID. setColors replaces all three at once.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class ThemeColors {

    @ColorRes
    private static int statusBarColor = com.world.wonder.vpn.R.color.text_gray;
    @ColorRes
    private static int toolBarTextColor = com.world.wonder.vpn.R.color.black;
    @DrawableRes
    private static int toolBarColor = com.world.wonder.vpn.R.color.white;

    @ColorRes
    public static int getStatusBarColor() {
        return statusBarColor;
    }

    @DrawableRes
    public static int getToolBarColor() {
        return toolBarColor;
    }

    /**
     * The argument order is status bar, toolbar background, then toolbar text, which differs from
     * the field declaration order. All three are ints, so a swap compiles silently.
     */
    public static void setColors(@ColorRes int statusBarColor, @DrawableRes int toolBarColor, @ColorRes int toolBarTextColor) {
        ThemeColors.statusBarColor = statusBarColor;
        ThemeColors.toolBarColor = toolBarColor;
        ThemeColors.toolBarTextColor = toolBarTextColor;
    }

    @ColorRes
    public static int getToolBarTextColor() {
        return toolBarTextColor;
    }
}
