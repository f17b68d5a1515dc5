/*
 * Builds drawables and colour lists for press feedback and rounded backgrounds, resolving colour
 * resource ids through DensityUtils.getColor. The setStateBackground overloads take a view's
 * current background as the normal state of a StateListDrawable built by
 * getColorStateListDrawable. They should therefore run after the base background is set.
 */
package app.sign.helper

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import com.dravetec.master.R

object DrawableUtils {

    fun getColorStateListDrawable(normal: Drawable, pressed: Drawable, pressedState: Int = android.R.attr.state_pressed): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // The pressed state is added first because StateListDrawable uses the first matching
        // entry, and the empty state set added next matches every state.
        stateListDrawable.addState(IntArray(1) { pressedState }, pressed)
        stateListDrawable.addState(IntArray(1), normal)
        return stateListDrawable
    }

    fun getRadiusShape(radius: Int, colorId: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius.toFloat()
        drawable.setColor(DensityUtils.getColor(colorId))
        return drawable
    }

    fun getRadiusStrokeShape(radius: Int, colorId: Int, strokeRadius: Int, strokeColorId: Int): GradientDrawable {
        val drawable = getRadiusShape(radius, colorId)
        drawable.setStroke(strokeRadius, DensityUtils.getColor(strokeColorId))
        return drawable
    }

    fun setStateBackground(view: View?, pressedColorId: Int = R.color.click) {
        view?.apply {
            // A null background becomes transparent. Calling this again nests the earlier
            // StateListDrawable as the new normal state.
            background = getColorStateListDrawable(background ?: ColorDrawable(Color.TRANSPARENT), ColorDrawable(DensityUtils.getColor(pressedColorId)))
        }
    }

    fun setStateBackground(view: View?, pressedBackground: Drawable) {
        view?.apply {
            background = getColorStateListDrawable(background ?: ColorDrawable(Color.TRANSPARENT), pressedBackground)
        }
    }

    fun setStateTextColor(view: TextView?, color: Int, pressedColor: Int) {
        // Same ordering rule as above: the pressed entry comes first, and the empty state set is
        // the fallback colour.
        view?.setTextColor(ColorStateList(arrayOf(IntArray(1) { android.R.attr.state_pressed }, IntArray(1)), intArrayOf(pressedColor, color)))
    }
}
