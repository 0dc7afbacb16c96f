// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (a state callback; not rebuilt here): only the members CacheHelper uses.
package callbacks;

public interface StateCallback {
    void onState(int state);
}
