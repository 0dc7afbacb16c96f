// Stand-in for the Unity Ads SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0, Object p1) {
    }

    public static void c(Object p0) {
    }
}
