/*
 * Shows the feedback web page in the inherited web-view screen, with the feedback string as its
 * title.
 */
package com.mellador.vpn.common.more.feedback;

import android.app.Activity;
import android.content.Intent;

import com.mellador.vpn.common.webview.WebViewActivity;
import com.bribeza.base.util.ActivityUtils;
import com.world.wonder.vpn.R;

/**
 * The feedback form, a web page shown under the feedback title.
 */
public class FeedbackActivity extends WebViewActivity {

    /**
     * Puts the page address under the inherited KEY_URL_BUNDLE extra and starts the screen through
     * ActivityUtils' safe start helper.
     */
    public static void openFeedBackActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra(KEY_URL_BUNDLE, url);
        ActivityUtils.safeStartActivityWithIntent(activity, intent);
    }

    /**
     * Replaces the inherited title hook with the feedback title.
     */
    @Override
    public void initTitle() {
        setTitle(R.string.drawer_feedback);
    }
}
