// Stand-in for Glide (not rebuilt here): ByteArrayLoader.Converter under its obfuscated name.
package a4;

public interface c_2 {
    Class<?> a();

    Object g(byte[] data);
}
