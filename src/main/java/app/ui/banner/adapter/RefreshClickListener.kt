/*
 * Handles clicks on the section title's refresh button. When SignItemRepository.signItems has
 * entries, it notifies the owning SectionTitleAdapter's onActionListener and then spins the
 * button. When there are no sign items, the click does nothing.
 */
package app.ui.banner.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import app.sign.repo.SignItemRepository

class RefreshClickListener(private val holder: SectionTitleAdapter.SectionTitleViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (SignItemRepository.signItems.isNotEmpty()) {
            holder.adapter.onActionListener?.onRefreshClicked()
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.interpolator = LinearInterpolator()
            // A repeatCount of 2 gives three 500ms turns about the button's centre, 1.5 seconds in
            // all.
            rotateAnimation.repeatCount = 2
            rotateAnimation.duration = 500
            holder.refreshButton.startAnimation(rotateAnimation)
        }
    }
}
