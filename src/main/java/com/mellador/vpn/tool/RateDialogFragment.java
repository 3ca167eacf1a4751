/*
 * Shows a five-star rating dialog and routes the user by the chosen star. showDialog creates and
 * shows the fragment and records openSource. onCreateView inflates a title-less layout on a
 * transparent background, and onActivityCreated then finds the stars, wires clicks, blocks
 * cancelling and sizes the window. A star tap stores a flag in CacheHelper, lights every star up
 * to the tapped one and disables all five. After 500 ms it passes the tapped view to handleRating,
 * which opens a review or store page for four or five stars, or the feedback activity for one to
 * three, then dismisses.
 */
package com.mellador.vpn.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import com.mellador.vpn.TimerBeaconsSegmented.LorleLio.MenLargerReusable.StorageKeys;
import com.mellador.vpn.common.more.feedback.FeedbackActivity;
import com.mellador.vpn.common.tool.InAppReviewHelper;
import com.world.wonder.vpn.R;
import com.bribeza.base.util.AppStoreUtil;
import com.bribeza.base.widget.BaseDialogFragment;

public class RateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * The star fields are filled by initViews and stay null until onActivityCreated runs.
     */
    private ImageView starOne;
    private ImageView starTwo;
    private ImageView starThree;
    private ImageView starFour;
    private ImageView starFive;
    private Context context;
    /**
     * A value of 0 picks the in-app review for high ratings, and any other value opens the store
     * page.
     */
    private int openSource = 0;

    /**
     * Runs after the first tap so that later taps cannot change the lit stars or schedule a second
     * routing.
     */
    private void disableStars() {
        starFive.setEnabled(false);
        starFour.setEnabled(false);
        starThree.setEnabled(false);
        starTwo.setEnabled(false);
        starOne.setEnabled(false);
    }

    /**
     * The close button dismisses at once with no routing, while all five stars share this
     * fragment's onClick.
     */
    private void setListeners() {
        getView().findViewById(R.id.star_close_btn).setOnClickListener(v -> onCloseClicked(v));
        starOne.setOnClickListener(this);
        starTwo.setOnClickListener(this);
        starThree.setOnClickListener(this);
        starFour.setOnClickListener(this);
        starFive.setOnClickListener(this);
    }

    /**
     * Returns early, leaving the stars null, when the fragment has no view.
     */
    private void initViews() {
        if (getView() == null) {
            return;
        }

        starOne = getView().findViewById(R.id.one_call_result_imageView);
        starTwo = getView().findViewById(R.id.two_call_result_imageView);
        starThree = getView().findViewById(R.id.three_call_result_imageView);
        starFour = getView().findViewById(R.id.four_call_result_imageView);
        starFive = getView().findViewById(R.id.five_call_result_imageView);
    }

    /**
     * openSource is assigned after show. This works because the value is read only when a star's
     * delayed handler runs.
     */
    public static RateDialogFragment showDialog(Context context, FragmentManager fragmentManager, int openSource) {
        RateDialogFragment dialogFragment = new RateDialogFragment();
        dialogFragment.setContext(context);
        dialogFragment.show(fragmentManager, RateDialogFragment.class.getSimpleName());
        dialogFragment.openSource = openSource;
        return dialogFragment;
    }

    // High ratings lead to the store, low ratings to the feedback form
    private void handleRating(View v) {
        // An id other than the five stars falls to default, so the dialog still dismisses but
        // opens nothing.
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
            case R.id.four_call_result_imageView:
                if (openSource == 0) {
                    InAppReviewHelper.Companion.tryInAppReview(getActivity());
                } else {
                    AppStoreUtil.openAppStore(getActivity(), "com.world.wonder.vpn");
                }
                break;
            case R.id.one_call_result_imageView:
            case R.id.two_call_result_imageView:
            case R.id.three_call_result_imageView:
                FeedbackActivity.openFeedBackActivity(getActivity(), "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=pp_url");
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * The width is 80% of the display width. Multiplying before the integer division keeps it
     * exact: 1080 px gives 1080*8/10 = 864 px. With top gravity, verticalMargin 0.25 moves the
     * window down by a quarter of the screen height.
     */
    private void setWindowLayout() {
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams windowparams = window.getAttributes();
        windowparams.gravity = Gravity.TOP;
        windowparams.width = dm.widthPixels * 8 / 10;
        windowparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowparams.verticalMargin = 0.25f;
        window.setAttributes(windowparams);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Returns this so the setter can be chained.
     */
    public RateDialogFragment setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * The order matters: initViews must fill the star fields before setListeners attaches to them.
     * setCancelable(false) means back presses and outside taps are ignored, so the dialog closes
     * only through the close button or a rating.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        setListeners();
        setCancelable(false);
        setWindowLayout();
    }

    @Override
    public void onClick(View v) {
        // The flag is written as true on every star tap, whatever the rating, before any routing.
        CacheHelper.put(StorageKeys.SP_KEY_MAIN_RATE_IS_SECOND_DAY, true);
        // Falls through so every star up to the tapped one is selected
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                starFive.setImageResource(R.mipmap.wonder_ic_star_selected);
            case R.id.four_call_result_imageView:
                starFour.setImageResource(R.mipmap.wonder_ic_star_selected);
            case R.id.three_call_result_imageView:
                starThree.setImageResource(R.mipmap.wonder_ic_star_selected);
            case R.id.two_call_result_imageView:
                starTwo.setImageResource(R.mipmap.wonder_ic_star_selected);
            case R.id.one_call_result_imageView:
                starOne.setImageResource(R.mipmap.wonder_ic_star_selected);
                break;
            default:
                break;
        }
        disableStars();

        // The delay keeps the lit stars on screen before the dialog routes and dismisses. The
        // captured v decides the route; a dialog closed in the meantime routes nowhere.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isAdded()) handleRating(v);
        }, 500);
    }

    /**
     * requestWindowFeature must be called before the content is added, so it runs here ahead of
     * inflation. The transparent drawable replaces the default dialog background, and the inflated
     * view is not attached to the container because the dialog attaches it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_rate_us, container, false);
    }
}
