/*
 * Activity that shows one web page: openWebViewActivity packs a URL into the intent, and onCreate
 * reads it back, finds the CustomWebView, loads the URL and sets the title. initTitle sets the
 * privacy policy string as the title regardless of which URL was passed.
 */
package com.mellador.vpn.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mellador.vpn.common.R;
import com.mellador.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.ActivityUtils;

public class WebViewActivity extends ToolbarCommonActivity {

    public static final String KEY_URL_BUNDLE = "key_url_bundle";
    public static final String KEY_TITLE_BUNDLE = "key_title_bundle";

    private CustomWebView mWebView;

    private String mOriginalUrl;

    /**
     * The URL goes in under KEY_URL_BUNDLE, the same key initData reads back.
     */
    public static void openWebViewActivity(final Activity activity, final String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL_BUNDLE, url);
        intent.putExtras(bundle);
        ActivityUtils.safeStartActivityWithIntent(activity, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Order matters: initData sets mOriginalUrl and initUI sets mWebView, and loadUrl needs
        // both before it runs.
        initData();
        initUI();
        loadUrl();
        initTitle();
    }

    private void initUI() {
        mWebView = findViewById(R.id.wv_common_webview_webview);
    }

    public void initTitle() {
        setTitle(R.string.privacy_policy);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
        mWebView = null;
    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            try {
                // getString returns null when the key is absent, and loadUrl then skips loading.
                mOriginalUrl = bundle.getString(KEY_URL_BUNDLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadUrl() {
        // No URL extra, or an empty one, leaves the web view unloaded.
        if (TextUtils.isEmpty(mOriginalUrl)) {
            return;
        }
        try {
            mWebView.loadUrl(mOriginalUrl);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
