package com.dravetec.master.module.report.bean

import app.sign.helper.DateUtils
import com.dravetec.master.bean.SingletonLitePalSupport

const val REPORT_TIME_LIMIT = 10

class ReportData : SingletonLitePalSupport() {
    var content: String = ""
    var contract: String = ""
    var sendHistory: ArrayList<Long> = ArrayList<Long>()

    // Keeps only today's send times, then checks them against the daily limit
    fun canSend(): Boolean {
        sendHistory = ArrayList(sendHistory.filter { DateUtils.isToday(it) })
        return sendHistory.size < REPORT_TIME_LIMIT
    }
}
