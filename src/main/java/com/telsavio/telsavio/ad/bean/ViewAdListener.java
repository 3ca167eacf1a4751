package com.telsavio.telsavio.ad.bean;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * An ad listener bound to the view that shows the ad, so its callbacks can check that view.
 */
public class ViewAdListener extends AdListener {
    private final View view;

    public ViewAdListener(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
