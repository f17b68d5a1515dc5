/*
 * Turns a server-supplied ad description into VAST XML and hands it to a video view for playback.
 * loadAd reads the AdsBean from the extras. For VAST type 2 it decodes a template with TextCodec
 * and swaps each placeholder token for a fragment from buildVastTag. Otherwise, or on any failure,
 * it uses the bean's own VAST XML. The view it creates gets a VastVideoListener that reports
 * events back into this adapter, and show and getIntent use that stored view, so loadAd must run
 * first.
 */
package com.jalnotra.adapter.video.vast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalnotra.a.BaseAdAdapter;
import com.jalnotra.bean.AdMaterial;
import com.jalnotra.bean.AdsBean;
import com.jalnotra.common.codec.TextCodec;
import com.jalnotra.utils.LogUtils;
import com.jalnotra.video.vast.VastVideoView;

import java.util.Arrays;
import java.util.HashMap;

import helper.text.string.builder.StringBuilderHelper;

public class VastAdapter extends BaseAdAdapter {

    /**
     * Set only by loadAd once a non-empty XML body exists. It stays null when loading stops
     * earlier, which show checks and getIntent does not.
     */
    public VastVideoView vastView;
    /**
     * Kept after loadAd so VastVideoListener can pass it to AdTracker when a play error occurs.
     */
    public AdsBean adsBean;

    //xml配置用
    public String skipOffsetToken = "__SKIP_OFFSET__";
    /**
     * Each token must match the template text exactly, because String.replace swaps only literal
     * matches; a token that is not found leaves the template unchanged.
     */
    public String startEventToken = "__START_EVENT__";
    public String middleEventToken = "__MIDDLE_EVENT__";
    public String endEventToken = "__END_EVENT__";
    public String durationToken = "__DURATION__";
    public String mediaFileToken = "__MEDIAFILE__";
    public String impressionToken = "__IMPRESSION__";
    public String clickThroughToken = "__CLICKTHROUGHT__";
    public String clickTrackingToken = "__CLICKTRACKING__";
    public String extensionToken = "__EXTENSION__";
    /**
     * Copied from the bean in loadAd and read by VastVideoListener when it reports play errors.
     */
    public String appId = "";

    /**
     * Concatenates buildVastTag output for every URL array in the map, in HashMap iteration order,
     * so the order of tags across keys is not fixed. An empty map yields an empty string.
     */
    private String buildTrackingXml(int key, HashMap<String, String[]> monitor) {
        String result = "";
        for (String m : monitor.keySet()) {
            String[] value = monitor.get(m);
            result = StringBuilderHelper.newBuilder(result).append(buildVastTag(key, value)).toString();
        }
        return result;
    }


