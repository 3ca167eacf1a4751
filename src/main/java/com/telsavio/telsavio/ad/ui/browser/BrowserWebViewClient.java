/*
 * Cancels every navigation inside a WebView and publishes the target URL to the URL LiveData of
 * the tab matching the view's String tag. Both overrides return true, so the WebView never follows
 * a link itself. Loading is left to whoever observes that LiveData.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague.BrowserTab;

public class BrowserWebViewClient {
    private WebViewClient webViewClient = null;
    private BrowserManager browserManager = null;

    public BrowserWebViewClient(BrowserManager browserManager) {
        this.browserManager = browserManager;
        this.webViewClient = new WebViewClient() {
            // The WebView never loads the URL itself; it is handed to the tab's URL live data instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                dispatchUrl(view, url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On versions before Lollipop, this override cancels the navigation without
                // dispatching the URL.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return true;
                }

                String url = request.getUrl().toString();
                dispatchUrl(view, url);
                return true;
            }
        };
    }

    /**
     * If no tab matches the tag, the URL is discarded. The navigation is still cancelled, because
     * the callers return true regardless.
     */
    private void dispatchUrl(WebView view, String url) {
        BrowserTab browserTab = browserManager.PanesInvertThumbnail((String) view.getTag());
        if (null != browserTab) {
            MutableLiveData<String> liveData = browserTab.getUrlLiveData();
            liveData.setValue(url);
        }
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }
}
