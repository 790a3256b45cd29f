/*
 * Mirrors each animation frame's value onto the activity's progress bar.
 */
package app.listeners

import android.animation.ValueAnimator
import com.valnoza.lmapnt.acts.PwdListActivity

internal class PwdProgressAnimListener(private val activity: PwdListActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        val value = animation.animatedValue as Int
        activity.binding.progress.setProgress(value)
    }
}
