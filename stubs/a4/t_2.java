// Stand-in for Glide (not rebuilt here): ModelLoader under its obfuscated name.
package a4;

public interface t_2 {
}
