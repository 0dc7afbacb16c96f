// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (WebKit BoundaryInterfaceReflectionUtil; not rebuilt here): only the members CacheHelper uses.
package boundary;

public final class InterfaceCaster {
    public static Object cast(Class<?> clazz, Object invocationHandler) {
        return null;
    }
}
