/*
 * Copies each animation frame's value into the start activity's linear progress bar; the animator
 * must produce Int values, since the value is cast unchecked.
 */
package app.startup

import android.animation.ValueAnimator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.valnoza.lmapnt.AppStartActivity

class ProgressUpdateListener(
    @JvmField val activity: AppStartActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.binding.progressIndicator as LinearProgressIndicator).setProgress(animation.animatedValue as Int)
    }
}
