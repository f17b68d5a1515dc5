/*
 * Shows one image full screen under a translucent status bar and closes through
 * ImagePreviewBackListener when the image is tapped. The source comes from the KEY_IMAGE_URL
 * extra: strings starting with "http" load through Glide, and anything else is passed to the
 * ImageView as a Uri. The companion start method resolves an Activity from the given context and
 * debounces calls within one second. When a source ImageView is given, it uses a shared-element
 * transition named "Preview_Image" so the thumbnail animates into the preview.
 */
package com.dravetec.master.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.browser.ImagePreviewBackListener
import app.sign.core.helper.ActivityHelper
import app.sign.helper.Logger
import app.sign.core.helper.statusbar.StatusBarHelper
import com.dravetec.master.R
import kotlinx.android.synthetic.main.activity_image_preview.*

class ImagePreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        //沉浸式状态栏+半透明
        StatusBarHelper.translucent(window, 0x40000000)

        // A missing or empty extra shows a toast and finishes, so the tap listener below is never
        // set.
        val url = intent?.getStringExtra("KEY_IMAGE_URL")
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, "打开图片失败", Toast.LENGTH_SHORT).show()
            finish()
            return
        } else {
            // This is a plain prefix test, so both http and https go through Glide, which skips
            // the memory cache but keeps everything on disk; content or file Uris go to
            // setImageURI.
            if (url.startsWith("http")) {
                Glide.with(this)
                    .load(Uri.parse(url))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(previewImageView)
            } else {
                previewImageView.setImageURI(Uri.parse(url))
            }
        }

        previewImageView.setOnClickListener(ImagePreviewBackListener(this))
    }

    companion object {
        private var lastOpenDetailTime: Long = 0

        fun start(context: Context, view: ImageView?, url: String) {
            // Both launch paths start from an Activity, so a context without one ends the call
            // with a toast.
            val activity = ActivityHelper.getActivity(context) ?: run {
                Toast.makeText(context, "预览图片失败", Toast.LENGTH_SHORT).show()
                return
            }

            // The transition name is set before the debounce check, so a dropped call still leaves
            // it on the view; it must equal the name in the Pair below.
            view?.transitionName = "Preview_Image"
            val now = System.currentTimeMillis()
            // This uses the same debounce as BrowserActivity: the stamp is refreshed even on
            // rejected calls, so rapid taps keep being dropped until a one-second gap.
            if (now - lastOpenDetailTime < 1000) {
                lastOpenDetailTime = System.currentTimeMillis()
                return
            }

            lastOpenDetailTime = System.currentTimeMillis()

            // Without a view there is nothing to animate from, so a plain start is used.
            if (view == null) {
                try {
                    val intent = Intent(activity, ImagePreviewActivity::class.java)
                    intent.putExtra("KEY_IMAGE_URL", url)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Logger.log(e)
                }
            } else {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    Pair<View, String>(view, "Preview_Image")
                )

                val intent = Intent(activity, ImagePreviewActivity::class.java)
                intent.putExtra("KEY_IMAGE_URL", url)
                // Launch failures are only logged, so the user gets no feedback.
                try {
                    ContextCompat.startActivity(activity, intent, options.toBundle())
                } catch (e: Exception) {
                    Logger.log(e)
                }
            }
        }
    }
}
