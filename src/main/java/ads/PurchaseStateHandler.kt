package ads

import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Written from its caller: HomeActivity registers it (kind 1) with its update manager while the
 * update check runs. Once a flexible update has downloaded, it is installed.
 */
class PurchaseStateHandler(private val activity: HomeActivity, private val kind: Int) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) activity.reviewManager?.completeUpdate()
    }
}
