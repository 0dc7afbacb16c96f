// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide AssetUriLoader; not rebuilt here): only the members CacheHelper uses.
package loaders;

import android.content.res.AssetManager;

public final class AssetLoader implements Loader {
    public AssetLoader(AssetManager assets, AssetFetcherBuilder factory) {
    }
}
