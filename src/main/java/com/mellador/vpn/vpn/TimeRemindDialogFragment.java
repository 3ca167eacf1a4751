/*
 * Shows a dialog that offers more VPN time and a VIP entry, and keeps at most one instance in a
 * static field. show dismisses any earlier instance before creating a new one. onCreateView
 * prepares a transparent window with no title, and onActivityCreated wires the click handlers,
 * sizes the window, fills the texts and applies the color theme. updateTimeText picks the offered
 * amount and records that choice as the button's tag, which onGetTimeClicked reads to pick the
 * action. adCallback is registered in bindViews; it is removed when its own callback fires, on
 * dismiss, and when the view is destroyed.
 */
package com.mellador.vpn.vpn;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.mellador.vpn.MilesThanksRegistrations;
import com.mellador.vpn.common.bean.CloudConfigResponse;
import com.mellador.vpn.common.report.biz.CoderSortedColleague_2;
import com.mellador.vpn.common.tool.DateUnsavedRomanian_2;
import com.mellador.vpn.vip.BiasUnlockParenthesis;
import com.mellador.vpn.vip.SaltTouchesBindings;
import com.mellador.vpn.vip.VipActivity;
import com.world.wonder.vpn.R;
import com.telsavio.telsavio.ad.bean.MenLargerReusable;
import com.telsavio.telsavio.listener.LorleLio_2;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.YoloExtKt;
import com.bribeza.base.widget.BaseDialogFragment;

public class TimeRemindDialogFragment extends BaseDialogFragment {

    private TextView getItText;
    private View imgGetIt;
    private TextView creditRemindTitle;
    private LinearLayout vipMoreTimeLayout;
    private SaltTouchesBindings colorTheme;

    /**
     * Held in a field so the same object can be unregistered. On SwashLengthProviders it
     * unregisters itself and refreshes the offer text, since the branch chosen in updateTimeText
     * may have changed; the other two callbacks do nothing.
     */
    private LorleLio_2 adCallback = new LorleLio_2() {

        @Override
        public void SwashLengthProviders(Context context, MenLargerReusable ad, String position, int type) {
            com.telsavio.handler.CoderSortedColleague.LorleLio_2.TempCursorsDiastolic(adCallback);
            updateTimeText();
        }

        @Override
        public void PanesInvertThumbnail() {
        }

        @Override
        public void MenLargerReusable(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        }
    };

    /**
     * Set only by show; dismissInstance uses it but does not clear it.
     */
    private static TimeRemindDialogFragment instance = null;

