/*
 * Packs many one-argument callbacks into one class. kind, fixed at construction, picks the branch,
 * and target is cast to whatever receiver that branch needs, so a kind paired with the wrong
 * target fails with ClassCastException. invoke routes most kinds to a helper that switches on kind
 * again, so each helper behaves correctly only for the kinds invoke sends to it. Branches run for
 * side effects return Unit; kinds 1, 7, 8 and 9 return a Boolean, and kinds 24 and 26 return a
 * String.
 */
package app.datastore

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.util.Log
import android.view.View
import android.widget.Toast

import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.FeedBackActivity
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.LanguageActivity
import com.example.qrcodegeneratorscanner.activity.SettingActivity
import com.example.qrcodegeneratorscanner.fragment.garnoRex.CropActivity
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingThreeFragment
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingCreateQrFragment
import com.example.qrcodegeneratorscanner.model.ImageData
import com.example.qrcodegeneratorscanner.model.PatternModel
import com.mbitqrco.qrcodegeneratorscanner.R

import w4.GradientColorAdapter
import w4.TextStyleAdapter
import adloader.NativeAdLoader
import ads.AdCallback
import ads.AdState
import app.binding.LanguageBinding
import app.qr.ui.TextColor as KeyedOption
import app.qr.ui.TextColorPosition as NamedOption
import app.qr.ui.NativeAdObserver
import app.qr.ui.TextStylePosition as TaggedOption
import p4.ErrorReporter
import app.history.CreatedQrFragment
import app.db.HistoryItem
import androidx.fragment.app.Fragment as CodeDetailFragment
import androidx.fragment.app.Fragment as CodeGridFragment
import app.qrcode.ui.VCardCreateFragment
import app.qrcode.ui.GoogleDocCreateQrFragment
import androidx.fragment.app.Fragment as CodeSearchFragment
import app.qrcode.ui.LocationFragment
import app.garnorex.fragment.PrefsHelper
import app.garnorex.fragment.EyePatternFragment
import app.garnorex.fragment.ViewGalleryFragment as ImagePickerFragment
import app.garnorex.fragment.FrameTabFragment
import app.ui2.EyePatternAdapter
import androidx.recyclerview.widget.RecyclerView

import di.e1_2
import di.q1_2

import java.util.concurrent.CancellationException

import kotlin.Unit
import kotlin.jvm.internal.Lambda


import app.datastore.l_2
import app.datastore.o0_2

