// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (a Dagger provider; not rebuilt here): only the members CacheHelper uses.
package providers;

public interface InstanceProvider {
    Object provide();
}
