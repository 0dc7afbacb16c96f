// Stand-in for AndroidX (not rebuilt here): the accessibility node provider for API 26 and up; no behaviour.
package r0;

public class p_2 {
    public p_2(Object compat) {
    }
}
