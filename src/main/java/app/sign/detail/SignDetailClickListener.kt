/*
 * Handles clicks on the detail screen's action button, choosing the action from the button's
 * current label. If the label contains "签到", the item is launched when its tag is non-empty.
 * Otherwise the item is saved to the repository and the label becomes "去签到", which contains "签到",
 * so the next click launches.
 */
package app.sign.detail

import app.sign.helper.AppLauncher
import app.sign.repo.SignItemRepository

import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.dravetec.master.module.detail.SignDetailActivity

class SignDetailClickListener(private val button: TextView
                              , private val activity: SignDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val signItem = activity.signItem
        // If the activity has no sign item, the click does nothing.
        signItem?.let {
            if (button.text.contains("签到")) {
                if (it.tag.isNotEmpty()) {
                    // subscribe() is given no callbacks, so the launch result is ignored.
                    AppLauncher.startAction(activity, it).subscribe()
                }
            } else {
                SignItemRepository.addSignItem(it)
                Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show()
                button.text = "去签到"
            }
        }
    }
}
