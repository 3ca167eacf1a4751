/*
 * Stores the color, drawable and layout resource IDs used to style native ad views in static
 * fields, so setup code can set them once and view code anywhere can read them later. Each value
 * starts at -1 and keeps it until its own setter or setAll runs, so callers should compare against
 * NOT_SET before applying a resource. setAll writes the eight color and drawable IDs in one call
 * but leaves the five layout IDs alone; those change only through their own setters. The setters
 * do not check the IDs, so the last write wins.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

public class ColorValues {

    /**
     * Marks a resource that has not been chosen. Android resource IDs generated for an app are
     * positive, so -1 cannot match a real ID.
     */
    public static final int NOT_SET = -1;

    //text color
    @ColorRes
    private static int btnTextColorRes = -1;
    @ColorRes
    private static int advertiserTextColorRes = -1;
    @ColorRes
    private static int headlineTextColorRes = -1;
    @ColorRes
    private static int storeTextColorRes = -1;
    @ColorRes
    private static int priceTextColorRes = -1;
    @ColorRes
    private static int bodyTextColorRes = -1;

    //res
    @DrawableRes
    private static int btnDrawableRes = -1;
    @DrawableRes
    private static int backDrawableRes = -1;

    /**
     * The layout fields start at NOT_SET while the color and drawable fields above start at a
     * literal -1. The value is the same, so every field here compares equal to NOT_SET until it is
     * set.
     */
    @LayoutRes
    private static int appFullView = NOT_SET;
    @LayoutRes
    private static int appFullViewVertical = NOT_SET;
    @LayoutRes
    private static int webFullViewVertical = NOT_SET;
    //admob
    @LayoutRes
    private static int unifiedNativeView = NOT_SET;
    /**
     * This is a second native layout slot, kept apart from unifiedNativeView so that two different
     * layouts can be stored side by side.
     */
    @LayoutRes
    private static int unifiedNativeViewSecond = NOT_SET;

    @ColorRes
    public static int getBtnTextColorRes() {
        return btnTextColorRes;
    }

    @ColorRes
    public static int getAdvertiserTextColorRes() {
        return advertiserTextColorRes;
    }

    @DrawableRes
    public static int getBackDrawableRes() {
        return backDrawableRes;
    }

    @ColorRes
    public static int getPriceTextColorRes() {
        return priceTextColorRes;
    }

    @DrawableRes
    public static int getBtnDrawableRes() {
        return btnDrawableRes;
    }

    @ColorRes
    public static int getStoreTextColorRes() {
        return storeTextColorRes;
    }

    @ColorRes
    public static int getHeadlineTextColorRes() {
        return headlineTextColorRes;
    }

    /**
     * Returns NOT_SET until setAppFullView has run; setAll never changes this value.
     */
    public static int getAppFullView() {
        return appFullView;
    }

    public static int getWebFullViewVertical() {
        return webFullViewVertical;
    }


    public static int getAppFullViewVertical() {
        return appFullViewVertical;
    }

    @ColorRes
    public static int getBodyTextColorRes() {
        return bodyTextColorRes;
    }

    @LayoutRes
    public static int getUnifiedNativeViewSecond() {
        return unifiedNativeViewSecond;
    }

    @LayoutRes
    public static int getUnifiedNativeView() {
        return unifiedNativeView;
    }




    /**
     * Like the other single-value setters, this overwrites only one field; passing NOT_SET puts
     * that field back into its unset state.
     */
    public static void setBodyTextColorRes(@ColorRes int nativeBodyTextColorRes) {
        ColorValues.bodyTextColorRes = nativeBodyTextColorRes;
    }

    public static void setAdvertiserTextColorRes(@ColorRes int nativeAdvertiserTextColorRes) {
        ColorValues.advertiserTextColorRes = nativeAdvertiserTextColorRes;
    }


    public static void setBtnTextColorRes(@ColorRes int nativeBtnTextColorRes) {
        ColorValues.btnTextColorRes = nativeBtnTextColorRes;
    }

    public static void setBackDrawableRes(@DrawableRes int nativeBackDrawableRes) {
        ColorValues.backDrawableRes = nativeBackDrawableRes;
    }

    public static void setPriceTextColorRes(@ColorRes int nativePriceTextColorRes) {
        ColorValues.priceTextColorRes = nativePriceTextColorRes;
    }

    public static void setBtnDrawableRes(@DrawableRes int nativeBtnDrawableRes) {
        ColorValues.btnDrawableRes = nativeBtnDrawableRes;
    }

    public static void setHeadlineTextColorRes(@ColorRes int nativeHeadlineTextColorRes) {
        ColorValues.headlineTextColorRes = nativeHeadlineTextColorRes;
    }

    public static void setStoreTextColorRes(@ColorRes int nativeStoreTextColorRes) {
        ColorValues.storeTextColorRes = nativeStoreTextColorRes;
    }

    public static void setAppFullView(int admobAppFullView) {
        ColorValues.appFullView = admobAppFullView;
    }

    public static void setUnifiedNativeView(int admobUnifiedNativeView) {
        ColorValues.unifiedNativeView = admobUnifiedNativeView;
    }

    /**
     * this is resource for admob
     *
     * @param admobAppFullViewVertical
     */
    public static void setAppFullViewVertical(int admobAppFullViewVertical) {
        ColorValues.appFullViewVertical = admobAppFullViewVertical;
    }

    /**
     * this is resource for admob
     *
     * @param admobWebFullViewVertical
     */
    public static void setWebFullViewVertical(int admobWebFullViewVertical) {
        ColorValues.webFullViewVertical = admobWebFullViewVertical;
    }

    /**
     * The value goes into unifiedNativeViewSecond, not unifiedNativeView, even though the
     * parameter carries the first slot's name.
     */
    public static void setUnifiedNativeViewSecond(int admobUnifiedNativeView) {
        ColorValues.unifiedNativeViewSecond = admobUnifiedNativeView;
    }

    /**
     * The argument order is back drawable, button drawable, then the button, advertiser, headline,
     * body, price and store text colors, which differs from the order the fields are declared in.
     * All eight are plain ints, so swapping two colors, for example headline and body, still
     * compiles and simply styles the wrong views.
     */
    public static void setAll(@DrawableRes int nativeBackDrawableRes, @DrawableRes int nativeBtnDrawableRes, @ColorRes int nativeBtnTextColorRes, @ColorRes int nativeAdverstiserTextColorRes, @ColorRes int nativeHeadLineTextColorRes, @ColorRes int nativeBodyTextColorRes, @ColorRes int nativePriceTextColorRes, @ColorRes int nativeStoreTextColorRes) {
        ColorValues.backDrawableRes = nativeBackDrawableRes;
        ColorValues.btnDrawableRes = nativeBtnDrawableRes;
        ColorValues.btnTextColorRes = nativeBtnTextColorRes;
        ColorValues.advertiserTextColorRes = nativeAdverstiserTextColorRes;
        ColorValues.headlineTextColorRes = nativeHeadLineTextColorRes;
        ColorValues.bodyTextColorRes = nativeBodyTextColorRes;
        ColorValues.priceTextColorRes = nativePriceTextColorRes;
        ColorValues.storeTextColorRes = nativeStoreTextColorRes;
    }

}
