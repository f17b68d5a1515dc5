/*
 * Shows a MessageListFragment with back and clear-read controls. start opens the screen only when
 * checkBeforeStart allows it. onCreate sets the layout, attaches the fragment, and then wires
 * listeners that receive this activity.
 */
package com.dravetec.master.module.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import app.message.list.ClearReadListener
import app.message.list.MessageBackListener
import app.message.list.MessageListFragment
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity

class MessageListActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            // When the check returns false, nothing is launched and the call does nothing else.
            if (checkBeforeStart()) {
                context.startActivity(Intent(context, MessageListActivity::class.java))
            }
        }
    }

    /**
     * The fragment is created with the activity and exposed through messageFragment.
     */
    private var mFragment = MessageListFragment()
    val messageFragment get() = mFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        // The commit runs at once, so the fragment is attached before initView runs and before
        // onCreate returns.
        supportFragmentManager.beginTransaction().replace(R.id.messageFragmentContainer, mFragment).commitNowAllowingStateLoss()
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.backImageView).setOnClickListener(MessageBackListener(this))
        findViewById<TextView>(R.id.clearReadButton).setOnClickListener(ClearReadListener(this))
        // The clear-read text gets two state colours, red and gray.
        DrawableUtils.setStateTextColor(findViewById<TextView>(R.id.clearReadButton), DensityUtils.getColor(R.color.color_red), DensityUtils.getColor(R.color.color_gray_B2B2B2))
    }

}
