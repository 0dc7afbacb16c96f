/*
 * Stateless helpers: mappings between numeric ids and constant names, builders that append values
 * and return text, small collection fillers, and log wrappers. The object has no fields. Several
 * helpers mutate a caller's StringBuilder, so the returned string includes everything appended to
 * it earlier.
 */
package app.util

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.example.qrcodegeneratorscanner.MyApplication
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

object TextHelper {
    /**
     * Ids outside the mapped range, including 0, return the literal text "null" rather than a null
     * reference. The other id-to-name helpers here behave the same way.
     */
    fun backoffPolicyName(id: Int): String {
        return when (id) {
            1 -> "EXPONENTIAL"
            2 -> "LINEAR"
            else -> "null"
        }
    }

    fun outOfQuotaPolicyName(id: Int): String {
        return when (id) {
            1 -> "RUN_AS_NON_EXPEDITED_WORK_REQUEST"
            2 -> "DROP_WORK_REQUEST"
            else -> "null"
        }
    }

    /**
     * Matching is case-sensitive: "AUTO" gives 1, but "auto" throws IllegalArgumentException. A
     * null name throws NullPointerException before any comparison.
     */
    fun compactionFromName(name: String?): Int {
        name ?: throw NullPointerException("Name is null")
        return when {
            name.equals("AUTO") -> 1
            name.equals("TEXT") -> 2
            name.equals("BYTE") -> 3
            name.equals("NUMERIC") -> 4
            else -> throw IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.$name")
        }
    }

    /**
     * Int arithmetic wraps silently on overflow. For example, "a" hashes to 97, so x 2 and y 3
     * give (97 + 2) * 3 = 297.
     */
    fun hashCombine(a: String, x: Int, y: Int): Int = (a.hashCode() + x) * y

    /**
     * Stores value under key and returns ret unchanged, so a caller can make the put inside an
     * expression. HashMap accepts a null key.
     */
    fun putAndReturnChar(value: Char, map: HashMap<Char?, Char>, key: Char?, ret: Char): Char {
        map[key] = value
        return ret
    }

    /**
     * Appends i as lowercase hex with no padding or prefix, so 255 adds "ff". Returns the
     * builder's whole content, not just the new part.
     */
    fun appendHex(i: Int, sb: StringBuilder): String {
        sb.append(Integer.toHexString(i))
        return sb.toString()
    }

    fun concatStringIntString(x: String, i: Int, y: String): String = StringBuilder(x).append(i).append(y).toString()

    fun concatFiveParts(a: String, b: Int, c: String, d: Int, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    fun concatStringLong(s: String, l: Long): String = StringBuilder(s).append(l).toString()

    fun concatStringFragment(s: String, f: Fragment, t: String): String =
        StringBuilder(s).append(f).append(t).toString()

    fun concatTwoStrings(a: String, b: String): String = StringBuilder(a).append(b).toString()

    fun concatWithChar(msg: String, e: String, c: Char): String = StringBuilder(msg).append(e).append(c).toString()

    @JvmStatic
    fun appendIntChar(sb: StringBuilder, i: Int, c: Char): String {
        sb.append(i)
        sb.append(c)
        return sb.toString()
    }

    fun appendLongString(sb: StringBuilder, l: Long, s: String): String {
        sb.append(l)
        sb.append(s)
        return sb.toString()
    }

    fun appendThreeStrings(sb: StringBuilder, a: String, b: String, c: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    fun appendBooleanChar(sb: StringBuilder, b: Boolean, c: Char): String {
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    /**
     * The result is prefix lowercased under target's locale rules, which matters for locales such
     * as Turkish, where "I" lowercases to a dotless i.
     */
    fun toLowerCaseWith(orig: Locale, origTag: String, prefix: String, target: Locale, targetTag: String): String =
        prefix.lowercase(target)

    fun newBuilderThree(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    /**
     * Each call returns a new map. Single operations are synchronized, but iterating the map still
     * needs the caller to lock it.
     */
    fun newSynchronizedMap(): MutableMap<Any?, Any?> =
        Collections.synchronizedMap(HashMap<Any?, Any?>())

    /**
     * If codeType equals c, the second put overwrites the first and numericCompaction remains.
     */
    fun putTwoEntries(codeType: Char, codeTypes: HashMap<Char, Char?>, textCompaction: Char?, c: Char, numericCompaction: Char?) {
        codeTypes[codeType] = textCompaction
        codeTypes[c] = numericCompaction
    }

    fun addFourToSet(a: Int, set: HashSet<Int>, b: Int, c: Int, d: Int) {
        set.add(a)
        set.add(b)
        set.add(c)
        set.add(d)
    }

    fun sendEmptyBundle(app: MyApplication, name: String) {
        app.logEvent(Bundle(), name)
    }

    /**
     * Throws for every non-null argument and returns normally only for null.
     */
    fun throwIfNotNull(x: Any?) {
        if (x != null) throw ClassCastException()
    }

    /**
     * The logged text is msg followed by decimal i, so "retry " and 3 log "retry 3".
     */
    fun logDebugMessage(msg: String, i: Int, tag: String) {
        Log.d(tag, msg + i)
    }

    fun appendMixedFour(sb: StringBuilder, a: Int, b: String, c: Int, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun logWarningMessage(msg: String, i: Int, tag: String) {
        Log.w(tag, msg + i)
    }

    fun validationResultName(id: Int): String {
        return when (id) {
            1 -> "INVALID_COUNTRY_CODE"
            2 -> "NOT_A_NUMBER"
            3 -> "TOO_SHORT_AFTER_IDD"
            4 -> "TOO_SHORT_NSN"
            5 -> "TOO_LONG"
            else -> "null"
        }
    }

    fun countryCodeSourceName(id: Int): String {
        return when (id) {
            1 -> "FROM_NUMBER_WITH_PLUS_SIGN"
            2 -> "FROM_NUMBER_WITH_IDD"
            3 -> "FROM_NUMBER_WITHOUT_PLUS_SIGN"
            4 -> "FROM_DEFAULT_COUNTRY"
            5 -> "UNSPECIFIED"
            else -> "null"
        }
    }
}
