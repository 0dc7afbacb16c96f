// Stand-in for RxJava 2's SingleCreate.Emitter (package-private in rxjava, so not reachable), merged into app.tasks2.TaskDispatcher: called members only.
package emitters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultEmitter extends AtomicReference<Disposable> {
    public final SingleObserver<Object> downstream;

    public ResultEmitter(SingleObserver<Object> downstream) {
        this.downstream = downstream;
    }

    public boolean isDisposed() {
        return false;
    }

    public void onError(Throwable e) {
    }
}
