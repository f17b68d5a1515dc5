/*
 * Draws page dots for the BannerIndicator it is given. setIndicator triggers both a remeasure and
 * a redraw, because the dot count sets the view's width and the current index decides which dot is
 * drawn opaque.
 */
package com.dravetec.master.view.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import app.update.banner.BannerIndicator
import app.update.banner.BannerLayoutHost
import app.update.banner.BannerUtils

/**
 * A row of dots, one per banner page, the current one opaque. Count and index come from the
 * BannerIndicator.
 */
class BannerIndicatorView(context: Context) : View(context), BannerLayoutHost {
    private var indicator: BannerIndicator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotSize = BannerUtils.dpf2pxf(context, 6f)

    override fun doRequestLayout() {
        requestLayout()
    }

    override fun doInvalidate() {
        invalidate()
    }

    override fun setIndicator(indicator: BannerIndicator?) {
        this.indicator = indicator
        doRequestLayout()
        doInvalidate()
    }

    // Each dot gets a slot twice its size, so the dots stand one dot apart.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 5 pages and a dotSize of 6 dp the view is 60 dp by 6 dp; with no indicator it is 0
        // wide.
        setMeasuredDimension(((indicator?.getCount() ?: 0) * dotSize * 2).toInt(), dotSize.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val indicator = indicator ?: return
        for (i in 0 until indicator.getCount()) {
            // 0x80FFFFFF is white at half alpha. It exceeds the Int range, so Kotlin types it as
            // Long, and toInt keeps the bits.
            paint.color = if (i == indicator.getCurrentIndex()) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(dotSize * (2 * i + 1), dotSize / 2, dotSize / 2, paint)
        }
    }
}
