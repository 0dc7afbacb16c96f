// Stand-in for the Unity Ads SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(Object p0, Object p1) {
    }
}
