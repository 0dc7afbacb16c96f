package app.util2

import android.graphics.Path
import com.airbnb.lottie.animation.content.TrimPathContent as PathSegment
import com.airbnb.lottie.utils.Utils as PathTrimmer
import com.facebook.b0_2
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class QueryParams(val entries: ArrayList<Any?>) : b0_2 {

    // Every kind starts out with an empty list.
    constructor(kind: Int) : this(ArrayList<Any?>())

    @Throws(UnsupportedEncodingException::class)
    public override fun a(key: String, value: String) {
        // Only the value is URL-encoded as UTF-8, and the key goes in as given, so a("q", "a b")
        // adds "q=a+b".
        entries.add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")))
    }

    // Applies every segment that is not skipped to the path, last one first.
    fun drawPath(dest: Path) {
        val iterator = entries.size - 1
        for (i in iterator downTo 0) {
            val property = entries[i] as PathSegment? ?: continue
            if (property.isHidden) {
                continue
            }

            // Start and end become fractions of 100 and the offset a fraction of 360, so start 50
            // gives 0.5 and offset 90 gives 0.25.
            PathTrimmer.applyTrimPathIfNeeded(
                dest,
                property.start.value / 100.0f,
                property.end.value / 100.0f,
                property.offset.value / 360.0f
            )
        }
    }
}
