// Stand-in for an androidx.privacysandbox ads-adservices internal (the measurement API wrapper) merged into measurement.MeasurementApiClient: called members only, no behaviour.
package callbacks;

import android.os.OutcomeReceiver;
import kotlin.coroutines.Continuation;

public final class ResultCallback<T> implements OutcomeReceiver<T, Exception> {
    public ResultCallback(Continuation<? super T> continuation) {
    }

    @Override
    public void onResult(T result) {
    }
}
