// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide ImageHeaderParser; not rebuilt here): only the members CacheHelper uses.
package imageload;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.InputStream;

public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream is);
}
