/*
 * Bundles many unrelated callback roles into one class, chosen by type and working on a single
 * untyped target object that each constructor sets. The roles shown are: a progress dialog, a
 * swipe-to-dismiss setup, a ContentInfo wrapper, ad click and impression forwarding, a billing
 * result callback, an analytics breadcrumb receiver, ByteBuffer and ContentResolver helpers, and a
 * navigation menu callback. Each method casts target to the class its role expects, so it must
 * only be called on an instance built for that role. The breadcrumb role needs an order: c stores
 * the handler in target, and only after that does m forward events.
 */
package app.support2

import a4.e0_2
import a4.f0_2
import a4.t_2
import a4.u_2
import a4.x_2

import android.app.Dialog
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.e_2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.mbitqrco.qrcodegeneratorscanner.R


import i0.p_2

import java.io.IOException
import java.nio.ByteBuffer

import k.m_2
import k.o_2

import l.q_2
import l.v1

import androidx.core.provider.FontsContractCompat.FontInfo as j_2

import org.json.JSONException
import org.json.JSONObject

import q0.g_2

import r0.z_2

import ta.h_2
import ta.k_2

import u3.f_2
import u3.i_2

open class TaggedHandler : v1, q_2, p_2, g_2, z_2, o3.b_2, ActivityResultCallback<ActivityResult>, i_2, a4.c_2, u_2,
    e0_2, PAGNativeAdInteractionListener, m_2, ra.b_2, sa.a, SuccessContinuation<Void?, Boolean> {
    // Selects which of the merged behaviours this instance provides
    var type: Int = 0
    /**
     * Holds the object the current role works on, set by a constructor or replaced by c. Methods
     * cast it without checks, so an instance built for another role throws ClassCastException
     * there.
     */
    var target: Any? = null

    /**
     * Keeps only the role number and leaves target null; the no-argument constructor comes through
     * here with type 19.
     */
    constructor(type: Int, extra: Int) : super() {
        this.type = type
    }

    constructor(target: Any?, type: Int) : super() {
        this.type = type
        this.target = target
    }

    /**
     * Role 7 builds its target around this instance, choosing r0.p_2 on API 26 and above and
     * r0.o_2 below.
     */
    constructor(extra: Int) : super() {
        this.type = 7
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            this.target = r0.p_2(this)
        } else {
            this.target = r0.o_2(this)
        }
    }

    /**
     * Role 6 wraps a platform ContentInfo. h, j, i and r read it back, and toString prints it.
     */
    constructor(contentInfo: android.view.ContentInfo) : super() {
        this.type = 6
        this.target = contentInfo
    }

    constructor() : this(19, 0)

    /**
     * Role 20 builds the progress dialog that showProgress and dismissProgress drive; context must
     * be non-null or the !! throws NullPointerException.
     */
    constructor(context2: android.content.Context?) : super() {
        this.type = 20
        val builder = androidx.appcompat.app.AlertDialog.Builder(context2!!, R.style.myDialog)
        builder.setView(LayoutInflater.from(context2).inflate(R.layout.sm_custom_progress_view, null))
        val dialog = builder.create()
        this.target = dialog
        dialog.setCancelable(false)
        (this.target as androidx.appcompat.app.AlertDialog).setCanceledOnTouchOutside(false)
        val window = (this.target as androidx.appcompat.app.AlertDialog).window
        // A ColorDrawable of 0 gives the window a transparent background, so only the inflated
        // layout is visible.
        window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Role 27 configures the given behaviour but does not keep it. Each distance is clamped into
     * 0..1, so 0.1 and 0.6 pass through unchanged, and direction 0 is set.
     */
    constructor(delegate: com.google.android.material.behavior.SwipeDismissBehavior<*>) : super() {
        this.type = 27
        delegate.setStartAlphaSwipeDistance(kotlin.math.min(kotlin.math.max(0.0f, 0.1f), 1.0f))
        delegate.setEndAlphaSwipeDistance(kotlin.math.min(kotlin.math.max(0.0f, 0.6f), 1.0f))
        delegate.setSwipeDirection(0)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(params: android.os.Bundle, name: String?): String {
            val event = org.json.JSONObject()
            val parameters = org.json.JSONObject()
            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }

    open fun createTabFragment(position: Int): r0.m_2? {
        return null
    }

    open fun findFocus(focus: Int): r0.m_2? {
        return null
    }

    final override fun a(): Class<*> {
        return java.nio.ByteBuffer::class.java
    }

    open fun onCustomAction(action: Int, extras: Int, resultData: android.os.Bundle?): Boolean {
        return false
    }

    /**
     * Role 17 builds x_2 from target as Resources plus the factory's Uri-to-ParcelFileDescriptor
     * entry; every other role gets an f0_2 wrapping this instance.
     */
    final override fun o(multiFactory: a4.z_2): t_2 {
        return when (this.type) {
            17 -> {
                x_2(this.target as Resources, multiFactory.a(android.net.Uri::class.java, android.os.ParcelFileDescriptor::class.java))
            }
            else -> {
                f0_2(this)
            }
        }
    }

    /**
     * Needs target to be a ContentResolver, which is passed with the uri and a third argument of
     * 0.
     */
    final override fun e(uri: android.net.Uri): e_2 {
        return com.bumptech.glide.load.data.a(this.target as android.content.ContentResolver, uri, 0)
    }

    /**
     * Replacing target here is what turns on m. The debug line is written only when the tag is
     * loggable at level 3, which is Log.DEBUG.
     */
    final override fun c(handler: k_2?) {
        this.target = handler
        if (android.util.Log.isLoggable("FirebaseCrashlytics", 3)) {
            android.util.Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Both ad callbacks expect target to be an m7.k_2 and report only when its i field is set.
     */
    final override fun onAdClicked() {
        val ad = this.target as m7.k_2
        if (ad.i != null) {
            ad.i.reportAdClicked()
        }
    }

    final override fun onAdDismissed() {
    }

    final override fun onAdShowed() {
        val ad = this.target as m7.k_2
        if (ad.i != null) {
            ad.i.reportAdImpression()
        }
    }

    /**
     * Sends the response code taken from the result intent to the activity's receiver, passing the
     * intent extras or null when there is no intent. It logs any outcome except resultCode -1
     * (RESULT_OK) together with response code 0, and it finishes the activity in every case, even
     * with no receiver.
     */
    final override fun onActivityResult(result: ActivityResult) {
        val activity = this.target as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
        val receiver = activity.d
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: "
                    + responseCode)
        }
        activity.finish()
    }

    /**
     * Always cancels holder.b first. Only an INVISIBLE (4) view is made VISIBLE (0) and then
     * animated; a GONE or already visible view is only cancelled.
     */
    fun showAnimatedView() {
        val holder = this.target as y6.d_2
        holder.b.cancel()
        val animatedView = holder.a
        if (animatedView.visibility == 4) {
            animatedView.visibility = 0
            holder.a()
            holder.c.start()
        }
    }

    /**
     * The navigation bar's menu callback: hands the item to the bar's selected-item listener, and
     * returns false once the listener has taken it. The bottom-nav switching is HomeActivity's
     * listener, HomeActivityResultHandler.onNavigationItemSelected.
     */
    final override fun n(menu: o_2, item: MenuItem): Boolean {
        val listener = (this.target as z8.m_2).g
        return listener != null && !listener.onNavigationItemSelected(item)
    }

    final override fun p(menu: o_2) {
    }

    /**
     * The argument must be a FontInfo; q reads its weight and f reads its italic flag.
     */
    final override fun q(fontInfo: Any?): Int {
        return (fontInfo as j_2).weight
    }

    final override fun h(): android.view.ContentInfo {
        return this.target as android.view.ContentInfo
    }

    /**
     * Does nothing until c has stored a handler. The message is "$A$:" followed by the event JSON,
     * stamped with the current time minus core.d; for example, if d is 1500 ms behind the clock,
     * the elapsed value is 1500. A null params throws NullPointerException, which the
     * JSONException catch does not cover.
     */
    final override fun m(params: Bundle?, name: String?) {
        val handler = this.target as k_2?
        if (handler != null) {
            try {
                val message = "\$A\$:" + TaggedHandler.buildEventJson(params!!, name)
                val core = handler.a
                val elapsed = System.currentTimeMillis() - core.d
                val controller = core.g
                controller.e.d(h_2(controller, elapsed, message))
            }
            catch (e: JSONException) {
                android.util.Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    final override fun f(fontInfo: Any?): Boolean {
        return (fontInfo as j_2).isItalic
    }

    /**
     * Only logs the billing result's b field; nothing else reacts to the acknowledgement.
     */
    final override fun l(billingResult: o3.l_2) {
        android.util.Log.d("PurchaseEG", "onAcknowledgePurchaseResponse: " + billingResult.b)
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so later changes to data show
     * through the buffer; a reports the same ByteBuffer class.
     */
    final override fun g(data: ByteArray): Any {
        return java.nio.ByteBuffer.wrap(data)
    }

    /**
     * The finally block hands the target buffer to m4.c_2.c even when parsing throws.
     */
    @Throws(IOException::class)
    final override fun b(parser: f_2): ImageHeaderParser.ImageType? {
        try {
            return parser.a(this.target as java.nio.ByteBuffer)
        }
        finally {
            m4.c_2.c(this.target as java.nio.ByteBuffer)
        }
    }

    final override fun j(): android.content.ClipData {
        return (this.target as android.view.ContentInfo).clip
    }

    final override fun k(v: android.view.View): Boolean {
        var handled = true
        when (this.type) {
            // Role 9 steps the pager back one page with smooth scrolling, but only when
            // viewPager.t is set, and reports handled either way. For example, currentItem 3
            // requests page 2, and currentItem 0 passes -1.
            9 -> {
                val pager = v as androidx.viewpager2.widget.ViewPager2
                val provider = this.target as b2.k_2
                val item = pager.currentItem - 1
                val viewPager = provider.h
                if (viewPager.t) {
                    viewPager.c(item, true)
                }
                return true
            }
            else -> {
                // Reflection reads the private swipeDirection field. When the view can't be
                // dismissed the method returns false; otherwise the view is moved off screen, made
                // fully transparent, and then the listener, if any, is told.
                if ((this.target as com.google.android.material.behavior.SwipeDismissBehavior<*>).canSwipeDismissView(v)) {
                    val isRtl = androidx.core.view.ViewCompat.getLayoutDirection(v) == 1
                    val direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(this.target)
                    // The view slides out by its full width: leftward when swipeDirection is 0 in right-to-left
                    // layout or 1 in left-to-right layout, rightward otherwise.
                    v.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -v.width else v.width)
                    v.alpha = 0f
                    val listener = (this.target as com.google.android.material.behavior.SwipeDismissBehavior<*>).listener
                    if (listener != null) {
                        listener.onDismiss(v)
                    }
                } else {
                    handled = false
                }
                return handled
            }
        }
    }

    final override fun i(): Int {
        return (this.target as android.view.ContentInfo).source
    }

    final override fun r(): Int {
        return (this.target as android.view.ContentInfo).flags
    }

    /**
     * Ignores the void result and returns an already completed task holding true.
     */
    final override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Does nothing when there is no dialog or it is already showing, so repeated calls show it
     * once.
     */
    fun showProgress() {
        val target = this.target as android.app.Dialog?
        if (target == null) return
        if (!target.isShowing) {
            android.util.Log.e("QR Code Generator &amp; Scanner", "" + "CustomProgressView-> showDialog")
            (this.target as android.app.Dialog).show()
        }
    }

    /**
     * Mirrors showProgress: it dismisses only a dialog that is showing, so extra calls are
     * harmless.
     */
    fun dismissProgress() {
        val target = this.target as android.app.Dialog?
        if (target == null) return
        if (target.isShowing) {
            android.util.Log.e("QR Code Generator &amp; Scanner", "" + "CustomProgressView-> dismissDialog")
            (this.target as android.app.Dialog).dismiss()
        }
    }

    /**
     * Only role 6 prints as ContentInfoCompat{...} around the target's own text; every other role
     * falls back to the default Object string.
     */
    final override fun toString(): String {
        if (this.type != 6) return super.toString()
        val text = StringBuilder().append("ContentInfoCompat{").append(this.target).append("}").toString()
        return text
    }


}
