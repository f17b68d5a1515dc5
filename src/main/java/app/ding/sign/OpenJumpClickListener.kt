/*
 * Click handler that forwards any click to the open screen's jump method.
 */
package app.ding.sign

import android.view.View
import com.dravetec.master.module.ding.DingDingOpenActivity

class OpenJumpClickListener(private val activity: DingDingOpenActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.jump()
    }
}
