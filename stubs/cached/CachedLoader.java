// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide ModelCache-backed loader; not rebuilt here): only the members CacheHelper uses.
package cached;

import caches.LoaderCache;
import loaders.Loader;

public final class CachedLoader implements Loader {
    public CachedLoader(LoaderCache cache) {
    }
}
