// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (a hook interface; not rebuilt here): only the members CacheHelper uses.
package hooks;

public interface Hook {
}
