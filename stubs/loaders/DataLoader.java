// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide DataUrlLoader; not rebuilt here): only the members CacheHelper uses.
package loaders;

import opener.DataOpener;

public final class DataLoader implements Loader {
    public DataLoader(DataOpener opener, int kind) {
    }
}
