/*
 * Inflates the add-time bar's layout into this frame and exposes its two buttons, so that callers
 * can attach their own behavior.
 */
package com.mellador.vpn.gottime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mellador.vpn.databinding.ViewAddConnectTimeContainerBinding;
import com.mellador.vpn.gottime.widget.VpnVideoAdRewardHomeView2;

/**
 * The add-time bar on Home: the normal (credit box) button and the premium (reward video) button.
 */
public class AddConnectTimeItemView extends FrameLayout {
    private final ViewAddConnectTimeContainerBinding mBinding;

    public AddConnectTimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views directly to this FrameLayout, and the binding
        // keeps the references that the getters return.
        mBinding = ViewAddConnectTimeContainerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The normal button is exposed as a plain TextView.
     */
    public TextView getGetNormal() {
        return mBinding.addConnectTimeNormalBtn;
    }

    public VpnVideoAdRewardHomeView2 getGetPremiumBtn() {
        return mBinding.addConnectTimePremiumBtn;
    }
}
