// Stand-in for Firebase (not rebuilt here): a success step of its task chains, chosen by an int;
// with nothing fetched it passes nothing on.
package wa;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a implements SuccessContinuation<Object, Object> {
    public final int a;

    public a(int kind) {
        this.a = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
