// Stand-in for an androidx.privacysandbox ads-adservices internal (the measurement API wrapper) merged into measurement.MeasurementApiClient: called members only, no behaviour.
package adservices

import android.net.Uri
import android.view.InputEvent
import measurement.DeletionParams
import measurement.WebSourceParams
import measurement.WebTriggerParams

abstract class MeasurementApi {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerTrigger(trigger: Uri)

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun deleteRegistrations(deletionRequest: DeletionParams)

    abstract suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceParams)

    abstract suspend fun registerWebTrigger(webTriggerRegistrationRequest: WebTriggerParams)
}
