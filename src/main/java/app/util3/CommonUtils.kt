/*
 * Stateless helpers called as CommonUtils.name: an info dialog, string and builder concatenation,
 * small integer arithmetic, map filling, and thin pass-throughs to third-party SDK types.
 * Builder-taking methods append to the caller's builder, so it stays modified afterwards.
 */
package app.util3

import android.content.Context
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import com.applovin.impl.mediation.g_2
import com.applovin.impl.pc_2
import com.applovin.impl.sj
import com.applovin.impl.sdk.n_2
import com.applovin.mediation.MaxAdListener
import com.bytedance.sdk.component.adexpress.dynamic.eQG.SY
import com.google.android.gms.dynamic.IObjectWrapper
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

object CommonUtils {
    /**
     * The info dialog of a catalogue section: its name, closed with OK.
     */
    @JvmStatic
    fun showInfoDialog(context: Context, categoryName: String) {
        AlertDialog.Builder(context)
            .setTitle(categoryName)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * TextUtils.equals also counts two nulls as equal.
     */
    fun isNameEqual(source: SY, name: String): Boolean = TextUtils.equals(source.NV().rMN(), name)
    /**
     * A new Regex is compiled on every call, and the whole input must match. For example, "a+"
     * matches "aa" but not "aab".
     */
    fun matchesRegex(pattern: String, input: String): Boolean = Regex(pattern).matches(input)
    /**
     * An Int's hashCode is itself, so combineHash(3, 4, 5) = (3 + 4) * 5 = 35; overflow wraps.
     */
    fun combineHash(value: Int, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier
    /**
     * Integer division truncates after the multiply: scaleOffset(7, 3, 2, 1) = 21 / 2 + 1 = 11. A
     * divisor of 0 throws ArithmeticException.
     */
    fun scaleOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int = value * factor / divisor + offset
    fun currentTimeMillis(): Long = Date().time
    /**
     * Adds exactly one rule, one that takes no anchor view.
     */
    fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, height).also { it.addRule(rule) }
    /**
     * The value is converted to milliseconds first; for example, 2 seconds is passed as 2000.
     */
    fun createTimedValue(unit: TimeUnit, value: Long, key: String): sj = sj.a(key, unit.toMillis(value))
    /**
     * The parcel is recycled after its binder is read, so the caller must not touch it afterwards.
     */
    fun readWrapper(parcel: Parcel): IObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).also { parcel.recycle() }
    /**
     * An offset of 1 gives the last element. An offset of 0 or larger than the size throws
     * IndexOutOfBoundsException.
     */
    fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]
    fun concatIntString(number: Int, suffix: String): String = "$number$suffix"
    fun appendLogEntry(adapter: g_2, builder: StringBuilder, key: String, bundle: Bundle): String {
        return builder.append(g_2.c(adapter)).append(key).append(bundle).toString()
    }

    /**
     * A null message is appended as the text "null".
     */
    fun appendExceptionMessage(e: Exception, builder: StringBuilder): String = builder.append(e.message).toString()
    fun concatWithLong(prefix: String, value: Long, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()
    @JvmStatic
    fun concatObject(prefix: String, value: Any?): String = StringBuilder(prefix).append(value).toString()
    /**
     * For example, 1.5f with '%' appends "1.5%".
     */
    fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String = builder.append(value).append(c).toString()
    fun appendStringChar(builder: StringBuilder, text: String, c: Char): String = builder.append(text).append(c).toString()
    fun appendThrowableMessage(e: Throwable, builder: StringBuilder): String = builder.append(e.message).toString()
    /**
     * For example, [1, null, 3] gives "1,null,3", and an empty list gives "".
     */
    fun joinWithComma(list: List<*>): String = buildString { list.forEachIndexed { i, item -> if (i > 0) append(","); append(item) } }
    /**
     * copyOf(count) truncates or pads with nulls. For example, args [1, 2, 3] with count 2 and
     * "%s-%s" give "1-2". The format uses the default locale.
     */
    fun formatArgs(args: Array<Any?>, count: Int, format: String, label: String): String = String.format(format, *args.copyOf(count))
    /**
     * Returns the builder itself, not a String, so callers can keep appending.
     */
    fun concatStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    fun singletonMap(key: String, value: String): HashMap<String, String> = HashMap<String, String>().also { it[key] = value }
    /**
     * Color.rgb packs full alpha; each component is taken as 0–255.
     */
    fun putColor(r: Int, g: Int, b: Int, map: HashMap<String, Int>, key: String) { map[key] = Color.rgb(r, g, b) }
    fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) { builder.setSpan(StyleSpan(style), start, end, flags) }
    /**
     * If key equals key2, value2 overwrites value.
     */
    fun putTwoInts(value: Int, map: HashMap<String, Int>, key: String, value2: Int, key2: String) { map[key] = value; map[key2] = value2 }
    fun logMessageWithCount(prefix: String, count: Int, tag: String) { pc_2.d(tag, "$prefix$count") }
    fun reportMessage(prefix: String, message: String, listener: n_2, key: String) { listener.a(key, prefix + message) }
    fun logConcatenated(prefix: String, message: String, tag: String) { pc_2.d(tag, "$prefix$message") }
    /**
     * The listener's toString is appended to the builder before the whole text is reported.
     */
    fun logListenerEvent(builder: StringBuilder, listener: MaxAdListener, clickListener: n_2, key: String) { builder.append(listener); clickListener.a(key, builder.toString()) }
}
