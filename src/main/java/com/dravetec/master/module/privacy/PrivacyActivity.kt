/*
 * Consent screen that sends each click through one onClick handler. Accept requests three
 * permissions and then opens MainActivity and closes this screen, whatever the outcome. Reject
 * only closes the screen, and the privacy text opens the full policy page.
 */
package com.dravetec.master.module.privacy

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.permissionx.guolindev.PermissionX
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import com.dravetec.master.module.main.MainActivity

class PrivacyActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        // The accept button gets a red shape whose corner radius is 20dp converted to pixels.
        findViewById<TextView>(R.id.acceptButton).background = DrawableUtils.getRadiusShape(DensityUtils.dp2px(20), R.color.color_red)
        findViewById<TextView>(R.id.acceptButton).setOnClickListener(this)
        findViewById<TextView>(R.id.rejectButton).setOnClickListener(this)
        findViewById<TextView>(R.id.privacyTextView).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Each branch matches the clicked view against a fresh findViewById lookup of the same id.
        when (view) {
            findViewById<TextView>(R.id.privacyTextView) -> {
                PrivacyDetailActivity.start(this)
            }
            findViewById<TextView>(R.id.acceptButton) -> {
                PermissionX.init(this)
                    .permissions(//这三个权限都没给也能进去
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                    )
                    .request { _, _, _ ->
                        MainActivity.start(this)
                        // Finishing removes the consent screen, so going back from the main screen
                        // does not return here.
                        finish()
                    }
            }
            findViewById<TextView>(R.id.rejectButton) -> {
                // Rejecting closes the screen without opening MainActivity.
                finish()
            }
        }
    }
}
