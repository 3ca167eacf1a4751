/*
 * Shows the VIP purchase success screen from vip_success_fragment. onViewCreated looks up the
 * views, wires the connect and back buttons, fills the description with the plan name and moves
 * the back button below the status bar. Connect opens RegionsActivity and finishes the host
 * activity, while back goes through HomeSupplement.goBackHome instead.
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

import com.blankj.utilcode.util.BarUtils;
import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.common.vip.VipManager;
import com.mellador.vpn.regions.RegionsActivity;
import com.world.wonder.vpn.R;
import com.bribeza.base.base.BaseFragment;
import com.bribeza.iap.server.response.purchase.PurchaseItem;

public class VipSuccessFragment extends BaseFragment {

    private TextView connectVpnButton;
    private ImageView backButton;
    private TextView successDescText;

    /**
     * Must run after onCreateView, since getView() supplies the views. updateDescription and the
     * status-bar margin read the fields set here.
     */
    private void initViews() {
        connectVpnButton = getView().findViewById(R.id.tv_vip_connect_vpn);
        connectVpnButton.setOnClickListener(this::onConnectClick);
        backButton = getView().findViewById(R.id.iv_back);
        backButton.setOnClickListener(this::onBackClick);
        successDescText = getView().findViewById(R.id.tv_vip_success_desc);
    }

    private void onConnectClick(View v) {
        RegionsActivity.startRegionActivity(getContext());
        getActivity().finish();
    }

    private void updateDescription() {
        PurchaseItem vip = VipManager.getInstance().getPurchaseItem();
        if (vip != null) {
            // The plan name from vipTypeName is the format argument of vip_purchase_success_desc.
            // With no purchase item the layout text is kept.
            successDescText.setText(getString(R.string.vip_purchase_success_desc, MenWateryReversing.INSTANCE.vipTypeName(vip.getType())));
        }
    }

    private void onBackClick(View v) {
        HomeSupplement.goBackHome(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vip_success_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        updateDescription();
        BarUtils.addMarginTopEqualStatusBarHeight(backButton);
    }
}
