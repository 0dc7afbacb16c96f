package p3;

import kotlin.ResultKt;

/**
 * Kotlin's Result check that the coroutine bodies call on the value they resume with.
 */
public final class a {
    private a() {
    }

    /** Throws the exception when the value is a failed Result. */
    public static void s(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
