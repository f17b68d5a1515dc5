/*
 * Holds a log record request whose sign covers type, message and s but not app_key.
 */
package com.dravetec.master.okayapi.data.request.logger

import app.sign.util.sign

data class LoggerRecordReq(
    val type: String,
    val message: String,
    val s: String = "App.Logger.Record",
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * sortedMapOf orders the keys by string order: message, s, type.
     */
    var sign: String = sign(sortedMapOf("type" to type, "message" to message, "s" to s))
}
