// Stand-in for an AndroidX internal (merged by the optimizer into the dispatch table
// androidx.activity.d_2): AndroidX Core's ActivityRecreator reflection handles. None is found, so
// the plain recreate() path runs.
package compat

import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ActivityRecreateHelper {
    @JvmStatic
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    val relaunchMethod: Method? = null

    @JvmStatic
    val stopMethodLegacy: Method? = null

    @JvmStatic
    val stopMethod: Method? = null

    @JvmStatic
    lateinit var tokenField: Field

    @JvmStatic
    lateinit var activityThreadField: Field
}
