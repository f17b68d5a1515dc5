/*
 * Builds a rounded alert dialog with a title, a description and confirm and cancel buttons, set up
 * through chained calls that each return the same dialog. The constructor inflates the layout,
 * looks up the four views and attaches ConfirmClickListener and DismissClickListener to the
 * buttons, so every setter can be called right after construction. The caller learns which button
 * was pressed through mOnActionListener, which both click listeners read.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import app.text.html.HtmlLoader
import com.dravetec.master.R

/**
 * 信息对话框
 */
class MessageDialog : AlertDialog {
    lateinit var cancelButton: Button
    lateinit var confirmButton: Button
    lateinit var descriptionView: TextView
    /**
     * Both button handlers read this. While it is null, each button only dismisses the dialog.
     */
    var mOnActionListener: MessageDialogListener? = null
    lateinit var titleView: TextView
    val mView: View

    /**
     * The confirm handler calls onConfirm before dismissing. The cancel handler calls onDismiss
     * after dismissing.
     */
    interface MessageDialogListener {
        fun onConfirm()
        fun onDismiss()
    }

    constructor(context: Context) : super(context, 0) {
        mView = LayoutInflater.from(context).inflate(R.layout.widget_message_dialog, null)
        confirmButton = mView.findViewById(R.id.dialogConfirmButton)
        cancelButton = mView.findViewById(R.id.dialogCancelButton)
        titleView = mView.findViewById(R.id.dialogTitleTextView)
        descriptionView = mView.findViewById(R.id.dialogDescriptionTextView)

        setView(mView)

        // The window is nullable, so the rounded 10dp background is applied only when a window
        // exists.
        window?.setBackgroundDrawable(
            DrawableUtils.getRadiusShape(
                DensityUtils.dp2px(10),
                R.color.colorBox
            )
        )

        DrawableUtils.setStateBackground(confirmButton)
        DrawableUtils.setStateBackground(cancelButton)
        confirmButton.setOnClickListener(ConfirmClickListener(this))
        cancelButton.setOnClickListener(DismissClickListener(this))
    }

    fun actionListener(listener: MessageDialogListener): MessageDialog {
        this.mOnActionListener = listener
        return this
    }

    fun cancelText(text: String): MessageDialog {
        cancelButton.text = text
        return this
    }

    fun cancelTextColor(color: Int): MessageDialog {
        cancelButton.setTextColor(color)
        return this
    }

    fun color(color: Int): MessageDialog {
        // The radius 30 is passed as-is, without the dp2px conversion used for the window
        // background. One color is applied to both buttons' text.
        mView.background =
            DrawableUtils.getRadiusShape(30, R.color.colorBox)
        confirmButton.setTextColor(color)
        cancelButton.setTextColor(color)
        return this
    }

    fun confirmText(text: String): MessageDialog {
        confirmButton.text = text
        return this
    }

    fun confirmTextColor(color: Int): MessageDialog {
        confirmButton.setTextColor(color)
        return this
    }

    fun description(description: String): MessageDialog {
        descriptionView.text = description
        return this

    }

    //通过HTML文本显示描述性文字
    fun htmlDescription(html: String): MessageDialog {
        // Renders the HTML markup into descriptionView in place of plain text.
        HtmlLoader.fromHtml(html).into(descriptionView)
        return this
    }

    fun setNoCancel(): MessageDialog {
        // Turns off back and outside cancelling and hides the cancel button, leaving confirm as
        // the only button.
        setCancelable(false)
        cancelButton.visibility = View.GONE
        return this
    }

    fun title(title: String): MessageDialog {
        titleView.text = title
        return this
    }
}
