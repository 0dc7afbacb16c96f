/*
 * Runs one of many actions chosen by an integer kind, casting the two untyped payloads, first and
 * second, to the types that branch expects. The kinds cover a serial queue step, font delivery,
 * fragment transition completion, a strict-mode death penalty, a delayed task for the profile
 * installer, dialog dismissal, forwarding to ad SDK routines, premium-plan screen updates and a
 * restore-purchase outcome. Nothing is checked up front: a payload of the wrong type throws
 * ClassCastException only when run executes. The task keeps no state between runs, so callers must
 * pair each kind with its matching payload order.
 */
package app.dispatch

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Toast

import androidx.fragment.app.a2_2
import androidx.profileinstaller.ProfileInstallerInitializer

import app.qr.ui.PremiumAnimationListener
import com.android.billingclient.api.BillingResult
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.activity.SettingActivity
import com.example.qrcodegeneratorscanner.model.PremiumPlanModel
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.BasePremiumBinding
import dialogs.DialogController
import androidx.core.content.res.ResourcesCompat.FontCallback as TypefaceCallback
import android.os.Handler as AsyncHandlers
import app.garnorex.fragment.PrefsHelper
import sheets.PlayStoreSubscriptionSheet
import androidx.fragment.app.strictmode.FragmentStrictMode as StrictModeRules
import androidx.fragment.app.strictmode.Violation as PolicyViolation

import java.util.Random

/**
 * The meaning and required type of first and second depend entirely on kind; nothing is validated
 * at construction, so a mismatched pairing fails only when run is called.
 */
class DispatchTask(val kind: Int, val first: Any?, val second: Any?) : Runnable{

    override fun run()
    {
        val kind = kind
        val second = second
        val first = first
        when (kind) {
            0 -> {
                // The finally block makes the queue move on to its next task even when the wrapped
                // task throws; that exception still propagates out of run after scheduleNext
                // returns.
                val queue = first as SerialTaskQueue
                try {
                    ((second as Runnable).run())
                } finally {
                    (queue.scheduleNext())
                }
            }

            1 -> ((first as TypefaceCallback).onFontRetrieved(second as Typeface))
            2 -> {
                // The operation is cast only for the log line below; it may be null, and then
                // prints as null.
                val transitionInfo = first as androidx.fragment.app.j_2
                val operation = second as a2_2?
                (transitionInfo.a())
                // Level 2 is Log.VERBOSE, so the completion message appears only when verbose
                // logging is enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    (Log.v(
                        "FragmentManager",
                        "Transition for operation $operation has completed"
                    ))
                }
            }

            4 -> {
                val str = first as String?
                val violation = second as PolicyViolation
                val defaultPolicy = StrictModeRules.defaultPolicy
                (Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $str",
                    violation
                ))
                // Throwing the violation after logging it is the death penalty: the thread running
                // this task ends with that violation as its uncaught exception.
                throw violation
            }

            6 -> {
                val profileInstallerInitializer =
                    first as ProfileInstallerInitializer
                val context = second as Context
                // From API 28 the handler is created asynchronous, so its posted messages are not
                // held back by synchronization barriers on the main looper; older versions use a
                // plain main-thread handler.
                val handler = if (Build.VERSION.SDK_INT >= 28){
                        AsyncHandlers.createAsync(Looper.getMainLooper())
                } else{
                    Handler(Looper.getMainLooper())
                }


                // nextInt(1000) returns 0 to 999, so the delay lies between 5000 and 5999
                // milliseconds; for example a draw of 250 gives 5250. The coerceAtLeast keeps the
                // bound positive, which nextInt requires.
                val random = Random()
                // Write the profile after a randomized delay of 5 to 6 seconds
                handler.postDelayed(
                    ContextTask(context,1),
                    random.nextInt(1000.coerceAtLeast(1))
                            + 5000L
                )
            }

