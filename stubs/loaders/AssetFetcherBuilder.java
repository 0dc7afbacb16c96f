// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide AssetUriLoader.AssetFetcherFactory; not rebuilt here): only the members CacheHelper uses.
package loaders;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.k_2;

public interface AssetFetcherBuilder {
    k_2 buildFetcher(AssetManager assets, String source);
}
