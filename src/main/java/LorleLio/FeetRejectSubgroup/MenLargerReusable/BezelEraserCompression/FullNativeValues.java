/*
 * Holds resource IDs for a full-screen native ad view in static fields: two layout slots, six text
 * colors and four drawables. Each starts at -1 (NOT_SET) until set. setFullValues writes the six
 * colors and three of the drawables in one call, but the two layout slots and btnDrawableRes each
 * need their own setter. Readers call the getters later and should treat -1 as "use the default".
 * The last write wins.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

/**
 * these are optional fields
 */

public class FullNativeValues {
    //layout resource
    public static final int NOT_SET = -1;
    /**
     * Written only by setFullLayoutView; it stays -1 until that setter runs.
     */
    @LayoutRes
    private static int fullLayoutView = -1;
    /**
     * Written only by setUnifiedFullView; setFullValues never touches it.
     */
    @LayoutRes
    private static int unifiedFullView = -1;

    //text color
    @ColorRes
    private static int fullBtnTextColorRes = -1;
    @ColorRes
    private static int fullAdverstiserTextColorRes = -1;
    @ColorRes
    private static int fullHeadLineTextColorRes = -1;
    @ColorRes
    private static int fullStoreTextColorRes = -1;
    @ColorRes
    private static int fullPriceTextColorRes = -1;
    @ColorRes
    private static int fullBodyTextColorRes = -1;

    //image
    @DrawableRes
    private static int btnDrawableRes = -1;
    /**
     * This is the background for the content area, separate from fullBackDrawableRes, which covers
     * the whole view.
     */
    @DrawableRes
    private static int fullContentBackDrawableRes = -1;
    @DrawableRes
    private static int fullBackDrawableRes = -1;
    /**
     * This is a different field from btnDrawableRes above: setFullValues writes this one, while
     * btnDrawableRes changes only through setBtnDrawableRes.
     */
    @DrawableRes
    private static int fullBtnDrawableRes = -1;


    @ColorRes
    public static int getFullPriceTextColorRes() {
        return fullPriceTextColorRes;
    }


    @DrawableRes
    public static int getFullBtnDrawableRes() {
        return fullBtnDrawableRes;
    }

    @ColorRes
    public static int getFullBtnTextColorRes() {
        return fullBtnTextColorRes;
    }

    public static int getFullLayoutView() {
        return fullLayoutView;
    }

    @ColorRes    public static int getFullHeadLineTextColorRes() {
        return fullHeadLineTextColorRes;
    }


    /**
     * The nine int arguments run in this order: back drawable, button drawable, then the button,
     * advertiser, headline, body, price and store text colors, and finally the content back
     * drawable. Because the content background comes last rather than next to the other drawables,
     * mixing up positions compiles without error.
     */
    public static void setFullValues(@DrawableRes int fullBackDrawableRes, @DrawableRes int fullBtnDrawableRes, @ColorRes int fullBtnTextColorRes, @ColorRes int fullAdverstiserTextColorRes, @ColorRes int fullHeadLineTextColorRes, @ColorRes int fullBodyTextColorRes, @ColorRes int fullPriceTextColorRes,@ColorRes int fullStoreTextColorRes, @DrawableRes int fullContentBackDrawableRes){

        FullNativeValues.fullBackDrawableRes = fullBackDrawableRes;
        FullNativeValues.fullBtnDrawableRes = fullBtnDrawableRes;
        FullNativeValues.fullBtnTextColorRes = fullBtnTextColorRes;
        FullNativeValues.fullAdverstiserTextColorRes = fullAdverstiserTextColorRes;
        FullNativeValues.fullHeadLineTextColorRes = fullHeadLineTextColorRes;
        FullNativeValues.fullBodyTextColorRes = fullBodyTextColorRes;
        FullNativeValues.fullPriceTextColorRes = fullPriceTextColorRes;
        FullNativeValues.fullStoreTextColorRes = fullStoreTextColorRes;
        FullNativeValues.fullContentBackDrawableRes = fullContentBackDrawableRes;

    }
    @ColorRes
    public static int getFullStoreTextColorRes() {
        return fullStoreTextColorRes;
    }

    @LayoutRes    public static int getUnifiedFullView() {
        return unifiedFullView;
    }

    @ColorRes    public static int getFullBodyTextColorRes() {
        return fullBodyTextColorRes;
    }

    /**
     * This sets btnDrawableRes only; getFullBtnDrawableRes still returns whatever setFullValues
     * stored.
     */
    public static void setBtnDrawableRes(@DrawableRes int btnDrawableRes) {
        FullNativeValues.btnDrawableRes = btnDrawableRes;
    }

    @DrawableRes    public static int getBtnDrawableRes() {
        return btnDrawableRes;
    }

    @DrawableRes    public static int getFullContentBackDrawableRes() {
        return fullContentBackDrawableRes;
    }


    @DrawableRes    public static int getFullBackDrawableRes() {
        return fullBackDrawableRes;
    }


    @ColorRes    public static int getFullAdverstiserTextColorRes() {
        return fullAdverstiserTextColorRes;
    }

    // layout resource used for telsavio network ads
    public static void setFullLayoutView(@LayoutRes int telsavioFullLayoutView) {
        FullNativeValues.fullLayoutView = telsavioFullLayoutView;
    }

    // layout resource used for admob network ads
    public static void setUnifiedFullView(int admobUnifiedFullView) {
        FullNativeValues.unifiedFullView = admobUnifiedFullView;
    }

}
