// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AndroidX WindowInsetsCompat.BuilderImpl29; not rebuilt here): only the members CacheHelper uses.
package viewcompat;

public class InsetsBuilder29 extends InsetsBuilderImpl {
    public InsetsBuilder29() {
    }

    public InsetsBuilder29(InsetsCompat insets) {
        super(insets);
    }
}
