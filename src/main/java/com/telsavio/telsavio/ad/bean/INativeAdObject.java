/*
 * Native-ad bean that wires click reporting onto the view an ad is shown in. bindView keeps a
 * click listener on the content view's tag and registers it with AdCacheManager under the unit id
 * and cache id. It then keeps that registration in step with the view and its screen: it is
 * re-added when the view attaches to a window and removed on detach. When a lifecycle-owning
 * context is destroyed, it is cleared along with the cache entry. Clicks reach the caller's
 * AdLoadListener only while the view is visible on screen and the screen is not paused.
 */
package com.telsavio.telsavio.ad.bean;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.AdCacheManager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.telsavio.telsavio.listener.AdLoadListener;
import com.world.wonder.vpn.R;

public abstract class INativeAdObject<T> extends BaseAdBean<AdLoadListener, T> {

    /**
     * Set by the lifecycle observer on pause and resume, and read when a click arrives.
     */
    private boolean paused;

    /**
     * The listener this ad last bound. It is compared with the view's tag to decide whether to
     * reuse it.
     */
    private AdListener boundListener;

    /**
     * Kept so the next bindView can remove the previous observer before adding a new one.
     */
    private DefaultLifecycleObserver lifecycleObserver;

    /**
     * Kept for the same reason as the lifecycle observer: each bind removes the earlier attach
     * listener from this view's observer.
     */
    private ViewTreeObserver.OnWindowAttachListener windowAttachListener;

    public abstract void loadAd(@NonNull Context context, String adId, ViewGroup adContainer, AdLoadListener adLoadListener);

    public abstract void loadAd(@NonNull Context context, String adId, ViewGroup adContainer, @LayoutRes int layoutResId, AdLoadListener adLoadListener);

    public T getAdObject() {
        return adObject;
    }

    public void bindView(final View adContainer, final View contentView, final String adScenes, final AdLoadListener adListener) {
        final AdListener registeredListener;
        Context context = adContainer.getContext();
        context.getApplicationContext();

        // Reuse the listener stored on the view's tag when this ad created it, so binding the same
        // view again does not create a second listener.
        Object listener = contentView.getTag(R.id.native_ad_listener);
        if (listener instanceof AdListener && listener == boundListener) {
            registeredListener = (AdListener) listener;
        } else {
            registeredListener = new ViewAdListener(contentView) {

                // A view counts as visible only if it and its ancestors are shown, its window has
                // focus and is visible, and some part of it lies on screen. A null view is never
                // visible.
                public boolean isVisible(View view) {
                    if (view == null) {
                        return false;
                    }

                    Rect rect = new Rect();
                    boolean isShown = view.isShown();
                    boolean hasWindowFocus = view.hasWindowFocus();
                    boolean windowVisibility = view.getWindowVisibility() == View.VISIBLE;
                    boolean globalVisibility = view.getGlobalVisibleRect(rect);

                    return isShown && hasWindowFocus && windowVisibility && globalVisibility;
                }

                @Override
                public void onAdClicked() {
                    // The parent handler always runs; the checks below only decide whether the
                    // caller hears of the click.
                    super.onAdClicked();

                    if (!isVisible(getView())) {
                        return;
                    }

                    if (paused) {
                        return;
                    }

                    // Reports the click with this bean's cache id, platform type and unit id.
                    adListener.onAdClicked(adCacheId, platformType, adUnitId);
                }
            };
        }

        // Storing the listener on the tag lets a later bindView of the same view by this ad find
        // and reuse it.
        contentView.setTag(R.id.native_ad_listener, registeredListener);
        boundListener = registeredListener;

        // Registered now, not only on attach, because a view that is already attached gets no
        // attach callback.
        AdCacheManager.putAdListener(adUnitId, this.adCacheId, registeredListener);

        // The paused flag is tracked only when the context is a LifecycleOwner. Otherwise it stays
        // false and never blocks clicks. Each call replaces this ad's earlier observer.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
            }
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onCreate(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onCreate(owner);
                }

                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStart(owner);
                }

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // Once the screen resumes, clicks are forwarded again.
                    paused = false;
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    paused = true;
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // On destroy, this ad's listener, the matching cache entry and all listeners
                    // for the unit are cleared, in that order.
                    AdCacheManager.removeAdListener(adUnitId, adCacheId);
                    AdCacheManager.clearIfMatch(adUnitId, adCacheId);
                    AdCacheManager.clearListeners(adUnitId);
                }
            };
            lifecycle.addObserver(lifecycleObserver);
        }

        // This is the content view's observer, so the attach callbacks follow that view rather
        // than the container.
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        if (windowAttachListener != null) {
            viewTreeObserver.removeOnWindowAttachListener(windowAttachListener);
        }
        // Registration follows window attachment: a detached view has no listener in
        // AdCacheManager until it attaches again.
        windowAttachListener = new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
                // 先注销，再重新注册监听
                AdCacheManager.removeAdListener(adUnitId, adCacheId);
                AdCacheManager.putAdListener(adUnitId, adCacheId, registeredListener);
            }

            @Override
            public void onWindowDetached() {
                AdCacheManager.removeAdListener(adUnitId, adCacheId);
            }
        };
        viewTreeObserver.addOnWindowAttachListener(windowAttachListener);
    }
}
