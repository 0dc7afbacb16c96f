/*
 * Coroutine body that, when run, calls showProgress on the handler in MyApplication.qrCodeHolder
 * if one is set, then finishes with Unit without suspending. create returns a new instance of
 * arity 2 bound to the given continuation, and invoke builds one and runs it straight away.
 */
package app.qr.ui;

import com.example.qrcodegeneratorscanner.MyApplication;

import kotlin.ResultKt;
import app.support2.TaggedHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here, before the handler is touched.
        ResultKt.throwOnFailure(obj);
        TaggedHandler handler = MyApplication.qrCodeHolder;
        // The holder is static and may be null, in which case nothing is shown.
        if (handler != null) {
            handler.showProgress();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the scope and continuation passed to invoke.
     */
    public ClearCacheCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
