// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): reflection lookups of the in-app-purchase logging. Nothing is found.
package iap;

import java.lang.reflect.Method;

public final class ReflectionHelper {
    public static Class<?> findClass(String className) {
        return null;
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... args) {
        return null;
    }

    public static Object invokeMethod(Method method, Class<?> clazz, Object... objAndArgs) {
        return null;
    }
}
