/*
 * Runs a service that invokes SignCheckConsumer once a minute on a background thread. On API 26+,
 * onCreate registers a low-importance channel and posts an empty notification so the service runs
 * in the foreground. onStartCommand sets the companion isStarted flag, which SignMasterReceiver
 * reads, and replaces any earlier subscription with a fresh interval. onDestroy disposes the
 * subscription and clears the flag. Errors go to ErrorLogConsumer, and an error also ends the
 * interval.
 */
package com.dravetec.master.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.sign.schedule.ErrorLogConsumer
import app.sign.schedule.SignCheckConsumer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.dravetec.master.R
import java.util.concurrent.TimeUnit

class SignMasterService : Service() {
    /**
     * Holds only the latest interval subscription, so it can be cancelled on the next start
     * command or on destroy.
     */
    private var disposable: Disposable? = null

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val name = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel("sign_master_service", name, importance)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            val notificationBuilder = Notification.Builder(applicationContext, "sign_master_service")

            val notification = notificationBuilder.build()
            startForeground(1/*这个id 需要在调用 startForeground() 前用正数才能立即显示通知, 否则不显示 */, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        isStarted = false
    }

    companion object {
        /**
         * This flag lives in memory only, so it is false again after the process is recreated.
         */
        var isStarted = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isStarted = true
        // Each start command disposes the old timer first, so repeated startService calls keep a
        // single timer instead of stacking checks; the new range emits 0 immediately, then 1, 2, …
        // every 60 seconds.
        disposable?.dispose()
        //每分钟检查一次
        disposable = Observable.intervalRange(0, Long.MAX_VALUE, 0, 60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(SignCheckConsumer(this), ErrorLogConsumer)
        // The default start mode from Service is returned unchanged.
        return super.onStartCommand(intent, flags, startId)
    }
}
