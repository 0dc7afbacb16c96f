// Stand-in for Glide (not rebuilt here): MultiModelLoaderFactory under its obfuscated name; no behaviour.
package a4;

public class z_2 {
    public t_2 a(Class<?> modelClass, Class<?> dataClass) {
        return null;
    }
}
