/*
 * A PopupWindow with hour and minute NumberPickers preset from the constructor. Confirm goes
 * through ConfirmClickListener to onConfirm, which reads both pickers and then dismisses; cancel
 * goes through DismissClickListener. setListener may be called any time before confirm.
 */
package app.update.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.PopupWindow
import com.dravetec.master.R

/**
 * Time picker popup opened at the given hour and minute. Confirm hands the picked time to the
 * listener and closes the popup; cancel only closes it.
 */
class BaseDialog(context: Context, hour: Int, minute: Int) : PopupWindow(context) {
    /**
     * Null until setListener is called; confirming without a listener still closes the popup.
     */
    private var listener: OnTimeSelectedListener? = null
    private val hourPicker: NumberPicker
    private val minutePicker: NumberPicker

    init {
        // Inflated without a parent, since the PopupWindow supplies its own container.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Back and a touch outside close it like cancel.
        isFocusable = true
        isOutsideTouchable = true

        hourPicker = view.findViewById(R.id.houtPicker)
        // The range is set before the value because NumberPicker adjusts a value outside its
        // current range; with the default max of 0, hour 15 would become 0.
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        hourPicker.value = hour
        minutePicker = view.findViewById(R.id.minutePicker)
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        minutePicker.value = minute

        view.findViewById<View>(R.id.confirmButton).setOnClickListener(ConfirmClickListener(this))
        view.findViewById<View>(R.id.cancelButton).setOnClickListener(DismissClickListener(this))
    }

    fun setListener(listener: OnTimeSelectedListener) {
        this.listener = listener
    }

    fun onConfirm() {
        // Values are read at confirm time, and the listener runs before dismiss.
        listener?.onTimeSelected(hourPicker.value, minutePicker.value)
        dismiss()
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(hour: Int, minute: Int)
    }
}
