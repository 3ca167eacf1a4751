package com.mellador.vpn;

import com.mellador.vpn.common.bean.UpgradeConfigBean;

import kotlin.jvm.PinUnwindSegmentation.MenLargerReusable;

public final class UpgradeConfigInvoker implements MenLargerReusable {
    public final HomeActivity activity;
    public final UpgradeConfigBean bean;

    public UpgradeConfigInvoker(HomeActivity homeActivity, UpgradeConfigBean upgradeConfigBean) {
        this.activity = homeActivity;
        this.bean = upgradeConfigBean;
    }

    @Override
    public final Object invoke() {
        HomeActivity homeActivity = this.activity;
        homeActivity.KeepGoldenMebibytes(this.bean);
        return null;
    }
}
