/*
 * Builds native ad templates in code as a vertical column of views that are registered with the
 * NativeAdView and found again by their tags. A template from MenLargerReusable or
 * SwashLengthProviders is filled by CoderSortedColleague or DateUnsavedRomanian, which set the
 * texts and then attach the ad.
 */
package com.telsavio.telsavio.ad.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Builds the native ad templates (app install or content, large or small) and binds an ad's
 * assets into them. The large variant also shows the body text.
 */
public class AdViewHelper {

    /**
     * A null or empty body gives false.
     */
    public boolean NortaDor(NativeAd nativeAd) {
        return !TextUtils.isEmpty(nativeAd.getBody());
    }

    public NativeAdView MenLargerReusable(Context context, boolean isLargeView) {
        return template(context, isLargeView, true);
    }

    public NativeAdView SwashLengthProviders(Context context, boolean isLargeView) {
        return template(context, isLargeView, false);
    }

    /**
     * Needs a template with a store view, which only MenLargerReusable builds; otherwise the store
     * lookup returns null and setText fails.
     */
    public void CoderSortedColleague(NativeAd nativeAd, NativeAdView adView, boolean isLargeView) {
        bind(nativeAd, adView);
        ((TextView) adView.findViewWithTag("store")).setText(nativeAd.getStore());
    }

    public void DateUnsavedRomanian(NativeAd nativeAd, NativeAdView adView) {
        bind(nativeAd, adView);
    }

    private NativeAdView template(Context context, boolean isLargeView, boolean appInstall) {
        NativeAdView adView = new NativeAdView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        adView.addView(column);
        adView.setHeadlineView(add(column, new TextView(context), "headline"));
        if (isLargeView) adView.setBodyView(add(column, new TextView(context), "body"));
        if (appInstall) adView.setStoreView(add(column, new TextView(context), "store"));
        // A Button is a TextView, so add takes it too.
        adView.setCallToActionView(add(column, new Button(context), "cta"));
        return adView;
    }

    /**
     * The tag is the only link to bind, so it must match the strings bind looks up.
     */
    private static View add(LinearLayout column, TextView view, String tag) {
        view.setTag(tag);
        column.addView(view);
        return view;
    }

    private static void bind(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewWithTag("headline")).setText(nativeAd.getHeadline());
        // Small templates have no body view, so this lookup returns null there.
        TextView body = adView.findViewWithTag("body");
        if (body != null) body.setText(nativeAd.getBody());
        ((TextView) adView.findViewWithTag("cta")).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }
}
