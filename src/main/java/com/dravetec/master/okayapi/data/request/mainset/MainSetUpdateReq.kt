/*
 * Holds an update request for one form record, signed once at construction.
 */
package com.dravetec.master.okayapi.data.request.mainset

import app.sign.util.sign

/**
 * 更新表单记录
 */
data class MainSetUpdateReq(
    val id: String,
    val data: String,
    val s: String = "App.Main_Set.Update",
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * Signs id, data and s in sorted key order, and leaves app_key out.
     */
    var sign = sign(sortedMapOf(
        "id" to id, "data" to data, "s" to s,
    ))
}
