/*
 * Shows a fullscreen splash at most once every two hours per process, and routes every other
 * launch straight on. While shown, it loads a spread ad into splashAdLayout only when
 * splashAdSwitch is 1, and hands a 12-tick timer to SplashTimerConsumer. Ad failure,
 * prepare-closed, closed and user-closed callbacks all go through showNextScreen. showNextScreen
 * sends first-time users to PrivacyActivity and all others to MainActivity, then finishes.
 */
package com.dravetec.master.module.splash

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import app.ad.AdHelper
import app.config.executeInActivity
import app.setting.SettingManager
import app.splash.rx.SplashTimerConsumer
import com.jalnotra.open.interfaces.AdViewSpreadListener
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import com.dravetec.master.module.main.MainActivity
import com.dravetec.master.module.privacy.PrivacyActivity
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.activity_splash.*
import java.util.concurrent.TimeUnit

/**
 *
 * 启动页
 */
class SplashActivity : BaseActivity(), AdViewSpreadListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        if (canShowSplash()) {
            //广告页面
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setContentView(R.layout.activity_splash)
            if (SettingManager.settingData.splashAdSwitch == 1) AdHelper.createSpreadAd(this, splashAdLayout).setSpreadListener(this)

            // Emits 1 to 12, the first at once and then one every 100 ms, so the last tick comes
            // about 1.1 s after start.
            Flowable.intervalRange(1, 12, 0, 100, TimeUnit.MILLISECONDS)
                .executeInActivity(this, SplashTimerConsumer(this))
        } else {
            showNextScreen()
        }

    }


    /**
     * 跳转到下一个页面
     */
    fun showNextScreen() {
        // Several ad callbacks can call this. After the first finish(), later calls stop here, so
        // no second screen is started.
        if (isFinishing) return
        if (SettingManager.settingData.isFirstOpen) {
            startActivity(Intent(this, PrivacyActivity::class.java))
        } else {
            MainActivity.start(this)
        }

        finish()
    }


    override fun onAdFailedReceived(error: String?) {
        showNextScreen()
    }

    override fun onAdSpreadPrepareClosed() {
        showNextScreen()
    }

    override fun onAdReceived() {
    }

    override fun onRenderSuccess() {
    }

    override fun onAdDisplayed() {
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        showNextScreen()
    }

    override fun onAdClosedByUser() {
        showNextScreen()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is not passed to super, so the default back handling never starts here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁用返回键
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


    companion object {

        /**
         * Lives in the companion, so it survives new splash instances but resets when the process
         * restarts. At 0, the first check always passes.
         */
        private var lastShowSplashTime: Long = 0
        fun canShowSplash(): Boolean {

            // 2*60*60*1000 = 7,200,000 ms, two hours. A relaunch one hour after a shown splash
            // returns false and skips straight to showNextScreen.
            if (System.currentTimeMillis() - lastShowSplashTime > 2 * 60 * 60 * 1000) {
                lastShowSplashTime = System.currentTimeMillis()
                return true
            }
            return false
        }


    }

}
