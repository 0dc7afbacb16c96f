// Stand-in for the Facebook SDK (not rebuilt here): Utility under its obfuscated name (reflection, JSON and hashing helpers); no behaviour.
package com.facebook.internal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class k0_2 {
    public static Map<String, Object> h(JSONObject json) {
        return new HashMap<>();
    }

    public static List<String> g(JSONArray json) {
        return new ArrayList<>();
    }

    public static String v(String algorithm, byte[] bytes) {
        return null;
    }

    public static Method s(String className, String methodName, Class<?>... parameterTypes) {
        return null;
    }

    public static Method r(Class<?> cls, String methodName, Class<?>... parameterTypes) {
        return null;
    }

    public static Object w(Object receiver, Method method, Object... args) {
        return null;
    }

    public static String Q(String s) {
        return null;
    }

    public static String e(String s) {
        return null;
    }

    public static void N(Runnable runnable) {
    }

    public static void O() {
    }
}
