/*
 * Routes clicks on the attached view to the image preview activity's back-press handling.
 */
package app.browser

import android.view.View
import com.dravetec.master.view.ImagePreviewActivity

class ImagePreviewBackListener(private val activity: ImagePreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
