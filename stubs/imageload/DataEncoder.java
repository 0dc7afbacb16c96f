// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide Encoder; not rebuilt here): only the members CacheHelper uses.
package imageload;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
