// Stand-in for an androidx.privacysandbox ads-adservices internal (the measurement API wrapper) merged into measurement.MeasurementApiClient: called members only, no behaviour.
package executors;

import java.util.concurrent.Executor;

public final class MeasurementStatusRequest implements Executor {
    public MeasurementStatusRequest(int kind) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
