/*
 * Animates a TextView by rewriting its text from a Runnable that reposts itself; the loop starts
 * on attach and is removed on detach.
 */
package com.dravetec.master.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Shows its text followed by "", ".", "..", "..." in turn, one step every 500 ms while attached.
 */
class LoadingTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs), Runnable {
    /**
     * Taken from the text set through attrs, so text given in XML is the base until setLoadText
     * replaces it.
     */
    private var loadText = text.toString()
    private var dots = 0

    fun setLoadTextSize(px: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
    }

    fun setLoadText(loadText: String) {
        this.loadText = loadText
        text = loadText
    }

    override fun run() {
        // Counts 1, 2, 3, 0, so "Wait" is shown as "Wait.", "Wait..", "Wait..." and then "Wait".
        dots = (dots + 1) % 4
        text = loadText + ".".repeat(dots)
        postDelayed(this, 500)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(this, 500)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }
}
