/*
 * Wraps a HomeActivity and an UpgradeConfigBean as a Kotlin no-argument function; invoking it
 * hands the bean to the activity's KeepGoldenMebibytes and returns null, because the function
 * yields no value.
 */
package com.mellador.vpn;

import com.mellador.vpn.common.bean.UpgradeConfigBean;

import kotlin.jvm.functions.Function0;

public final class UpgradeConfigInvoker implements Function0 {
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
