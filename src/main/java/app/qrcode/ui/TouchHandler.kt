/*
 * Routes touch events for several unrelated views through one listener, choosing behaviour by kind
 * and casting target to the type that kind expects. Kinds 0 and 2 to 4 stop a parent from
 * intercepting touches while a specific text field in the target fragment has focus. Kind 1
 * toggles the pager and scroll view state, and kind 5 tracks tap timing. Kind 6 and every other
 * value delegate elsewhere. A target of the wrong type for its kind throws ClassCastException.
 */
package app.qrcode.ui

import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import app.binding.MainPagerBinding
import app.touch.TouchInterceptor
import com.example.qrcodegeneratorscanner.MyApplication
import i9.AlphaHolder
import com.unity3d.ads.adplayer.AndroidWebViewContainer

class TouchHandler(
    private val target: Any,
    private val kind: Int,
) : View.OnTouchListener {
    /**
     * Kinds 0 to 5 return false so the view's own handling continues. True is returned only for
     * scroll events in the focused-field kinds.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
                    0 -> {
                        val f = target as EmailQrFragment
                        // Checks the field on the fragment's binding, not v, so any view given
                        // this listener is affected while that field has focus.
                        if (f.binding.edtEmailBody.hasFocus()) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            // For ACTION_SCROLL the disallow request is lifted again and the event
                            // is consumed.
                            if (event.actionMasked == MotionEvent.ACTION_SCROLL) {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                return true
                            }
                        }
                        return false
                    }

                    1 -> {
                        val f = target as LocationFragment
                        when (event.action) {
                            // Down and scroll events clear the pager's activated flag and turn off
                            // smooth scrolling. Only ACTION_OUTSIDE restores them, so other
                            // actions such as UP leave them off.
                            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_SCROLL -> {
                                (MyApplication.createQrActivity!!.binding as MainPagerBinding).viewPager.isActivated = false
                                (f.binding.root as NestedScrollView).isSmoothScrollingEnabled = false
                                return false
                            }

                            MotionEvent.ACTION_OUTSIDE -> {
                                (MyApplication.createQrActivity!!.binding as MainPagerBinding).viewPager.isActivated = true
                                (f.binding.root as NestedScrollView).isSmoothScrollingEnabled = true
                                return false
                            }
                        }
                        return false
                    }

                    2 -> {
                        val f = target as PetIdTagCreateFragment
                        if (f.binding.edtPetName.hasFocus()) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            if (event.actionMasked == MotionEvent.ACTION_SCROLL) {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                return true
                            }
                        }
                        return false
                    }

                    3 -> {
                        val f = target as SmsCreateQrFragment
                        if (f.binding.edtSmsSubject.hasFocus()) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            if (event.actionMasked == MotionEvent.ACTION_SCROLL) {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                return true
                            }
                        }
                        return false
                    }

                    4 -> {
                        val f = target as WhatsAppCreateQrFragment
                        if (f.binding.edtSmsSubject.hasFocus()) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            if (event.actionMasked == MotionEvent.ACTION_SCROLL) {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                return true
                            }
                        }
                        return false
                    }

                    5 -> {
                        val f = target as AlphaHolder
                        // For example, up events at 1,000 and 1,200 ms give a diff of 200, so
                        // isPressed stays true from the previous tap when handleTap runs. A gap
                        // over 300 ms or a clock going backwards resets it to false first.
                        if (event.action == MotionEvent.ACTION_UP) {
                            val diff = System.currentTimeMillis() - f.lastUpTime
                            if (diff < 0 || diff > 300) {
                                f.isPressed = false
                            }
                            f.handleTap()
                            f.isPressed = true
                            // The timestamp is taken after handleTap, so time spent inside it
                            // counts toward the next gap.
                            f.lastUpTime = System.currentTimeMillis()
                        }
                        return false
                    }

                    // Returns the delegate's result unchanged, as does the fallback for any
                    // unlisted kind.
                    6 -> AndroidWebViewContainer.a(target as AndroidWebViewContainer, v, event)

                    else -> TouchInterceptor.handleTouch(target as TouchInterceptor, v, event)
                }
    }
}
