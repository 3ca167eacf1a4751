/*
 * Turns WebView chrome callbacks into updates on per-tab state owned by BrowserManager. Progress
 * and title callbacks pass the WebView's String tag to browserManager.PanesInvertThumbnail and
 * write the result into that BrowserTab's LiveData. New-window requests go to
 * browserManager.CoderSortedColleague along with resultMsg.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague.BrowserTab;

public class BrowserWebChromeClient {
    private WebChromeClient webChromeClient = null;
    private BrowserManager browserManager = null;

    public BrowserWebChromeClient(BrowserManager browserManager) {
        this.browserManager = browserManager;
        this.webChromeClient = new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // Returning true tells WebView the request is being handled, so resultMsg must
                // later be completed for any new window to appear.
                browserManager.CoderSortedColleague(resultMsg);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The view's tag must be a String, or the cast throws ClassCastException. If no
                // tab matches the tag, the update is silently dropped.
                BrowserTab browserTab = browserManager.PanesInvertThumbnail((String) view.getTag());
                if (null == browserTab) {
                    return;
                }

                MutableLiveData<Integer> liveData = browserTab.getProgressLiveData();
                // setValue only works on the main thread, and WebView delivers these callbacks
                // there.
                liveData.setValue(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                BrowserTab browserTab = browserManager.PanesInvertThumbnail((String) view.getTag());
                if (null == browserTab) {
                    return;
                }

                MutableLiveData<String> liveData = browserTab.getTitleLiveData();
                liveData.setValue(title);
            }
        };
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }
}
