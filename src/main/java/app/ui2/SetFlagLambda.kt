/*
 * A no-argument callback that sets MyApplication.isScanning to true. Both kinds do the same thing,
 * and the companion holds one shared instance of each kind.
 */
package app.ui2

import com.example.qrcodegeneratorscanner.MyApplication
import kotlin.jvm.internal.Lambda

internal class SetFlagLambda(private val kind: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                MyApplication.isScanning = true
            }
            else -> {
                MyApplication.isScanning = true
            }
        }
    }

    companion object {
        val setFlagFirst = SetFlagLambda(0)
        val setFlagSecond = SetFlagLambda(1)
    }
}
