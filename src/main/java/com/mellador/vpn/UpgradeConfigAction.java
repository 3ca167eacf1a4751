/*
 * Wraps a HomeActivity and an UpgradeConfigBean as a Kotlin no-argument function; invoke passes
 * the stored config to the activity's KeepGoldenMebibytes and returns null.
 */
package com.mellador.vpn;

import com.mellador.vpn.common.bean.UpgradeConfigBean;

import kotlin.jvm.functions.Function0;

public final class UpgradeConfigAction implements Function0 {
    public final HomeActivity activity;
    public final UpgradeConfigBean config;
    public UpgradeConfigAction(HomeActivity activity, UpgradeConfigBean config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        activity.KeepGoldenMebibytes(config);
        return null;
    }
}
