// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): the in-app-purchase logging's billing client wrapper. It never connects.
package iap;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientWrapper {
    public static final ConcurrentHashMap<String, String> concurrentCache = new ConcurrentHashMap<>();
    public static final AtomicBoolean initializedFlag = new AtomicBoolean(false);
    public static BillingClientWrapper instance;

    public BillingClientWrapper(Context context, Object billingClient, Class<?> billingClientClazz,
            Class<?> purchaseResultClazz, Class<?> purchaseClazz, Class<?> skuDetailsClazz,
            Class<?> purchaseHistoryRecordClazz, Class<?> skuDetailsResponseListenerClazz,
            Class<?> purchaseHistoryResponseListenerClazz, Method queryPurchasesMethod,
            Method getPurchaseListMethod, Method getOriginalJsonMethod, Method getOriginalJsonSkuMethod,
            Method getOriginalJsonPurchaseHistoryMethod, Method querySkuDetailsAsyncMethod,
            Method queryPurchaseHistoryAsyncMethod, SkuParamsWrapper skuDetailsParamsWrapper) {
    }

    public static BillingClientWrapper getInstance() {
        return instance;
    }

    public void connect() {
    }
}
