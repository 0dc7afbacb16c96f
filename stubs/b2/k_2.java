// Stand-in for AndroidX (not rebuilt here): the ViewPager2 accessibility provider under its obfuscated name (h = the pager state).
package b2;

public class k_2 {
    public Pager h;

    public static class Pager {
        public boolean t;

        public void c(int item, boolean smoothScroll) {
        }
    }
}
