// Stand-in for Firebase Remote Config (not rebuilt here): the activate step after a fetch. With
// nothing fetched there is nothing to activate (false).
package yc;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a implements SuccessContinuation<Object, Boolean> {
    public final b_2 a;

    public a(b_2 config) {
        this.a = config;
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return Tasks.forResult(false);
    }
}
