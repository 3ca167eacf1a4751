package com.mellador.vpn;

import android.view.View;

import kotlin.jvm.AztecEitherIntervention.FeetRejectSubgroup;

/**
 * Adapter that forwards its single argument to HomeActivity as a View.
 */
public final class ActivityViewClickAction implements FeetRejectSubgroup {
    public final HomeActivity activity;
    public ActivityViewClickAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        // The argument is cast to View, so any other type throws ClassCastException.
        activity.PatchTitlingInterpolating((View) view);
        return null;
    }
}
