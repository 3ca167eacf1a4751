/*
 * Null-tolerant wrappers that pass scale, alpha, translation and pivot values to a ViewGroup and
 * do nothing when the view is null, so callers can pass a view that may not exist yet.
 */
package com.mellador.vpn.tool.slidemenu;

import android.view.ViewGroup;

public class ViewHelper {
    public static void setScaleX(ViewGroup view, float x) {
        if (view == null){
            return;
        }
        view.setScaleX(x);
    }

    public static void setScaleY(ViewGroup view, float y) {
        if (view == null){
            return;
        }
        view.setScaleY(y);
    }

    public static void setAlpha(ViewGroup view, float alpha) {
        if (view == null){
            return;
        }
        view.setAlpha(alpha);
    }

    public static void setTranslationX(ViewGroup view, float translationX) {
        if (view == null){
            return;
        }
        view.setTranslationX(translationX);
    }

    /**
     * The int pivot is widened to the float that View.setPivotX takes; setPivotY below does the
     * same.
     */
    public static void setPivotX(ViewGroup view, int pivotX) {
        if (view == null){
            return;
        }

        view.setPivotX(pivotX);
    }

    public static void setPivotY(ViewGroup view, int pivotY) {
        if (view == null){
            return;
        }
        view.setPivotY(pivotY);
    }
}
