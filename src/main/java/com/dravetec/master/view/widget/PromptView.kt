/*
 * Shows a prompt with an image and a message for the empty, error and no-network states. The
 * prompt layout is inflated into this LinearLayout. Each show method writes the matching image and
 * text property into the child views, makes the view visible and raises it above its siblings.
 * Changes to the properties take effect on the next show call.
 */
package com.dravetec.master.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dravetec.master.R

class PromptView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : LinearLayout(context, attributeSet, style) {
    /**
     * All three images default to the same drawable; assign them before calling a show method.
     */
    var emptyImage = R.drawable.ic_empty
    var errorImage = R.drawable.ic_empty
    var noNetworkImage = R.drawable.ic_empty

    var emptyText = "暂无数据，点击屏幕刷新"
    var errorText = "加载失败，点击屏幕刷新"
    var noNetworkText = "网络异常，请检查网络配置"


    init {
        // Because attachToRoot is true, the children are added directly to this view, which lets
        // the show methods find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.layout_prompt, this, true)
    }

    fun hide() {
        // Leaves the current image and text in place.
        visibility = View.GONE
    }

    fun showEmpty() {
        findViewById<ImageView>(R.id.promptImageView).setImageResource(emptyImage)
        findViewById<TextView>(R.id.promptTextView).let {
            it.text = emptyText
        }
        visibility = View.VISIBLE
        // Moves this view to the top of its parent's drawing order, so it covers the content
        // beside it.
        bringToFront()
    }

    fun showError() {
        findViewById<ImageView>(R.id.promptImageView).setImageResource(errorImage)
        findViewById<TextView>(R.id.promptTextView).let {
            it.text = errorText
        }
        visibility = View.VISIBLE
        bringToFront()
    }

    fun showNoNetwork() {
        findViewById<ImageView>(R.id.promptImageView).setImageResource(noNetworkImage)
        findViewById<TextView>(R.id.promptTextView).let {
            it.text = noNetworkText
        }
        visibility = View.VISIBLE
        bringToFront()
    }

}
