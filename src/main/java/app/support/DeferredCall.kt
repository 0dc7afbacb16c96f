/*
 * Packs an integer argument, a target object and a tag into a Runnable so a call can be run later
 * wherever a Runnable is accepted. run() switches on the tag, casts target to the type that branch
 * expects and passes arg on, so a tag paired with a target of another type fails with a
 * ClassCastException when run. Tag 4 builds styled subscription pricing text, and every other
 * branch forwards arg and target to a single static call.
 */
package app.support

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.D1
import com.inmobi.media.D5
import com.inmobi.media.s1_2
import com.inmobi.media.w5
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.SubscriptionController
import progress.ProgressReporter

class DeferredCall : Runnable {
    /**
     * Passed unchanged as the int argument of whichever call the tag selects; for tag 4 it is an
     * index into skuDetails.
     */
    @JvmField
    val arg: Int

    /**
     * Selects the branch in run(): 0 to 4 and 6 to 8 have their own branches, and any other value,
     * 5 included, goes to the w5 branch.
     */
    @JvmField
    val tag: Int

    @JvmField
    val target: Any?

    constructor(arg: Int, obj: s1_2) {
        // This constructor fixes the tag to 8, so run() hands arg and obj to u_2.b.
        tag = 8
        this.arg = arg
        target = obj
    }

    /**
     * The third parameter becomes the tag, not a fallback value, so the caller must pair it with a
     * target of the matching type.
     */
    constructor(obj: Any?, arg: Int, defaultVal: Int) {
        tag = defaultVal
        target = obj
        this.arg = arg
    }

    override fun run() {
        when (tag) {
            0 -> (target as ProgressReporter).report(arg)
            1 -> com.applovin.impl.adview.a.f(target as com.applovin.impl.adview.a, arg)
            2 -> com.applovin.impl.sdk.f_2.b(target as com.applovin.impl.sdk.f_2.a, arg)
            3 -> MaxAdPlacer.a(target as MaxAdPlacer, arg)
            4 -> try {
                // Price of the subscription at index arg, taken from the first entry of its i
                // list; a bad index, a null i or an empty list throws, and the catch below only
                // prints it, leaving the text unchanged.
                val tokens = (target as SubscriptionController).skuDetails[arg].i!![0]
                val fancyPrice: String = tokens.b
                val subscriptions = (target as SubscriptionController).skuDetails
                // Finds the subscription whose c equals selectedId; its first price becomes the
                // second format argument, and if nothing matches, filteredList[0] throws and the
                // text is not updated.
                val filteredList = subscriptions.filter {
                    it.c == (target as SubscriptionController).selectedId
                }
                val fancyPricePerMonth: String =
                    filteredList[0].i!![0].b

                // The indexed price fills the first placeholder of start_with_per_month and the
                // selected price fills the second.
                val monthlyFeeFormat = (target as SubscriptionController).context.getString(
                    R.string.start_with_per_month,
                    fancyPrice,
                    fancyPricePerMonth
                )
                val spannable = SpannableString(monthlyFeeFormat)
                var start: Int
                var end: Int
                // Only the first occurrence of each price is coloured; if both prices are the same
                // string, both lookups find the same range and both spans cover it.
                start = monthlyFeeFormat.indexOf(
                    fancyPrice,
                    ignoreCase = false
                )
                if (start != -1) {
                    end = start + fancyPrice.length
                    spannable.setSpan(
                        ForegroundColorSpan(-16776961),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                start = monthlyFeeFormat.indexOf(
                    fancyPricePerMonth,
                    ignoreCase = false
                )
                if (start != -1) {
                    end = start + fancyPricePerMonth.length
                    spannable.setSpan(
                        ForegroundColorSpan(-7829368),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Colours from the first '(' through the first ')' inclusive, the +1 making the
                // end exclusive; in "a (b) c" start is 2 and end is 5.
                start = monthlyFeeFormat.indexOf("(", ignoreCase = false)
                end = monthlyFeeFormat.indexOf(")", ignoreCase = false) + 1
                if (start != -1 && end != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                (target as SubscriptionController).binding.textThree.text = spannable
            } catch (e: Exception) {
                // Any exception in this branch is printed and swallowed, so it never propagates to
                // whatever runs this Runnable.
                e.printStackTrace()
            }
            6 -> D1.y(target as D1, arg)
            7 -> D5.a(target as D5, arg)
            8 -> com.inmobi.media.u_2.b(arg, target as s1_2)
            else -> w5.a(target as w5, arg)
        }
    }
}
