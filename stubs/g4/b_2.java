// Stand-in for Glide (not rebuilt here): TranscoderRegistry.Entry under its obfuscated name (a = from class, b = to class).
package g4;

public class b_2 {
    public Class<?> a;
    public Class<?> b;
}
