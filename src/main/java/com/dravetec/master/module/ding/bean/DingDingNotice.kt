/*
 * Holds a schedule: a switch off by default, on-work 9:00 and off-work 18:00 as hour/minute pairs,
 * weekdays on, weekend off, and two Long markers at 0.
 */
package com.dravetec.master.module.ding.bean

import com.dravetec.master.bean.SingletonLitePalSupport

class DingDingNotice : SingletonLitePalSupport() {
    /**
     * 启用开关
     */
    var enabled = false
    var onWorkHour = 9
    var onWorkMinute = 0
    var offWorkHour = 18
    var offWorkMinute = 0
    var monday = true
    var tuesday = true
    var wednesday = true
    var thursday = true
    var friday = true
    var saturday = false
    var sunday = false
    var lastOnWork = 0L
    var lastOffWork = 0L
}
