package com.telsavio.telsavio.ad.ui.browser;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribeza.base.util.YoloExtKt;
import com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague.BrowserTab;

/**
 * In-app browser for an ad's landing page: shows the tab's page in a WebView; links the page
 * follows load there too, other schemes (such as store links) go to their app.
 */
public class JumpGPBrowserActivity extends AppCompatActivity {
    public static final String EXTRA_TAB_TAG = "browser_tab_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserManager browserManager = BrowserManager.NortaDor(this);
        BrowserTab tab = browserManager.PanesInvertThumbnail(getIntent().getStringExtra(EXTRA_TAB_TAG));
        if (tab == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.setTag(tab.getTag());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient(browserManager).getWebViewClient());
        webView.setWebChromeClient(new BrowserWebChromeClient(browserManager).getWebChromeClient());
        setContentView(webView);
        tab.getUrlLiveData().observe(this, url -> {
            if (url.startsWith("http")) {
                webView.loadUrl(url);
            } else {
                YoloExtKt.goBrowser(this, url);
            }
        });
        webView.loadUrl(tab.getLaunchUrl());
    }
}
