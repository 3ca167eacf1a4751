/*
 * Base screen that keeps one tracked progress dialog, tints the status bar when created, and
 * passes every pause and resume to a single listener. That listener lives in a static field, so
 * every subclass instance reports to the same object.
 */
package com.telsavio.telsavio.activity;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression.ActivityHolder;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression.ThemeColors;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /**
     * Read once when the class loads. It may be null, so both lifecycle hooks check it before
     * calling.
     */
    private static PauseResumeListener sPauseResumeListener = ActivityHolder.getHotSplashInjector();
    private ProgressDialog progressDialog = null;

    public interface PauseResumeListener {
        void onPause();

        void onResume();
    }

    public boolean isProgressShowing() {
        if (progressDialog == null) {
            return false;
        }
        return progressDialog.isShowing();
    }

    public ProgressDialog showProgress(String message, boolean cancelable) {
        // A finishing activity gets no dialog, and callers must handle the null return.
        if (isFinishing()) {
            return null;
        }

        // The earlier dialog is cancelled first, so the field always refers to the newest one.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }

        // Shows an indeterminate spinner with no title; cancelable decides whether the back key
        // can close it.
        progressDialog = ProgressDialog.show(this, null, message, true, cancelable);

        return progressDialog;
    }

    public void dismissProgress() {
        if (progressDialog == null) {
            return;
        }

        if (progressDialog.isShowing()) {
            // Any exception from cancel is ignored, and the field is still cleared below.
            try {
                progressDialog.cancel();
            } catch (Exception ignored) {
            }
        }

        progressDialog = null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(getResources().getColor(ThemeColors.getStatusBarColor()));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (sPauseResumeListener != null) {
            sPauseResumeListener.onPause();
        }
    }

    @Override
    protected void onResume() {
        // Unlike onPause, the listener runs before super.onResume.
        if (sPauseResumeListener != null) {
            sPauseResumeListener.onResume();
        }
        super.onResume();
    }
}