class SwitchCallback(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The cast selects the invoke(Throwable?) overload below, not this method, so there is no
        // recursion. That overload handles kind 0 directly and kind 2 through its else branch.
        0 -> { invoke(p1 as Throwable?); Unit }
        1 -> {
            // True when the transition name ViewCompat.getTransitionName computes for the entry's View is in the target
            // collection.
            val e = p1 as Map.Entry<*, *>
            (target as Collection<String?>).contains(androidx.core.view.ViewCompat.getTransitionName(e.value as View))
        }
        2 -> { invoke(p1 as Throwable?); Unit }
        // Reports success on every call; p1 is ignored.
        3 -> { Toast.makeText(target as FeedBackActivity, "Feedback successfully send.", Toast.LENGTH_SHORT).show(); Log.d("feedback", "feedback send successfully"); Unit }
        // Kinds 4 and 6 share onUpdateInfo, which uses a HomeActivity target for kind 4 and a
        // SettingActivity target for kind 6.
        4 -> { onUpdateInfo(p1 as AppUpdateInfo); Unit }
        // Kinds 5, 17 and 19 share onTextResult; kind 19 falls to its else branch.
        5 -> { onTextResult(p1 as String?); Unit }
        6 -> { onUpdateInfo(p1 as AppUpdateInfo); Unit }
        // Kinds 7 to 9 are list predicates. Each is true when the option's tag equals the value
        // held by the target: a GradientColorAdapter, a plain String or a TextStyleAdapter.
        7 -> { val e = p1 as NamedOption; e.tag == (target as GradientColorAdapter).selectedValue }
        8 -> { val e = p1 as KeyedOption; e.tag == (target as String) }
        9 -> { val e = p1 as TaggedOption; e.tag == (target as TextStyleAdapter).styleKey }
        // Kinds 10, 11, 13, 14 and 15 all open the history item; they differ only in which
        // fragment supplies the context.
        10 -> { onLocationResult(p1 as HistoryItem); Unit }
        11 -> { onLocationResult(p1 as HistoryItem); Unit }
        // A null Location is passed through unchanged.
        12 -> { app.qrcode.ui.LocationFragment.onLocationUpdate(target as app.qrcode.ui.LocationFragment, p1 as Location?); Unit }
        13 -> { onLocationResult(p1 as HistoryItem); Unit }
        14 -> { onLocationResult(p1 as HistoryItem); Unit }
        15 -> { onLocationResult(p1 as HistoryItem); Unit }
        // Kinds 16 and 21 share onCountChanged, and a null count is accepted.
        16 -> { onCountChanged(p1 as Int?); Unit }
        17 -> { onTextResult(p1 as String?); Unit }
        18 -> {
            val data = p1 as ImageData
            val frag = target as ImagePickerFragment
            // Builds a crop request carrying the picked image's uri. isRecent is "1" only when the
            // id argument is exactly "Recent" and "0" for any other id. It is absent when the
            // fragment has no arguments or no id.
            val intent = Intent(frag.requireActivity(), CropActivity::class.java)
            intent.putExtra("uri", data.imageUri)
            val b = frag.arguments
            if (b != null) {
                val id = b.getString("id")
                if (id != null) {
                    when (id) {
                        "Recent" -> intent.putExtra("isRecent", "1")
                        else -> intent.putExtra("isRecent", "0")
                    }
                }
            }
            // The request goes through the fragment's pickImageLauncher, not a direct activity
            // start.
            frag.pickImageLauncher.launch(intent)
            Unit
        }
        19 -> { onTextResult(p1 as String?); Unit }
        20 -> {
            // Only true (the list became empty) shows the empty state in place of the list.
            if (p1 as Boolean) {
                val frag = target as CreatedQrFragment
                frag.binding.container.visibility = View.VISIBLE
                frag.binding.recyclerView.visibility = View.GONE
            }
            Unit
        }
        21 -> { onCountChanged(p1 as Int?); Unit }
        // Kinds 22, 23, 25 and 27 fill the builder passed in through buildDescriptor; kind 27
        // takes its else branch.
        22 -> { buildDescriptor(p1 as bi.a); Unit }
        23 -> { buildDescriptor(p1 as bi.a); Unit }
        // Unlike the Unit branches, this returns describeElement's String as the callback result.
        // Kind 24 reads from a bi.h_2 target and kind 26 from an e1_2.
        24 -> { describeElement((p1 as Number).toInt()) }
        25 -> { buildDescriptor(p1 as bi.a); Unit }
        26 -> { describeElement((p1 as Number).toInt()) }
        27 -> { buildDescriptor(p1 as bi.a); Unit }
        else -> {
            // Any kind not matched above, 28 and up or negative, lands here. last() throws
            // NoSuchElementException when encoder.a is empty, so a must hold at least one entry.
            val e = p1 as ei.j_2
            val encoder = target as fi.c_2
            encoder.O(encoder.a.last() as String, e)
            Unit
        }
    }

    /**
     * Formats one element as "name: text" by indexing the same position i into two stores. For
     * example, i = 2 gives f[2] (or e[2]), then ": ", then the h() of element 2.
     */
    fun describeElement(i: Int): String = when (kind) {
        24 -> { val obj = target as bi.h_2; "${obj.f[i]}: ${obj.g[i].h()}" }
        else -> { val obj = target as e1_2; "${obj.e[i]}: ${obj.g(i).h()}" }
    }

    fun buildDescriptor(p1: bi.a) {
        when (kind) {
            // A null b or a null descriptor yields an empty annotation list instead of null.
            22 -> { p1.a = (target as ai.a).b?.getDescriptor()?.getAnnotations() ?: emptyList() }
            23 -> {
                // Elements are added in order, "type" first and then "value". The value's name
                // embeds c.b(): if c.b() returns X, the name is
                // kotlinx.serialization.Polymorphic<X>.
                com.facebook.appevents.g_2.t(kotlin.jvm.internal.m0_2.a)
                bi.a.a(p1, "type", q1_2.b)
                val q = target as ai.f_2
                val c = q.a as kotlin.jvm.internal.i_2
                bi.a.a(p1, "value", ch.w_2.n("kotlinx.serialization.Polymorphic<${c.b()}>", bi.l_2.a, arrayOf<bi.g_2>(), bi.k_2.d))
                // Annotations are taken from q.b and set after both elements are added.
                p1.a = q.b
            }
            25 -> { p1.a = (target as di.c0_2).d }
            else -> {
                // Adds three elements named first, second and third, each with the descriptor of
                // the matching target field.
                val o = target as ai.a
                bi.a.a(p1, "first", o.b.getDescriptor())
                bi.a.a(p1, "second", (o.d as ai.c_2).getDescriptor())
                bi.a.a(p1, "third", (o.e as ai.c_2).getDescriptor())
            }
        }
    }

    fun onCountChanged(p1: Int?) {
        // Kind 21, the else branch, ignores the value (null included) and adds a fresh
        // OnBoardingCreateQrFragment child on every call.
        when (kind) {
            // Only a count of exactly 10 resets the shared click counter and redraws the whole
            // list. Null and every other value do nothing.
            16 -> if (p1 != null && p1 == 10) {
                MyApplication.clickCount = 0
                (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
            }
            else -> (target as OnBoardingThreeFragment).addChildFragment(OnBoardingCreateQrFragment())
        }
    }

    fun onTextResult(p1: String?) {
        when (kind) {
            5 -> {
                // The title is re-enabled and made fully opaque on every result.
                val activity = target as LanguageActivity
                (activity.binding as LanguageBinding).titleText.isEnabled = true
                (activity.binding as LanguageBinding).titleText.alpha = 1.0f
                // This check runs before selectedLanguage is assigned at the end. The ad setup
                // therefore runs only while no language is stored; once a non-empty p1 is saved,
                // later calls skip it. An empty p1 leaves the field empty, so the setup repeats on
                // the next call.
                if (activity.selectedLanguage.isEmpty()) {
                    val action = activity.intent.getStringExtra("lfo")
                    if (action != null) {
                        when (action) {
                            "1" -> {
                                // A missing preference counts as "1", so the full-screen ad loads
                                // by default; a stored value other than "1" clears
                                // fullScreenNative instead. An lfo extra other than "1", or none,
                                // skips both paths. getPrefs must return non-null here.
                                if (app.garnorex.fragment.PrefsHelper.getPrefs(activity)!!.a.getString("native_onboarding_fullscreen_on_off", "1").equals("1")) {
                                    NativeAdLoader.getInstance().loadFullScreen(
                                        activity,
                                        AdState.getInstance().fullScreenNativeId,
                                        R.layout.custom_native_full_screen,
                                        AdCallback(4)
                                    )
                                } else {
                                    AdState.getInstance().fullScreenNative.value = null
                                }
                            }
                        }
                    }
                    Log.e("LoadNativeAdsTwoHighFloor", "==>")
                    // Adds a new observer, owned by the activity, on each pass through this block.
                    AdState.getInstance().nativeAd.observe(activity, NativeAdObserver(activity, 1))
                }
                // A null p1 throws here, after the UI and ad work above has already run.
                activity.selectedLanguage = p1!!
            }
            // Only the exact string "yes" rebuilds the list; any other value, null included, does
            // nothing.
            17 -> if (p1 == "yes") {
                try {
                    val frag = target as EyePatternFragment
                    // A premium user gets no locks: isPremium true gives lockPremium false.
                    frag.lockPremium = !MyApplication.isPremium
                    val adapter: EyePatternAdapter = (target as EyePatternFragment).internalEyePatternAdapter
                    // Thirteen patterns are built. Only the five at positions 3, 4, 5, 6 and 9
                    // take lockPremium; the rest are passed false.
                    val list = arrayListOf(
                        PatternModel(R.drawable.ic_eye_pattern_square, false),
                        PatternModel(R.drawable.ic_eye_pattern_circle, false),
                        PatternModel(R.drawable.ic_eye_pattern_rounded_square, false),
                        PatternModel(R.drawable.ic_eye_square_with_circle, (target as EyePatternFragment).lockPremium),
                        PatternModel(R.drawable.ic_eye_rounded_square_with_circle, (target as EyePatternFragment).lockPremium),
                        PatternModel(R.drawable.ic_eye_leaves_with_circle, (target as EyePatternFragment).lockPremium),
                        PatternModel(R.drawable.ic_eye_leaves, (target as EyePatternFragment).lockPremium),
                        PatternModel(R.drawable.ic_eye_one_corner_rounded, false),
                        PatternModel(R.drawable.ic_eye_one_corner_rounded_with_circle, false),
                        PatternModel(R.drawable.ic_eye_three_corner_rounded, (target as EyePatternFragment).lockPremium),
                        PatternModel(R.drawable.ic_eye_random_pattern, false),
                        PatternModel(R.drawable.ic_eye_square_diamond_with_circle_diamond, false),
                        PatternModel(R.drawable.ic_eye_square_diamond_with_cricle, false)
                    )
                    // Clearing and refilling the adapter's own list keeps the same list instance,
                    // then a full refresh redraws it.
                    adapter.list.clear()
                    adapter.list.addAll(list)
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    // Any exception during the rebuild is printed and reported, not propagated.
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }
            else -> {
                // Kind 19 requires a non-null p1. An empty string is ignored, and a non-empty one
                // becomes the retry message.
                if (p1!!.isNotEmpty()) {
                    // Dismissing progress is skipped when qrCodeHolder is null.
                    MyApplication.qrCodeHolder?.dismissProgress()
                    val obj = target as FrameTabFragment
                    obj.binding.tvRetry.text = p1
                    obj.binding.btnRetry.visibility = View.VISIBLE
                    obj.binding.tvRetry.visibility = View.VISIBLE
                    // The retry text and button are shown before the main content is hidden.
                    obj.hideContent()
                }
            }
        }
    }

    fun onUpdateInfo(p1: AppUpdateInfo) {
        when (kind) {
            4 -> {
                // Launches the flow only when an update is available and allowed. A null
                // updateManager does nothing, and a SendIntentException becomes a toast.
                if (p1.updateAvailability() == 2 && p1.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())) {
                    val activity = target as HomeActivity
                    try {
                        // Every cast of target here names the same HomeActivity; the flow is given
                        // galleryLauncher to report through.
                        if ((target as HomeActivity).reviewManager != null) {
                            (target as HomeActivity).reviewManager!!.startUpdateFlowForResult(p1, (target as HomeActivity).galleryLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        Toast.makeText(activity, "Something wrong went wrong!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Log.d("Update", "No Update available")
                }
            }
            else -> {
                // Kind 6 applies the same gate as kind 4 but uses the SettingActivity's
                // settingsStore. Unlike kind 4, it also shows a toast when no update is available.
                if (p1.updateAvailability() == 2 && p1.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())) {
                    try {
                        if ((target as SettingActivity).settingsStore != null) {
                            (target as SettingActivity).settingsStore!!.startUpdateFlowForResult(p1, (target as SettingActivity).galleryLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        Toast.makeText(target as SettingActivity, (target as SettingActivity).getString(R.string.message_please_try_again), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(target as SettingActivity, (target as SettingActivity).getString(R.string.you_are_using_latest_version), Toast.LENGTH_SHORT).show()
                    Log.d("Update", "No Update available")
                }
            }
        }
    }

    fun onLocationResult(p1: HistoryItem) {
        when (kind) {
            // requireContext throws IllegalStateException when the fragment is not attached.
            10 -> PrefsHelper.openHistoryItem(p1, (target as GoogleDocCreateQrFragment).requireContext())
            // CodeGridFragment, CodeSearchFragment and CodeDetailFragment are aliases of androidx
            // Fragment, so kinds 11, 13 and 14 accept any fragment.
            11 -> PrefsHelper.openHistoryItem(p1, (target as CodeGridFragment).requireContext())
            13 -> PrefsHelper.openHistoryItem(p1, (target as CodeSearchFragment).requireContext())
            14 -> PrefsHelper.openHistoryItem(p1, (target as CodeDetailFragment).requireContext())
            else -> PrefsHelper.openHistoryItem(p1, (target as VCardCreateFragment).requireContext())
        }
    }

    fun invoke(p1: Throwable?) {
        when (kind) {
            // Kind 0 runs on both success and failure. A failure is first published to the owner's
            // h as an l_2; then, in every case, the owner's absolute path is removed from the
            // shared k.
            0 -> {
                if (p1 != null) {
                    (target as o0_2).h.setValue(l_2(p1))
                }
                val method = o0_2.l
                val obj = target as o0_2
                // The removal holds the lock on o0_2.l, so it cannot interleave with other code
                // holding that lock.
                synchronized(method) {
                    o0_2.k.remove(obj.b().absolutePath)
                }
            }
            else -> {
                // Kind 2 mirrors the outcome onto obj.c. Success requires c to be done already
                // (require throws IllegalArgumentException otherwise), and a cancellation cancels
                // c with true. Any other failure passes its cause to c.j, or the failure itself
                // when cause is null.
                val obj = target as androidx.work.n_2
                if (p1 == null) {
                    require(obj.c.isDone)
                } else if (p1 is CancellationException) {
                    obj.c.cancel(true)
                } else {
                    obj.c.j(p1.cause ?: p1)
                }
            }
        }
    }
}
