/*
 * Remembers every object handed to handleCrash while enabled so that isIgnored can report it
 * later. When r0_2.c() holds, the throwable is also passed to f_2.w and to g_2.e with the
 * CrashShield type.
 */
package app.crash

import com.bumptech.glide.f_2
import com.facebook.appevents.g_2
import com.facebook.r0_2
import crashreport.CrashShieldType
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    var enabled = false
    /**
     * Backed by a WeakHashMap, so an ignored object can still be garbage-collected and then drops
     * out of the set.
     */
    private val ignoredObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    fun handleCrash(o: Any, e: Throwable?) {
        if (!enabled) {
            return
        }
        // The object is recorded before the reporting check, so it stays ignored even when nothing
        // is reported.
        ignoredObjects.add(o)
        if (r0_2.c()) {
            f_2.w(e)
            g_2.e(e, CrashShieldType.CrashShield).b()
        }
    }

    fun isIgnored(o: Any): Boolean = ignoredObjects.contains(o)
}
