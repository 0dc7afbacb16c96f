// Stand-in for Glide (not rebuilt here): ImageHeaderParserUtils.TypeReader under its obfuscated name.
package u3;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

public interface i_2 {
    ImageHeaderParser.ImageType b(f_2 parser) throws IOException;
}
