// Stands in for the ad SDK's AdMaterial (com.jalnotra.bean): the video and end-card material of one ad.
package com.jalnotra.bean;

import java.io.Serializable;

public class AdMaterial implements Serializable {
    private int skipOffset, duration, videoHeight, videoWidth, endType, iconStartTime, iconEndTime;
    private String videoUrl, endHtml, endImage, endIconUrl, endDesc, endTitle, endText, endLink, endUrl, iconUrl, title, desc, iconButtonText, htmlHeader;

    public int getSkipOffset() { return skipOffset; }
    public int getDuration() { return duration; }
    public int getVideoHeight() { return videoHeight; }
    public int getVideoWidth() { return videoWidth; }
    public int getEndType() { return endType; }
    public int getIconStartTime() { return iconStartTime; }
    public int getIconEndTime() { return iconEndTime; }
    public String getVideoUrl() { return videoUrl; }
    public String getEndHtml() { return endHtml; }
    public String getEndImage() { return endImage; }
    public String getEndIconUrl() { return endIconUrl; }
    public String getEndDesc() { return endDesc; }
    public String getEndTitle() { return endTitle; }
    public String getEndText() { return endText; }
    public String getEndLink() { return endLink; }
    public String getEndUrl() { return endUrl; }
    public String getIconUrl() { return iconUrl; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getIconButtonText() { return iconButtonText; }
    public String getHtmlHeader() { return htmlHeader; }
}
