// Stand-in for Glide (not rebuilt here): ResourceLoader under its obfuscated name; no behaviour.
package a4;

import android.content.res.Resources;

public class x_2 implements t_2 {
    public x_2(Resources resources, t_2 uriLoader) {
    }
}
