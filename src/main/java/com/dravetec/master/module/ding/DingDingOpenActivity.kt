/*
 * Shows a prompt with an open button and a cancel button, and one second after creation launches
 * the external app through AppLauncher, then closes itself. onCreate wires and styles the buttons,
 * then starts a one-shot timer whose completion calls jump. The Disposable kept in disposable lets
 * jump and onStop cancel that timer, so the automatic launch cannot fire after the screen is gone.
 */
package com.dravetec.master.module.ding

import android.os.Bundle
import android.widget.TextView
import app.config.executeInActivity
import app.ding.sign.CloseClickListener
import app.ding.sign.NoOpLongConsumer
import app.ding.sign.OpenJumpClickListener
import app.sign.helper.AppLauncher
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import com.dravetec.master.view.widget.LoadingTextView
import java.util.concurrent.TimeUnit

class DingDingOpenActivity : BaseActivity() {

    /**
     * Holds the timer subscription created in onCreate. It is null until then, which is why jump
     * and onStop use a safe call.
     */
    var disposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ding_ding_open)
        findViewById<TextView>(R.id.actionButton).setOnClickListener(OpenJumpClickListener(this))
        findViewById<TextView>(R.id.cancelButton).setOnClickListener(CloseClickListener(this))
        findViewById<TextView>(R.id.actionButton).background = DrawableUtils.getRadiusShape(DensityUtils.dp2px(12), R.color.highlight)
        findViewById<TextView>(R.id.cancelButton).background = DrawableUtils.getRadiusShape(DensityUtils.dp2px(12), R.color.button_gray)
        DrawableUtils.setStateBackground(findViewById<TextView>(R.id.actionButton))
        DrawableUtils.setStateBackground(findViewById<TextView>(R.id.cancelButton))
        findViewById<LoadingTextView>(R.id.notice).setLoadTextSize(DensityUtils.dp2px(17))
        // Opens DingDing automatically after one second
        Flowable.intervalRange(0, 1, 1, 1, TimeUnit.SECONDS)
                .doOnComplete { jump() }
                .executeInActivity(this, NoOpLongConsumer)
                .let { disposable = it }
    }

    /**
     * When jump runs before the timer has completed, disposing first cancels the timer so
     * doOnComplete cannot call jump a second time.
     */
    fun jump() {
        disposable?.dispose()
        AppLauncher.startDingDing(this)
        finish()
    }

    /**
     * Leaving the foreground cancels any pending automatic launch and finishes the screen, so the
     * prompt is never resumed later.
     */
    override fun onStop() {
        super.onStop()
        disposable?.dispose()
        finish()
    }

}
