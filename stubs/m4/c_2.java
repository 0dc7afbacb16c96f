// Stand-in for Glide (not rebuilt here): ByteBufferUtil under its obfuscated name (c = rewind after reading).
package m4;

import java.nio.ByteBuffer;

public final class c_2 {
    public static void c(ByteBuffer buffer) {
    }
}
