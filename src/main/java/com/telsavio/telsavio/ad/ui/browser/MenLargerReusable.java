package com.telsavio.telsavio.ad.ui.browser;

import android.os.Message;

import com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague.BrowserTab;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the in-app browser's tabs by their tag; a new-window request becomes a new tab that holds
 * the WebView's transport message until a page hosts it.
 */
public class MenLargerReusable {
    private final Map<String, BrowserTab> tabs = new HashMap<>();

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
