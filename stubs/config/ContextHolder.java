// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (a context holder; not rebuilt here): only the members CacheHelper uses.
package config;

public final class ContextHolder {
    public android.content.Context context;
}
