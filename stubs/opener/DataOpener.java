// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide DataUrlLoader's data decoder; not rebuilt here): only the members CacheHelper uses.
package opener;

public final class DataOpener {
    public DataOpener(Object owner, int kind) {
    }
}
