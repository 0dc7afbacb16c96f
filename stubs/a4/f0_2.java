// Stand-in for Glide (not rebuilt here): UriLoader under its obfuscated name; no behaviour.
package a4;

public class f0_2 implements t_2 {
    public f0_2(Object factory) {
    }
}
