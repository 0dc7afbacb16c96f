// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): the SkuDetailsParams reflection holder.
package iap;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SkuParamsWrapper {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static SkuParamsWrapper instance;
    public final Class<?> paramsClass;

    public SkuParamsWrapper(Class<?> paramsClass, Class<?> builderClass, Method newBuilder, Method setType,
            Method setSkusList, Method build) {
        this.paramsClass = paramsClass;
    }
}