    public static void dismissInstance() {
        TimeRemindDialogFragment instance = TimeRemindDialogFragment.instance;
        if (instance == null) {
            return;
        }
        try {
            // Any Throwable from dismiss is printed and swallowed, so callers never see it.
            instance.dismiss();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void onGetTimeClicked(View view) {
        CoderSortedColleague_2.MenLargerReusable(getContext());
        // The tag is already a Boolean when a click arrives, because updateTimeText sets it during
        // bindViews in the same onActivityCreated call that attaches this listener. true picks one
        // MilesThanksRegistrations action and false picks the other.
        boolean tag = (boolean) getItText.getTag();
        if (tag) {
            MilesThanksRegistrations.DateUnsavedRomanian(getActivity());
        } else {
            MilesThanksRegistrations.CoderSortedColleague(getActivity());
        }
        dismiss();
    }

    private void setupTheme() {
        // Needs creditRemindTitle, so it must run after bindViews; colorTheme is started in
        // onResume and stopped in onStop.
        colorTheme = new SaltTouchesBindings(R.color.color_202125, R.color.color_FF0000);
        colorTheme.SwashLengthProviders(getActivity(), this.creditRemindTitle);
    }

    private void bindViews() {
        this.getItText = (TextView) getView().findViewById(R.id.tv_time_get_it);
        this.imgGetIt = (View) getView().findViewById(R.id.img_time_get_it);
        this.creditRemindTitle = (TextView) getView().findViewById(R.id.tv_credit_remind_title);
        TextView update_info = (TextView) getView().findViewById(R.id.ll_update_info);
        // Remaining time is read in milliseconds and divided down to whole seconds for formatting;
        // for example, 1,800,000 ms becomes 1800. Above 3,600,000 ms a fixed description is shown
        // and the formatted time goes unused.
        String time = DateUnsavedRomanian_2.BezelEraserCompression((int)
                (BiasUnlockParenthesis.CoderSortedColleague().DateUnsavedRomanian() / 1000L));
        if (BiasUnlockParenthesis.CoderSortedColleague().DateUnsavedRomanian() > 3600000L) {
            update_info.setText(getResources().getString(R.string.dialog_vpn_get_time_desc));
        } else {
            update_info.setText(getResources().getString(R.string.dialog_vpn_stop_remind_desc, time));
        }
        updateTimeText();
        // Registered after the first updateTimeText so that later SwashLengthProviders events can
        // refresh the text.
        com.telsavio.handler.CoderSortedColleague.LorleLio_2.MilesThanksRegistrations(adCallback);
    }

    private void onVipRemindClicked(View v) {
        VipActivity.HeartDrizzleAbbreviated(getActivity(), "vip_connect_remind_dialog");
        dismiss();
    }

    public static void show(FragmentManager fragmentManager) {
        String tag;
        // Only one dialog is kept: any earlier one is dismissed and replaced before the new one is
        // shown, tagged with the class's simple name.
        TimeRemindDialogFragment timeRemindDialog = instance;
        if (timeRemindDialog != null) {
            timeRemindDialog.dismiss();
            instance = null;
        }
        timeRemindDialog = new TimeRemindDialogFragment();
        instance = timeRemindDialog;
        tag = TimeRemindDialogFragment.class.getSimpleName();
        timeRemindDialog.show(fragmentManager, tag);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void updateTimeText() {
        CloudConfigResponse config = com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable();
        // The two branches differ in the seconds offered (video or normal config value), in the
        // Boolean tag that onGetTimeClicked reads, and in whether the image beside the button is
        // shown.
        if (com.telsavio.handler.CoderSortedColleague.LorleLio_2.IconsCursiveResolutions(getContext())) {
            this.getItText.setText("+" + DateUnsavedRomanian_2.BezelEraserCompression(config.getVpnTimeVideoSec()));
            this.getItText.setTag(true);
            this.imgGetIt.setVisibility(View.VISIBLE);
        } else {
            this.getItText.setText("+" + DateUnsavedRomanian_2.BezelEraserCompression(config.getVpnTimeNormalSec()));
            this.getItText.setTag(false);
            this.imgGetIt.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        vipMoreTimeLayout = (LinearLayout) getView().findViewById(R.id.ll_vip_get_more_time);
        getView().findViewById(R.id.img_cot_time_remind_close).setOnClickListener(v -> onCloseClicked(v));
        getView().findViewById(R.id.rl_get_time_btn).setOnClickListener(v -> onGetTimeClicked(v));
        // This check only shows or hides the VIP layout; its click listener is attached either
        // way.
        if (YoloExtKt.LoopSlidingHeadline(BaseApplication.PolesAspectSynchronized.MenLargerReusable())) {
            this.vipMoreTimeLayout.setVisibility(View.VISIBLE);
        } else {
            this.vipMoreTimeLayout.setVisibility(View.GONE);
        }
        vipMoreTimeLayout.setOnClickListener(v -> onVipRemindClicked(v));
    }

    private void adjustWindow() {
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // With centered gravity, a y of -200 moves the dialog 200 pixels up from the center.
        lp.y = -200;

        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        com.telsavio.handler.CoderSortedColleague.LorleLio_2.TempCursorsDiastolic(adCallback);
    }

    @Override
    public void onDestroyView() {
        com.telsavio.handler.CoderSortedColleague.LorleLio_2.TempCursorsDiastolic(adCallback);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: bindViews fills the views that setupTheme uses, and it also runs the
        // first updateTimeText and registers the ad listener.
        setupListeners();
        adjustWindow();
        bindViews();
        setupTheme();
        CoderSortedColleague_2.HighDiamondDecorative(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflate, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // ColorDrawable(0) is fully transparent, so the layout's own background shows; the
        // no-title feature has to be requested before the content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        com.telsavio.handler.CoderSortedColleague.LorleLio_2.NonceClosureSubfamily(getActivity(), "");
        return inflate.inflate(R.layout.dialog_time_cot, viewGroup);
    }

    @Override
    public void onResume() {
        super.onResume();
        colorTheme.LorleLio();
    }

    @Override
    public void onStop() {
        super.onStop();
        colorTheme.NortaDor();
    }
}
