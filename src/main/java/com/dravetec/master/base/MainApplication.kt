/*
 * Sets up process-wide state once at start: the static context, the LitePal database, then
 * AppLauncher's receiver and services.
 */
package com.dravetec.master.base

import android.app.Application
import android.content.Context
import app.sign.helper.AppLauncher
import org.litepal.LitePal

class MainApplication : Application() {
    companion object {
        /**
         * The application context, set in onCreate before any screen or service runs.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code run by the calls below can already use MainApplication.context.
        context = this
        LitePal.initialize(this)
        // The receiver also takes screen and time events, which only a dynamic registration gets.
        AppLauncher.registerReceiver(this)
        AppLauncher.startSignMasterServices(this)
    }
}
