package com.telsavio.telsavio.ad.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague.AdInfo;
import com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague.BrowserTab;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the in-app browser's tabs by their tag; a new-window request becomes a new tab that holds
 * the WebView's transport message until a page hosts it.
 */
public class BrowserManager {
    private static BrowserManager instance;
    private final Map<String, BrowserTab> tabs = new HashMap<>();
    private Context context;

    public static synchronized BrowserManager NortaDor(Context context) {
        if (instance == null) {
            instance = new BrowserManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Opens url in a new tab carrying the ad's info, shown by page (JumpGPBrowserActivity when null). */
    public void HighDiamondDecorative(String url, AdInfo adInfo, Class<? extends Activity> page) {
        BrowserTab tab = new BrowserTab();
        tab.setTag(UUID.randomUUID().toString());
        tab.setLaunchUrl(url);
        tab.setAdInfo(adInfo);
        synchronized (this) {
            tabs.put(tab.getTag(), tab);
        }
        context.startActivity(new Intent(context, page == null ? JumpGPBrowserActivity.class : page)
                .putExtra(JumpGPBrowserActivity.EXTRA_TAB_TAG, tab.getTag()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void PlusSamplesKeyboard(String url) {
        HighDiamondDecorative(url, null, null);
    }

    public synchronized BrowserTab PanesInvertThumbnail(String tag) {
        return tag == null ? null : tabs.get(tag);
    }

    public synchronized void CoderSortedColleague(Message resultMsg) {
        BrowserTab tab = new BrowserTab();
        tab.setTag(UUID.randomUUID().toString());
        tab.setLaunchMessage(resultMsg);
        tabs.put(tab.getTag(), tab);
    }
}
