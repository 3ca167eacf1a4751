/*
 * Shows a full-screen house ad described by a TelsaVioSplashPushBean taken from the launch intent.
 * onCreate runs three steps in a fixed order. readPushBean reads the bean, reports the display to
 * PushAdManager and fires onShow. inflateAdView picks one of three layouts at random and finds its
 * views, then bindPushData fills them according to that layout index. Clicking the main image or
 * the action button reports onClick with code 1 or 2, hands off to PushUtils.handlePushClick and
 * finishes. onDismiss is sent from onDestroy, which also stops the delayed shimmer sweep.
 */
package com.telsavio.telsavio.ad.ui.activity;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder;
import com.world.wonder.vpn.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioSplashPushBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * TelsaVio 全屏广告展示页。
 *
 * <p>随机选择全屏广告模板，绑定广告素材，并维护展示、点击和关闭回调。</p>
 */
public class TelsaVioAdActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * readPushBean fills this list, so it must run before inflateAdView draws a random index from
     * it.
     */
    private List<Integer> layoutIds;

    private ImageView placeholderView;
    private ImageView mainImageView, logoView;
    private TextView titleView, subtitleView;
    private Button actionButton;
    private TextView rateView;
    private TelsaVioSplashPushBean pushBean;
    /**
     * The tag is "h" for layout 1 and "m" for layouts 0 and 2. It is sent in the click UTM params
     * as "size={h}" or "size={m}".
     */
    private String sizeTag;
    /**
     * The random index chosen in inflateAdView; bindPushData switches on it to pick the image and
     * corner radius.
     */
    private int layoutIndex;

    private long startTime;

    /**
     * The runnable and animator are kept so onDestroy can cancel the pending post and the
     * endlessly repeating sweep.
     */
    private Runnable shimmerRunnable;
    private ValueAnimator shimmerAnimator;

    private com.telsavio.telsavio.listener.IAdShowListener listener;

    private void applyButtonBackground() {
        // A value of -1 means no custom drawable, so the layout's own button background stays.
        if (LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression.FullNativeValues.getBtnDrawableRes() != -1) {
            actionButton.setBackgroundResource(LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression.FullNativeValues.getBtnDrawableRes());
        }
    }

    private void initLayoutIds() {
        layoutIds = new ArrayList<>();
        // The explicit indices 0 to 2 match the case labels in bindPushData's switch.
        layoutIds.add(0, R.layout.telsavio_full_view_1);
        layoutIds.add(1, R.layout.telsavio_full_view_2);
        layoutIds.add(2, R.layout.telsavio_full_view_3);
    }

    private void bindPushData() {
        if (null != pushBean && null != pushBean.getTelsaVioPushBean()) {

            // Despite its name, this value becomes the logo's corner radius: 11dp for layouts 1
            // and 2, 16dp for layout 0.
            int margin = 0;
            String imageUrl = "";
            // 随机渲染
            switch (layoutIndex) {
                case 1:
                    // Only layout 1 loads getImgUrl; layouts 0 and 2 load getMidImgUrl.
                    imageUrl = pushBean.getTelsaVioPushBean().getImgUrl();
                    margin = (int) getResources().getDimension(R.dimen.dimen_11dp);
                    sizeTag = "h";
                    break;
                case 2:
                    imageUrl = pushBean.getTelsaVioPushBean().getMidImgUrl();
                    margin = (int) getResources().getDimension(R.dimen.dimen_11dp);
                    sizeTag = "m";
                    break;
                case 0:
                    imageUrl = pushBean.getTelsaVioPushBean().getMidImgUrl();
                    margin = (int) getResources().getDimension(R.dimen.dimen_16dp);
                    sizeTag = "m";
                    break;
            }

            // 加载logo图
            Glide.with(this).load(pushBean.getTelsaVioPushBean().getLogoUrl()).transform(new RoundedCorners(margin)).into(logoView);

            // 加载主图
            Glide.with(this).load(imageUrl).placeholder(R.drawable.app_push_default).listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // The placeholder stays in view until the main image is ready.
                            // Returning false lets Glide still deliver the image to the target.
                            placeholderView.setVisibility(View.GONE);
                            mainImageView.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            // On failure the main image is never revealed and the placeholder
                            // remains; returning false keeps Glide's default error handling.
                            return false;
                        }
                    }).into(mainImageView);

            // 标题
            titleView.setText(pushBean.getTelsaVioPushBean().getPushTitle());
            // 副标题
            subtitleView.setText(pushBean.getTelsaVioPushBean().getPushDesc());
            // 按钮文案
            actionButton.setText(pushBean.getTelsaVioPushBean().getBtnDesc());
            // 好评率
            rateView.setText(pushBean.getTelsaVioPushBean().getAppRate());

        } else {
            finish();
        }
    }

    private void startShimmerAnimation(final View flareView, final View container) {
        // Widths are read 500 ms after inflation, which gives the layout pass time to run; before
        // it, getMeasuredWidth returns 0.
        MainHandlerHolder.getMainHandler().postDelayed(shimmerRunnable = new Runnable() {
            @Override
            public void run() {


                final int report = flareView.getMeasuredWidth();
                int availableWidth = container.getMeasuredWidth();

                // The flare sweeps from minus half its width to the container width minus half its
                // width. For example, a 100 px flare in a 600 px container moves from -50 to 550,
                // using integer halves.
                PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofFloat("translationX", -report / 2, availableWidth - report / 2);
                ValueAnimator animator = shimmerAnimator = ValueAnimator.ofPropertyValuesHolder(valuesHolder);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // A plain ValueAnimator does not write properties to its target, so this
                        // listener is what actually moves the flare.
                        float position = (float) valueAnimator.getAnimatedValue("translationX");
                        flareView.setX(position);
                    }
                });


                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(final Animator anim) {
                        // The flare becomes visible only when the sweep starts, after the delay.
                        flareView.setVisibility(View.VISIBLE);
                    }
                });

                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(2000);
                animator.setRepeatMode(ValueAnimator.RESTART);
                // Each 2-second sweep restarts from the left forever until onDestroy cancels it.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setTarget(flareView);
                animator.start();
            }
        }, 500);


    }

    private void inflateAdView() {

        Random rand = new Random();
        // nextInt(3) yields 0, 1 or 2, one index per layout.
        layoutIndex = rand.nextInt(layoutIds.size());

        // With a null parent, the root element's XML layout params are not applied; addView gives
        // it the container's defaults.
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(layoutIds.get(layoutIndex), null);

        ViewGroup fullADContainer = findViewById(R.id.fl_full_ad_container);
        fullADContainer.removeAllViews();
        fullADContainer.addView(contentView);

        placeholderView = contentView.findViewById(R.id.app_push_placeholder_img);
        mainImageView = contentView.findViewById(R.id.app_push_main_img);
        logoView = contentView.findViewById(R.id.app_push_logo);
        titleView = contentView.findViewById(R.id.app_push_title);
        subtitleView = contentView.findViewById(R.id.app_push_subtitle);
        View flareView = contentView.findViewById(R.id.encourage_light);
        actionButton = contentView.findViewById(R.id.app_push_action_btn);
        rateView = contentView.findViewById(R.id.tv_app_rate);

        if (null == pushBean) {
            // finish does not end this method, so the listeners and animation below are still set
            // up.
            finish();
        }
        mainImageView.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        contentView.findViewById(R.id.app_push_close_btn).setOnClickListener(this);


        // The flare's direct parent sets the sweep width.
        startShimmerAnimation(flareView, (View) flareView.getParent());

        applyButtonBackground();
    }

    private void readPushBean() {
        if (null == getIntent()) {
            finish();
            return;
        }

        // 不同布局，随机展示
        initLayoutIds();

        // The bean arrives serialized in the intent under TelsaVioSplashPushBean.EXTRA_KEY.
        pushBean = (TelsaVioSplashPushBean) getIntent().getSerializableExtra(TelsaVioSplashPushBean.EXTRA_KEY);

        if (null != pushBean && null != pushBean.getTelsaVioPushBean()) {
            // The display is reported with a key built from the platform id and cid; the click
            // handlers build the same key.
            com.telsavio.telsavio.ad.platform.telsavio.PushAdManager.SwashLengthProviders().MenWateryReversing(com.telsavio.telsavio.ad.platform.telsavio.PushAdManager.SwashLengthProviders().BezelEraserCompression(pushBean.getPlatformId(), pushBean.getTelsaVioPushBean().getCid()));
            listener = com.telsavio.telsavio.ad.platform.telsavio.PushAdManager.SwashLengthProviders().PanesInvertThumbnail();
            if (null != listener) {
                // onShow fires here, before any layout is inflated or bound.
                listener.onShow(pushBean.getAdCacheId(), pushBean.getPlatformType(), pushBean.getTelsaVioPushBean().getCid());
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The two click branches differ only in the code passed to onClick: 1 for the image, 2 for
        // the button. Both use the "_interstitial_img" UTM source.
        if (i == R.id.app_push_main_img) {
            try {
                if (null != listener) {
                    listener.onClick(pushBean.getAdCacheId(), pushBean.getPlatformType(), pushBean.getTelsaVioPushBean().getCid(), 1);
                }
                com.telsavio.telsavio.ad.platform.telsavio.PushAdManager.SwashLengthProviders().WarpBalanceAudiovisual(com.telsavio.telsavio.ad.platform.telsavio.PushAdManager.SwashLengthProviders().BezelEraserCompression(pushBean.getPlatformId(), pushBean.getTelsaVioPushBean().getCid()));
                com.telsavio.telsavio.ad.platform.telsavio.PushUtils.handlePushClick(this, pushBean.getTelsaVioPushBean(), com.telsavio.telsavio.ad.platform.telsavio.PushUtils.buildUtmParams("_interstitial_img", pushBean.getTelsaVioPushBean().cid, "size={" + sizeTag + "}"));
            } catch (Exception ignore) {

            }
            finish();
        } else if (i == R.id.app_push_action_btn) {
            try {
                if (null != listener) {
                    listener.onClick(pushBean.getAdCacheId(), pushBean.getPlatformType(), pushBean.getTelsaVioPushBean().getCid(), 2);
                }
                com.telsavio.telsavio.ad.platform.telsavio.PushAdManager.SwashLengthProviders().WarpBalanceAudiovisual(com.telsavio.telsavio.ad.platform.telsavio.PushAdManager.SwashLengthProviders().BezelEraserCompression(pushBean.getPlatformId(), pushBean.getTelsaVioPushBean().getCid()));
                com.telsavio.telsavio.ad.platform.telsavio.PushUtils.handlePushClick(this, pushBean.getTelsaVioPushBean(), com.telsavio.telsavio.ad.platform.telsavio.PushUtils.buildUtmParams("_interstitial_img", pushBean.getTelsaVioPushBean().cid, "size={" + sizeTag + "}"));
            } catch (Exception ignore) {

            }
            finish();
        } else if (i == R.id.app_push_close_btn) {
            // Closing reports no click; the dismiss callback comes later from onDestroy.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telsavio_ad_activity);
        readPushBean();
        // 渲染广告
        inflateAdView();
        // 绑定广告数据
        bindPushData();

        startTime = System.currentTimeMillis();

        if (null == pushBean) {
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable covers a destroy within the first 500 ms, before the animator
        // exists. Cancelling stops the infinite repeat after that.
        if (shimmerRunnable != null) {
            MainHandlerHolder.getMainHandler().removeCallbacks(shimmerRunnable);
        }
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
        }
        // Without a bean there are no ids to report, so onDismiss is skipped.
        if (pushBean == null) {
            return;
        }

        if (null != listener) {
            listener.onDismiss(pushBean.getAdCacheId(), pushBean.getPlatformType(), pushBean.getTelsaVioPushBean().getCid());
        }

    }
}
