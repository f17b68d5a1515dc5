/*
 * Shows the full privacy policy from a string resource, rendered as HTML, with a back button.
 */
package com.dravetec.master.module.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import app.sign.core.helper.statusbar.StatusBarHelper
import app.privacy.detail.PrivacyBackListener
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity

//隐私政策
class PrivacyDetailActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            // When checkBeforeStart returns false, the screen is not opened.
            if (checkBeforeStart()) {
                context.startActivity(Intent(context, PrivacyDetailActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_detail)
        // This runs after setContentView and passes the window together with a fixed value.
        StatusBarHelper.translucent(window, 0x40000000)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.backImageView).setOnClickListener(PrivacyBackListener(this))
        val privacyTextView = findViewById<TextView>(R.id.privacyTextView)
        // The resource text is parsed as HTML, so its markup shows as styled text rather than raw
        // tags.
        privacyTextView.text = Html.fromHtml(resources.getString(R.string.privacy_detail_content))
    }
}
