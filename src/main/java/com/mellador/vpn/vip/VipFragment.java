/*
 * Shows the current VIP plan and lets the user unsubscribe or leave. onCreateView inflates the
 * layout. onViewCreated then looks up the views and wires their clicks. It fills the plan name
 * from VipManager's purchase item and pushes the back button below the status bar.
 */
package com.mellador.vpn.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.mellador.vpn.common.vip.VipManager;
import com.world.wonder.vpn.R;
import com.bribeza.base.base.BaseFragment;
import com.bribeza.iap.IapManager;
import com.blankj.utilcode.util.BarUtils;
import com.bribeza.iap.report.PurchasePageReportUtil;
import com.bribeza.iap.server.response.purchase.PurchaseItem;

public class VipFragment extends BaseFragment {
    private TextView typeText;
    private TextView unsubscribeButton;
    private ImageView backButton;

    /**
     * Reads views through getView(), so it must run after the view exists, as onViewCreated
     * ensures. The later steps there use the fields it sets.
     */
    private void initViews() {
        typeText = getView().findViewById(R.id.tv_vip_type);
        unsubscribeButton = getView().findViewById(R.id.tv_unsubscribe);
        backButton = getView().findViewById(R.id.iv_back);
        unsubscribeButton.setOnClickListener(this::onUnsubscribeClick);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onUnsubscribeClick(View v) {
        // A click arriving without a context is dropped. Otherwise IapManager.jumpGpSubscription
        // is called and event code 53 is reported with empty strings and -1.
        if (getContext() != null) {
            IapManager.INSTANCE.jumpGpSubscription(getContext());
            PurchasePageReportUtil.INSTANCE.report(
                    getContext(), 53, "", "", -1, "");
        }
    }

    private void updateVipType() {
        PurchaseItem vip = VipManager.getInstance().getPurchaseItem();
        // Without a purchase item the layout's own text stays.
        if (vip != null) {
            typeText.setText(MenWateryReversing.INSTANCE.vipTypeName(vip.getType()));
        }
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vip_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        updateVipType();
        BarUtils.addMarginTopEqualStatusBarHeight(backButton);
    }
}