    /**
     * Builds one XML fragment for the given key. Keys 1–3 and 6–8 wrap every URL in its own CDATA
     * tag, 4 and 10 format a count of seconds as h:m:s, 5 builds a MediaFile from url, height and
     * width, and 9 builds the extension block. Any other key returns an empty string.
     */
    public static String buildVastTag(int key, String... value) {
        String xml = "";
        // Only the repeated URL tags are built in this loop; for keys 4, 5, 9 and 10 it walks
        // value without appending anything. A null array throws NullPointerException here.
        for (String url : value) {
            switch (key) {
                case 1: // start tracking
                    xml = StringBuilderHelper.newBuilder(xml).append("<Tracking event=\"start\">\n   <![CDATA[").append(url).append("]]></Tracking>").toString();
                    break;
                case 2: // midpoint tracking
                    xml = StringBuilderHelper.newBuilder(xml).append("<Tracking event=\"midpoint\">\n   <![CDATA[").append(url).append("]]></Tracking>").toString();
                    break;
                case 3: // complete tracking
                    xml = StringBuilderHelper.newBuilder(xml).append("<Tracking event=\"complete\">\n   <![CDATA[").append(url).append("]]></Tracking>").toString();
                    break;
                case 6: // impression
                    xml = StringBuilderHelper.newBuilder(xml).append("<Impression>\n   <![CDATA[").append(url).append("]]>\n</Impression>").toString();
                    break;
                case 7: // click through
                    xml = StringBuilderHelper.newBuilder(xml).append("<ClickThrough>\n   <![CDATA[").append(url).append("]]>\n </ClickThrough>").toString();
                    break;
                case 8: // click tracking
                    xml = StringBuilderHelper.newBuilder(xml).append("<ClickTracking>\n   <![CDATA[").append(url).append("]]>\n</ClickTracking>").toString();
                    break;
            }
        }

        // Single-value keys read fixed indices, so value must hold at least 1 entry for 4 and 10,
        // 3 for 5 and 25 for 9; fewer entries throw ArrayIndexOutOfBoundsException.
        switch (key) {
            case 4: // duration
                // Example: 3725 seconds gives second 5, min 62, hour 1, then min 2, producing
                // <Duration>1:2:5</Duration>. Fields are not zero-padded, and a non-numeric string
                // throws NumberFormatException.
                int duration = Integer.valueOf(value[0]);
                int second = duration % 60;
                int min = duration / 60;
                int hour = min / 60;
                min %= 60;
                xml = StringBuilderHelper.newBuilder(xml).append("<Duration>").append(hour).append(":").append(min).append(":").append(second).append("</Duration>").toString();
                break;
            case 5: // media file: url, height, width
                // value[1] is the height and value[2] the width, matching the argument order
                // loadAd passes.
                xml = StringBuilderHelper.newBuilder(xml).append("<MediaFile type=\"video/mp4\" width=\"" + value[2] + "\" height=\"" + value[1] + "\">\n        <![CDATA[" + value[0] + "]]>\n </MediaFile>").toString();
                break;
            case 9: // extension, only non-empty values get a tag
                // Assigns rather than appends, which loses nothing because the loop above adds
                // nothing for key 9. Each of the 25 positions maps to one fixed tag, so loadAd's
                // argument order must stay aligned with this list.
                xml = new StringBuilder()
                        .append(TextUtils.isEmpty(value[0]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndHtml><![CDATA["), value[0], "]]></Ky_EndHtml>\n"))
                        .append(TextUtils.isEmpty(value[1]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndImage><![CDATA["), value[1], "]]></Ky_EndImage>\n"))
                        .append(TextUtils.isEmpty(value[2]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndIconUrl><![CDATA["), value[2], "]]></Ky_EndIconUrl>\n"))
                        .append(TextUtils.isEmpty(value[3]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndDesc><![CDATA["), value[3], "]]></Ky_EndDesc>\n"))
                        .append(TextUtils.isEmpty(value[4]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndTitle><![CDATA["), value[4], "]]></Ky_EndTitle>\n"))
                        .append(TextUtils.isEmpty(value[5]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndText><![CDATA["), value[5], "]]></Ky_EndText>\n"))
                        .append(TextUtils.isEmpty(value[6]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndLink><![CDATA["), value[6], "]]></Ky_EndLink>"))
                        .append(TextUtils.isEmpty(value[7]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndType><![CDATA["), value[7], "]]></Ky_EndType>\n"))
                        .append(TextUtils.isEmpty(value[8]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_EndUrl><![CDATA["), value[8], "]]></Ky_EndUrl>"))
                        .append(TextUtils.isEmpty(value[9]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_IconUrl><![CDATA["), value[9], "]]></Ky_IconUrl>\n"))
                        .append(TextUtils.isEmpty(value[10]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_IconTitle><![CDATA["), value[10], "]]></Ky_IconTitle>\n"))
                        .append(TextUtils.isEmpty(value[11]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_IconDesc><![CDATA["), value[11], "]]></Ky_IconDesc>\n"))
                        .append(TextUtils.isEmpty(value[12]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_IconStartTime><![CDATA["), value[12], "]]></Ky_IconStartTime>\n"))
                        .append(TextUtils.isEmpty(value[13]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_IconEndTime><![CDATA["), value[13], "]]></Ky_IconEndTime>\n"))
                        .append(TextUtils.isEmpty(value[14]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_IconButtonText><![CDATA["), value[14], "]]></Ky_IconButtonText>\n"))
                        .append(TextUtils.isEmpty(value[15]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_HtmlHeader><![CDATA["), value[15], "]]></Ky_HtmlHeader>\n"))
                        .append(TextUtils.isEmpty(value[16]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_InstalledUrl><![CDATA["), value[16], "]]></Ky_InstalledUrl>\n"))
                        .append(TextUtils.isEmpty(value[17]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_DownloadStartUrl><![CDATA["), value[17], "]]></Ky_DownloadStartUrl>\n"))
                        .append(TextUtils.isEmpty(value[18]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_DownloadFinishedUrl><![CDATA["), value[18], "]]></Ky_DownloadFinishedUrl>\n"))
                        .append(TextUtils.isEmpty(value[19]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_AdIconUrl><![CDATA["), value[19], "]]></Ky_AdIconUrl>\n"))
                        .append(TextUtils.isEmpty(value[20]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_AdLogoUrl><![CDATA["), value[20], "]]></Ky_AdLogoUrl>\n"))
                        .append(TextUtils.isEmpty(value[21]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_AdAct><![CDATA["), value[21], "]]></Ky_AdAct>\n"))
                        .append(TextUtils.isEmpty(value[22]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_AlType><![CDATA["), value[22], "]]></Ky_AlType>\n"))
                        .append(TextUtils.isEmpty(value[23]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_DeepLink><![CDATA["), value[23], "]]></Ky_DeepLink>\n"))
                        .append(TextUtils.isEmpty(value[24]) ? "" : StringBuilderHelper.concat(new StringBuilder("<Ky_Gdt_conversion_link><![CDATA["), value[24], "]]></Ky_Gdt_conversion_link>\n"))
                        .toString();

                break;
            case 10: // skip offset
                // An empty or -1 offset yields no attribute at all, so the placeholder in the
                // template is replaced with nothing.
                if (TextUtils.isEmpty(value[0]) || value[0].equals("-1")) {
                    xml = "";
                } else {
                    // Example: 90 gives second 30, min 1, hour 0, producing skipoffset="0:1:30",
                    // text meant to sit inside an opening tag rather than form its own element.
                    int skipOffset = Integer.valueOf(value[0]);
                    second = skipOffset % 60;
                    min = skipOffset / 60;
                    hour = min / 60;
                    min %= 60;
                    xml = new StringBuilder("skipoffset=\"").append(hour).append(":").append(min).append(":").append(second).append("\"").toString();
                }

                break;
        }
        return xml;
    }

    @Override
    public final void loadAd(Context context, Bundle serverExtras) {

        // The outer catch absorbs every failure, including a missing adsBean, so loadAd never
        // throws. After such a failure neither vastView is set nor onAdFailed called.
        try {
            // serverExtras must carry a serializable AdsBean under the key adsBean; a null there
            // makes the next line throw.
            adsBean = (AdsBean) serverExtras.getSerializable("adsBean");
            appId = adsBean.getAppId();
            String xmlbody = null;
            // The inner catch isolates template building. An error here, such as a missing bgColor
            // extra, a null URL array or too few extension values, leaves xmlbody null and falls
            // through to the bean's own VAST XML.
            try {
                if (adsBean.getVastType() == 2) {
                    // The colour #undefine is replaced by the bean's colour only when the bean has
                    // one. The updated extras are copied into the view's bundle below.
                    if (serverExtras.getString("bgColor").equals("#undefine") && !TextUtils.isEmpty(adsBean.getBgColor())) {
                        serverExtras.putString("bgColor", adsBean.getBgColor());
                    }
                    AdMaterial material = adsBean.getAdMaterial();
                    // Each token found in the decoded template is replaced by the fragment
                    // buildVastTag returns. Numeric material fields become strings through an
                    // empty-string prefix, and the three URL arrays in the extension are passed as
                    // Arrays.toString text.
                    xmlbody = TextCodec.decode("PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0idXRmLTgiIHN0YW5kYWxvbmU9InllcyI/Pgo8VkFTVCB2ZXJzaW9uPSIzLjAiPgogICAgPEFkPgogICAgICAgIDxJbkxpbmU+CiAgICAgICAgICAgIDxBZFN5c3RlbS8+CiAgICAgICAgICAgIDxBZFRpdGxlPgogICAgICAgICAgICA8L0FkVGl0bGU+CiAgICAgICAgICAgICAgIF9fSU1QUkVTU0lPTl9fCiAgICAgICAgICAgIDxDcmVhdGl2ZXM+CiAgICAgICAgICAgICAgICA8Q3JlYXRpdmU+CiAgICAgICAgICAgICAgICAgICAgPExpbmVhciBfX1NLSVBfT0ZGU0VUX18+CiAgICAgICAgICAgICAgICAgICAgICAgIF9fRFVSQVRJT05fXwogICAgICAgICAgICAgICAgICAgICAgICA8VHJhY2tpbmdFdmVudHM+CiAgICAgICAgICAgICAgICAgICAgICAgICAgICBfX1NUQVJUX0VWRU5UX18KICAgICAgICAgICAgICAgICAgICAgICAgICAgIF9fTUlERExFX0VWRU5UX18KICAgICAgICAgICAgICAgICAgICAgICAgICAgIF9fRU5EX0VWRU5UX18KICAgICAgICAgICAgICAgICAgICAgICAgPC9UcmFja2luZ0V2ZW50cz4KICAgICAgICAgICAgICAgICAgICAgICAgPFZpZGVvQ2xpY2tzPgogICAgICAgICAgICAgICAgICAgICAgICAgICAgX19DTElDS1RIUk9VR0hUX18KICAgICAgICAgICAgICAgICAgICAgICAgICAgIF9fQ0xJQ0tUUkFDS0lOR19fCiAgICAgICAgICAgICAgICAgICAgICAgIDwvVmlkZW9DbGlja3M+CiAgICAgICAgICAgICAgICAgICAgICAgIDxNZWRpYUZpbGVzPgogICAgICAgICAgICAgICAgICAgICAgICAgICAgX19NRURJQUZJTEVfXwogICAgICAgICAgICAgICAgICAgICAgICA8L01lZGlhRmlsZXM+CiAgICAgICAgICAgICAgICAgICAgPC9MaW5lYXI+CiAgICAgICAgICAgICAgICA8L0NyZWF0aXZlPgogICAgICAgICAgICA8L0NyZWF0aXZlcz4KICAgICAgICAgICAgPEV4dGVuc2lvbnM+CiAgICAgICAgICAgICAgICA8RXh0ZW5zaW9uPgogICAgICAgICAgICAgICAgICAgIF9fRVhURU5TSU9OX18KICAgICAgICAgICAgICAgIDwvRXh0ZW5zaW9uPgogICAgICAgICAgICA8L0V4dGVuc2lvbnM+CiAgICAgICAgPC9JbkxpbmU+CiAgICA8L0FkPgo8L1ZBU1Q+Cg==")
                            .replace(skipOffsetToken, VastAdapter.buildVastTag(10, "" + material.getSkipOffset()))
                            .replace(durationToken, VastAdapter.buildVastTag(4, "" + material.getDuration()))
                            .replace(impressionToken, VastAdapter.buildVastTag(6, adsBean.getImpressionUrls()))
                            .replace(startEventToken, VastAdapter.buildVastTag(1, adsBean.getStartTrackUrls()))
                            .replace(middleEventToken, VastAdapter.buildVastTag(2, adsBean.getMiddleTrackUrls()))
                            .replace(endEventToken, VastAdapter.buildVastTag(3, adsBean.getEndTrackUrls()))
                            .replace(clickThroughToken, VastAdapter.buildVastTag(7, adsBean.getClickThroughUrl()))
                            .replace(clickTrackingToken, VastAdapter.buildVastTag(8, adsBean.getClickTrackUrls()))
                            .replace(mediaFileToken, VastAdapter.buildVastTag(5, material.getVideoUrl(), "" + material.getVideoHeight(), "" + material.getVideoWidth()))
                            .replace(extensionToken, VastAdapter.buildVastTag(9,
                                    material.getEndHtml(),
                                    material.getEndImage(),
                                    material.getEndIconUrl(),
                                    material.getEndDesc(),
                                    material.getEndTitle(),
                                    material.getEndText(),
                                    material.getEndLink(),
                                    "" + material.getEndType(),
                                    material.getEndUrl(),
                                    material.getIconUrl(),
                                    material.getTitle(),
                                    material.getDesc(),
                                    "" + material.getIconStartTime(),
                                    "" + material.getIconEndTime(),
                                    material.getIconButtonText(),
                                    material.getHtmlHeader(),
                                    Arrays.toString(adsBean.getInstalledUrls()),
                                    Arrays.toString(adsBean.getDownloadStartUrls()),
                                    Arrays.toString(adsBean.getDownloadFinishedUrls()),
                                    adsBean.getAdIconUrl(),
                                    adsBean.getAdLogoUrl(),
                                    "" + adsBean.getAdAct(),
                                    "" + adsBean.getAlType(),
                                    "" + adsBean.getDeepLink(),
                                    "" + adsBean.getGdtConversionLink()
                            ));

                }
            } catch (Throwable e) {
                e.printStackTrace();
            }


            // Falls back to the bean's ready-made VAST XML when the type is not 2 or building
            // failed.
            xmlbody = TextUtils.isEmpty(xmlbody) ? adsBean.getVastXml() : xmlbody;
            if (TextUtils.isEmpty(xmlbody)) {
                // Neither source gave XML, so the load is reported as failed and no view is
                // created.
                onAdFailed("EMPTY BODY");
                return;
            }
            // Settings for the view: a fixed cacheTime of 30, the forwarded orientation, colour
            // and closeable flag, and needConfirm defaulting to true when the extra is absent.
            Bundle b = new Bundle();
            b.putInt("cacheTime", 30);
            b.putInt("vastOrientation", serverExtras.getInt("vastOrientation"));
            b.putString("bgColor", serverExtras.getString("bgColor"));
            b.putBoolean("closeable", serverExtras.getBoolean("closeable"));
            b.putBoolean("needConfirm", serverExtras.getBoolean("needConfirm", true));
            vastView = new VastVideoView(context, b);
            // The listener is attached before loadVastXml so it is in place when parsing reports
            // back; its onVastParseDone then reports the ad as received and prepares the video.
            vastView.setVideoListener(new VastVideoListener(this, context));
            vastView.loadVastXml(xmlbody);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean show(Context context) {
        try {
            // Returns false when no view was created or showing failed.
            if (vastView != null) {
                // True is returned as soon as showVideo returns without throwing.
                vastView.showVideo(context);
                return true;
            } else {
                LogUtils.logInfo("video occurred error");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final View getAdView() {
        // No embeddable view is offered; the ad is presented through show or the intent from
        // getIntent.
        return null;
    }

    @Override
    public final void onStart(Context context) {

    }

    @Override
    public final void release() {

    }

    @Override
    public final Intent getIntent() {
        // Relies on loadAd having created vastView. Before that, or after a failed load, this
        // throws NullPointerException, since nothing here catches it.
        return vastView.createIntent();
    }

}