9 -> {
    val controller = first as DialogController
    val context2 = second as Context
    // Dismissal needs a dialog that is showing and a host activity that is not destroyed;
    // otherwise nothing happens. The context must be an Activity, or the cast throws.
    if (controller.dialog != null) {
        val dialog = controller.dialog
        if (dialog!!.isShowing && !(context2 as Activity).isDestroyed) {
            controller.dialog!!.dismiss()
        }
    }
}
10 -> {

                // Same guard as kind 9, but the host is cast straight to HostActivity, so no cast
                // from a plain context is involved.
                var controller2 = first as DialogController
                val hostActivity = second as HostActivity
                if (controller2.dialog != null) {
                    val dialog2 = controller2.dialog
                    if (dialog2!!.isShowing && !hostActivity.isDestroyed) {
                        controller2.dialog!!.dismiss()
                    }
                }
            }
            // Kinds 11 through 26 only cast both payloads and forward them to a static routine of
            // the first payload's class; the payload types must match that routine's parameters
            // exactly, or the cast throws. In kinds 11 and 21 the second payload is cast to a
            // non-null Long, so null fails as well.
            11 -> {

                (AppLovinFullscreenActivity.a(first as AppLovinFullscreenActivity?, second as Long))
            }
            12 -> {
                ( com.applovin.impl.adview.a.r(
                    first as com.applovin.impl.adview.a?,
                    second as AppLovinAd?
                ))
            }
            13 -> {
                ( com.applovin.impl.adview.a.n(
                    (first as com.applovin.impl.adview.a?),
                    (second as WebView?)
                ))
            }
            14 -> {
                ( com.applovin.impl.adview.a.e(
                    (first as com.applovin.impl.adview.a?),
                    (second as MotionEvent?)
                ))
            }
            15 -> {

                (AppLovinAdServiceImpl.c((first as AppLovinAdServiceImpl?), (second as p9_2?)))
            }
            16 -> {
                (NativeCrashReporter.a((first as NativeCrashReporter?), (second as com.applovin.impl.sdk.e_2.b_2?)))
            }
            17 -> {
                ( com.applovin.impl.sdk.i_2.a(
                    (first as com.applovin.impl.sdk.i_2?),
                    (second as Activity?)
                ))
            }
            18 -> {
                ( com.applovin.impl.sdk.i_2.d(
                    (first as com.applovin.impl.sdk.i_2?),
                    (second as String?)
                ))
            }
            19 -> {
                (com.applovin.impl.sdk.j_2.i(
                    (first as com.applovin.impl.sdk.j_2?),
                    (second as AppLovinSdkInitializationConfiguration?)
                ))
            }
            20 -> {
                ( com.applovin.impl.sdk.k_2.b(
                    (first as com.applovin.impl.sdk.k_2?),
                    (second as AppLovinBidTokenCollectionListener?)
                ))
            }
            21 -> {
                (com.applovin.impl.sdk.m_2.b((first as com.applovin.impl.sdk.m_2?), (second as Long)))
            }
            22 -> {

                (com.applovin.impl.sdk.nativeAd.b_2.e((first as com.applovin.impl.sdk.nativeAd.b_2?), (second as AppLovinNativeAdImpl?)))
            }
            23 -> {

                (
                        com.applovin.impl.sdk.q_2.e(
                            (first as com.applovin.impl.sdk.q_2?),
                            (second as List<*>?)
                        ))
            }
            24 -> {
                (com.applovin.impl.sdk.q_2.c((first as com.applovin.impl.sdk.q_2?), (second as String?)))
            }
            25 -> {

                (com.applovin.impl.sdk.q_2.a(
                    (first as com.applovin.impl.sdk.q_2?),
                    (second as GetTopicsRequest?)
                ))
            }
            26 -> {
                ( AppLovinAdapterAdViewListener.a(
                    (first as AppLovinAdapterAdViewListener?),
                    (second as AppLovinAd?)
                ))
            }
            27 -> {
                // Everything from the product lookup to the animations sits in one try block: a
                // null product result or binding, or a plan list shorter than three entries, stops
                // the update midway and is only printed.
                val productDetails = first as o3.u_2
                val purchasePremium = second as PremiumActivity
                try{
                    var offer = productDetails.a()!!

                    var price: String = offer.a

                    var dataList = purchasePremium.planModels
                    // Slot 2 is replaced in place: the old third plan is removed and a lifetime
                    // plan carrying the price string and the save_25 label is inserted at the same
                    // index, keeping the list length unchanged.
                    dataList.removeAt(2)

                    dataList.add(
                        2,  PremiumPlanModel(
                            price,
                            purchasePremium.getString(R.string.lifetime),
                            "",
                            false,
                            false,
                            purchasePremium.getString(R.string.save_25)
                        )
                    )
                purchasePremium.planAdapter.setPlans(dataList)
                purchasePremium.planAdapter.setPlans(dataList)
                 (purchasePremium.binding as BasePremiumBinding?)!!.specialOfferView.visibility = View.VISIBLE
                (purchasePremium.binding as BasePremiumBinding?)!!.arrowView.visibility = View.VISIBLE
                var animShake =
                AnimationUtils.loadAnimation(purchasePremium, R.anim.shake_animation)

                var animShake1 =
                AnimationUtils.loadAnimation(purchasePremium, R.anim.shake_animation_arrow)

                // Only the shaking animation gets a listener, built from the activity and that
                // animation; the arrow animation has no listener attached here.
                animShake.setAnimationListener(
                PremiumAnimationListener(
                purchasePremium,
                animShake
                )
                )

                (purchasePremium.binding as BasePremiumBinding?)!!.shakingView.startAnimation(animShake)
                (purchasePremium.binding as BasePremiumBinding?)!!.arrowView.startAnimation(animShake1)
                }
                catch (e:Exception){
                    // Errors are swallowed here, so run returns normally even when the plan list
                    // or the views were left partly updated.
                    e.printStackTrace()
                }
            }

        // Starts the given animation on shakingView; its payload pair, an activity and an
        // Animation, matches the pair kind 27 passes to PremiumAnimationListener.
        28 -> {
            val premiumActivity = first as PremiumActivity
            val ob = second as Animation
            (premiumActivity.binding as BasePremiumBinding?)!!.shakingView.startAnimation(ob)
        }

            else -> {
                // Every kind without its own branch ends here, so its payloads must be a
                // SettingActivity and a BillingResult.
                val button = first as SettingActivity
                // Any response code is accepted; it is only logged at the end, after the outcome
                // below has been shown.
                val billingResult = second as BillingResult
                Log.i("btn_restore ", "->  Oops, No purchase found.")
                PrefsHelper.getPrefs(button)?.let { it.a.getString("pixpoz_sub_active", "0") }
                // If PrefsHelper.getPrefs returns null, the null-safe equals against "" is false, so the
                // subscription sheet branch runs rather than the toast.
                if (!PrefsHelper.getPrefs(button)?.let { it.a.getString("tag_social_sub_active_name", "") }
                        .equals("", ignoreCase = true))
                {
                    // The sheet receives its two message lines under the keys str and strsecond
                    // and is shown through the activity's support fragment manager.
                    val bottomSheetUserPlayStoreSubscription2 = PlayStoreSubscriptionSheet()
                    val bundle2 = Bundle()
                    bundle2.putString(
                        "str",
                        "But There is a problem with your subscription or may be expired. If expired than you need to resubscribe for pro member."
                    )
                    bundle2.putString(
                        "strsecond",
                        "Click on below button to go to the\nGoogle Play subscription settings to check your subscription status."
                    )
                    bottomSheetUserPlayStoreSubscription2.arguments = bundle2
                    bottomSheetUserPlayStoreSubscription2.show(
                        button.supportFragmentManager,
                        "Subscription Info"
                    )
                }
                else
                {
                    // A stored social subscription name that is missing or empty falls through the
                    // default of empty string to this branch, and the user gets a short toast.
                    PrefsHelper.getPrefs(button)?.e("pixpoz_sub_active", "0")
                    Toast.makeText(button, "you are not pro user!", Toast.LENGTH_SHORT)
                        .show()
                }
                // This log runs on both paths, whether the sheet or the toast was shown.
                Log.e("InAppPur", "--inActive getBillingResult: " + billingResult.responseCode)
            }
        }



    }

}
