// Stand-in for AndroidX (not rebuilt here): the TypefaceCompat style extractor under its obfuscated name.
package i0;

public interface p_2 {
    int q(Object fontInfo);

    boolean f(Object fontInfo);
}
