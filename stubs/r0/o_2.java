// Stand-in for AndroidX (not rebuilt here): the accessibility node provider for API below 26; no behaviour.
package r0;

public class o_2 {
    public o_2(Object compat) {
    }
}
