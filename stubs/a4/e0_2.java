// Stand-in for Glide (not rebuilt here): UriLoader.LocalUriFetcherFactory under its obfuscated name.
package a4;

import android.net.Uri;

public interface e0_2 {
    com.bumptech.glide.load.data.e_2 e(Uri uri);
}
