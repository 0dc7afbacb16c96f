// Stand-in for Glide (not rebuilt here): ModelLoaderFactory under its obfuscated name.
package a4;

public interface u_2 {
    t_2 o(z_2 multiFactory);
}
