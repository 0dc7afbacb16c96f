// Stand-in for Glide (not rebuilt here): ImageHeaderParser under its obfuscated name.
package u3;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface f_2 {
    ImageHeaderParser.ImageType a(ByteBuffer buffer) throws IOException;
}
