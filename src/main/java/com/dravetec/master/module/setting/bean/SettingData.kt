package com.dravetec.master.module.setting.bean

import com.dravetec.master.bean.SingletonLitePalSupport

class SettingData : SingletonLitePalSupport() {


    var alarmSwitch:Boolean=true
    var mainBannerAdSwitch = 0
    var splashAdSwitch = 0
    var nativeAdSwitch = 0
    var nativeAdSpan=2
    var qrCode = ""

    var ignoreVersion = -1
    var isFirstOpen = true

    var versionCode = 8//最新版本 版本号
    var versionName = "v1.0.0"//最新版本 版本名
    var minVersionCode=8//最低版本号
    var updateLog = "" // 更新日志
    var updateUrl = "" // 更新地址

    // 上次打开应用时间
    var lastOpenAppTime: Long = 0
    var lastNotificationTime: Long = 0
    var refreshTime:Long=0

    /**
     * Copies only the version and update fields plus mainBannerAdSwitch and qrCode; the other ad
     * switches and local state such as isFirstOpen keep their current values.
     */
    fun parse(data: SettingData) {
        versionCode = data.versionCode
        versionName = data.versionName
        minVersionCode=data.minVersionCode
        updateLog = data.updateLog
        updateUrl = data.updateUrl
        mainBannerAdSwitch = data.mainBannerAdSwitch
        qrCode = data.qrCode
    }

}
