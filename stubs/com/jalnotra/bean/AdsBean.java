// Stands in for the ad SDK's AdsBean (com.jalnotra.bean): one ad as the ad server describes it.
package com.jalnotra.bean;

import java.io.Serializable;

public class AdsBean implements Serializable {
    private String appId, bgColor, vastXml, clickThroughUrl, adIconUrl, adLogoUrl, adId, url, showUrl, clickUrl, deepLink, gdtConversionLink;
    private String[] impressionUrls, startTrackUrls, middleTrackUrls, endTrackUrls, clickTrackUrls, installedUrls, downloadStartUrls, downloadFinishedUrls;
    private int vastType, adAct, alType, actionType, rewardCount, downX, downY, upX, upY, clickMode;
    private long downTime, upTime;
    private AdMaterial adMaterial;

    public String getAppId() { return appId; }
    public String getBgColor() { return bgColor; }
    public String getVastXml() { return vastXml; }
    public String getClickThroughUrl() { return clickThroughUrl; }
    public String getAdIconUrl() { return adIconUrl; }
    public String getAdLogoUrl() { return adLogoUrl; }
    public String getAdId() { return adId; }
    public String getUrl() { return url; }
    public String getShowUrl() { return showUrl; }
    public String getClickUrl() { return clickUrl; }
    public String getDeepLink() { return deepLink; }
    public String getGdtConversionLink() { return gdtConversionLink; }
    public String[] getImpressionUrls() { return impressionUrls; }
    public String[] getStartTrackUrls() { return startTrackUrls; }
    public String[] getMiddleTrackUrls() { return middleTrackUrls; }
    public String[] getEndTrackUrls() { return endTrackUrls; }
    public String[] getClickTrackUrls() { return clickTrackUrls; }
    public String[] getInstalledUrls() { return installedUrls; }
    public String[] getDownloadStartUrls() { return downloadStartUrls; }
    public String[] getDownloadFinishedUrls() { return downloadFinishedUrls; }
    public int getVastType() { return vastType; }
    public int getAdAct() { return adAct; }
    public int getAlType() { return alType; }
    public int getActionType() { return actionType; }
    public int getRewardCount() { return rewardCount; }
    public AdMaterial getAdMaterial() { return adMaterial; }
    public void setRewardCount(int rewardCount) { this.rewardCount = rewardCount; }
    public void setDownX(int downX) { this.downX = downX; }
    public void setDownY(int downY) { this.downY = downY; }
    public void setUpX(int upX) { this.upX = upX; }
    public void setUpY(int upY) { this.upY = upY; }
    public void setClickMode(int clickMode) { this.clickMode = clickMode; }
    public void setDownTime(long downTime) { this.downTime = downTime; }
    public void setUpTime(long upTime) { this.upTime = upTime; }
}
