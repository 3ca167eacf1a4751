/*
 * Holds an ad's id, platform type, landing URL and task id, with no validation. The strings stay
 * null and taskId stays 0 until their setters run.
 */
package com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague;

public class AdInfo {
    private String adId;
    private String platformType;
    private String landingTargetUrl;
    /**
     * An unset taskId reads as 0, which looks the same as a real id of 0.
     */
    private int taskId;

    public void setLandingTargetUrl(String landingTargetUrl) {
        this.landingTargetUrl = landingTargetUrl;
    }
    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }


    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getLandingTargetUrl() {
        return landingTargetUrl;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getPlatformType() {
        return platformType;
    }
}
