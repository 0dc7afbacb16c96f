// Stand-in for an androidx.privacysandbox ads-adservices internal (the measurement API wrapper) merged into measurement.MeasurementApiClient: called members only, no behaviour.
package measurement;

public final class WebTriggerParams {
}
