/*
 * Shows one AdMob native ad full screen. The ad and its cache id, cid and platform type come from
 * static fields of NativeAdWrapper, not from the launch intent, so those fields must be set before
 * EpochSisterCorrelation opens the page; otherwise showNativeAd finds no ad and closes at once.
 * onCreate sets up the window, then showNativeAd picks a template, fills it and sends onShow.
 * Every exit goes through closeAd, which destroys the ad, sends onDismiss, hands cid to
 * NativeAdWrapper.Sobriquet and finishes.
 */
package com.telsavio.telsavio.ad.ui.activity;

import com.world.wonder.vpn.R;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AdMob 原生广告展示页。
 *
 * <p>根据广告类型选择内容广告或应用安装广告模板，并在关闭时释放原生广告资源。</p>
 */
public class NativeAdActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * closeAd destroys this ad, so it is read again each time showNativeAd runs.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * These three ids are copied from NativeAdWrapper and passed unchanged to onShow and
     * onDismiss.
     */
    private String adCacheId;
    private String cid;
    private String platformType;
    /**
     * The listener is looked up by cid and may be null, so each callback checks it first.
     */
    private com.telsavio.telsavio.listener.IAdShowListener listener;

    private void showNativeAd() {
        ViewGroup nativeAdView = findViewById(R.id.frame_full_view_container);

        // 读取待展示的原生广告
        nativeAd = LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.NativeAdWrapper.JumpIndigoSemicolon;

        // The listener is not yet assigned here, so closing for a missing ad sends no onDismiss
        // and passes a null cid to Sobriquet.
        if (null == nativeAd) {
            closeAd();
            return;
        }
        adCacheId = LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.NativeAdWrapper.YesMonitorBaselines;
        cid = LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.NativeAdWrapper.KeepGoldenMebibytes;
        platformType = LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.NativeAdWrapper.TagsHelpersConnected;
        // The lookup needs cid, so it must follow the cid assignment.
        listener = LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.NativeAdRegistry.NortaDor(cid);

        try {
            com.telsavio.telsavio.ad.ui.AdViewHelper adViewHelper = new com.telsavio.telsavio.ad.ui.AdViewHelper();
            boolean isLargeView = adViewHelper.NortaDor(nativeAd);
            com.google.android.gms.ads.nativead.NativeAdView contentAdView;
            // 有商店信息时使用应用安装模板
            if (!TextUtils.isEmpty(nativeAd.getStore())) {
                contentAdView = adViewHelper.MenLargerReusable(getApplicationContext(), isLargeView);
                adViewHelper.CoderSortedColleague(nativeAd, contentAdView, isLargeView);
            } else {
                contentAdView = adViewHelper.SwashLengthProviders(getApplicationContext(), isLargeView);
                adViewHelper.DateUnsavedRomanian(nativeAd, contentAdView);
            }

            // The container is cleared first so the new template never stacks on an older view.
            nativeAdView.removeAllViews();
            nativeAdView.addView(contentAdView);
        } catch (
                Exception e) {
            closeAd();
            return;
        } catch (Throwable e) {
            closeAd();
            return;
        }

        if (listener != null) {
            listener.onShow(adCacheId, platformType, cid);
        }

    }

    public static void EpochSisterCorrelation(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, NativeAdActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as the application start the
            // page; launch failures are printed and swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void closeAd() {
        if (null != nativeAd) {
            nativeAd.destroy();
        }

        if (listener != null) {
            listener.onDismiss(adCacheId, platformType, cid);
        }
        LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.NativeAdWrapper.Sobriquet(cid);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeAd instead of the default path, so the ad is destroyed and the
        // dismiss callback fires.
        closeAd();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_admob_native_close) {
            closeAd();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            // If the base onCreate throws, the page finishes without closeAd, so no callback is
            // sent.
            finish();
            e.printStackTrace();
            return;
        }
        // setStatusBarColor exists only from API 21, so older devices keep their default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression.ThemeColors.getStatusBarColor()));
        }
        setContentView(R.layout.native_ad_full_screen_layout);
        findViewById(R.id.iv_admob_native_close).setOnClickListener(this);
        // The layout must already be set because showNativeAd looks up the container view.
        showNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
