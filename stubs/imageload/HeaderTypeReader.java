// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide ImageHeaderParserUtils.TypeReader; not rebuilt here): only the members CacheHelper uses.
package imageload;

import com.bumptech.glide.load.ImageHeaderParser;

public interface HeaderTypeReader {
    ImageHeaderParser.ImageType getType(HeaderParser parser);
}
