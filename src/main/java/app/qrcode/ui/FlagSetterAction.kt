package app.qrcode.ui

import com.example.qrcodegeneratorscanner.MyApplication

/**
 * Callback that sets `MyApplication.isScanning` to true when invoked.
 * The shared instances below can be passed wherever a `() -> Unit` is expected.
 */
class FlagSetterAction : () -> Unit {
    /**
     * Every instance does the same thing, so the shared instances differ only by identity.
     */
    override fun invoke() {
        MyApplication.isScanning = true
    }

    /**
     * Eleven separate objects, all setting the same flag.
     */
    companion object {
        val firstFlagAction = FlagSetterAction()
        val secondFlagAction = FlagSetterAction()
        val thirdFlagAction = FlagSetterAction()
        val fourthFlagAction = FlagSetterAction()
        val fifthFlagAction = FlagSetterAction()
        val sixthFlagAction = FlagSetterAction()
        val seventhFlagAction = FlagSetterAction()
        val eighthFlagAction = FlagSetterAction()
        val ninthFlagAction = FlagSetterAction()
        val tenthFlagAction = FlagSetterAction()
        val eleventhFlagAction = FlagSetterAction()
    }
}
