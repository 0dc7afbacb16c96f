// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. QueryProductDetailsParams under its obfuscated name.
package o3;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public final List<z_2> a;

    public a0_2(xc.c_2 builder) {
        this.a = new ArrayList<>(builder.a);
    }
}
