/*
 * Writes messages and stack traces at debug level under one fixed tag; both exception overloads
 * produce the same output.
 */
package app.sign.helper

import android.util.Log

object Logger {
    const val TAG = "SignMaster"

    fun log(exception: Exception) {
        Log.d(Logger.TAG, Log.getStackTraceString(exception))
    }
    fun log(t: Throwable) {
        Log.d(Logger.TAG, Log.getStackTraceString(t))
    }

    fun log(message: String) {
        Log.d(Logger.TAG, message)
    }
}
