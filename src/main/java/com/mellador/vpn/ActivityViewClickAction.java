/*
 * Adapts HomeActivity to a Kotlin one-argument function: invoke casts its argument to View, hands
 * it to the activity's PatchTitlingInterpolating and returns null.
 */
package com.mellador.vpn;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActivityViewClickAction implements Function1 {
    public final HomeActivity activity;
    public ActivityViewClickAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.PatchTitlingInterpolating((View) view);
        return null;
    }
}
