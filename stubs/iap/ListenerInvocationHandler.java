// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): the proxy handler of the billing listeners. Every call answers null.
package iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ListenerInvocationHandler implements InvocationHandler {
    public final int kind;

    public ListenerInvocationHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
