// Stand-in for an SDK lambda group R8 put under this name (not rebuilt here): kind 4 is the
// Remote Config fetch step, which fetches nothing here; kind 1 a datatransport store step.
package com.applovin.impl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ev implements Continuation<Object, Task<Object>> {
    public final Object a;
    public final long b;
    public final int c;

    public ev(Object target, long value, int kind) {
        this.a = target;
        this.b = value;
        this.c = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return Tasks.forResult(null);
    }
}
