/*
 * When the animation ends, posts DispatchTask 28 to the main thread after 1000 ms, carrying the
 * activity and the animation given at construction. Start and repeat events are ignored.
 */
package app.qr.ui

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import app.dispatch.DispatchTask
import com.example.qrcodegeneratorscanner.activity.PremiumActivity

class PremiumAnimationListener(val activity: PremiumActivity, val animation: Animation) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        Handler(Looper.getMainLooper()).postDelayed(DispatchTask(28, activity, this.animation), 1000L)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
