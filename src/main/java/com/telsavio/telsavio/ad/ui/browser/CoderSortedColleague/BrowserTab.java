/*
 * Holds one browser tab's state: the tag that ties it to a WebView, the launching Message or URL,
 * optional ad info, and three LiveData streams. The chrome and view clients write page progress,
 * title and intercepted URLs into those streams, so observers of a tab hear its page events.
 */
package com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

public class BrowserTab {
    private String tag = null;
    private Message launchMessage = null;
    private String launchUrl = null;
    private AdInfo adInfo = null;
    /**
     * The LiveData fields are created up front, so their getters return null only if a setter was
     * given null.
     */
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    private MutableLiveData<String> titleLiveData =  new MutableLiveData<>();
    private MutableLiveData<String> urlLiveData = new MutableLiveData<>();

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<String> getUrlLiveData() {
        return urlLiveData;
    }

    /**
     * Swapping in a new LiveData leaves observers of the old instance behind. Later client updates
     * reach only the new one.
     */
    public void setProgressLiveData(MutableLiveData<Integer> webViewProgressLiveData) {
        this.progressLiveData = webViewProgressLiveData;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public void setTitleLiveData(MutableLiveData<String> webViewTitleLiveData) {
        this.titleLiveData = webViewTitleLiveData;
    }

    /**
     * This must equal the WebView's String tag, because the clients use that tag to find this tab.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public Message getLaunchMessage() {
        return launchMessage;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public void setLaunchMessage(Message launchMessage) {
        this.launchMessage = launchMessage;
    }

    public String getTag() {
        return tag;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setUrlLiveData(MutableLiveData<String> webViewUrlLiveData) {
        this.urlLiveData = webViewUrlLiveData;
    }
}
