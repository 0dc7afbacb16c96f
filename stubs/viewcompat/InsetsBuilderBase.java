// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AndroidX WindowInsetsCompat.BuilderImpl20; not rebuilt here): only the members CacheHelper uses.
package viewcompat;

public class InsetsBuilderBase extends InsetsBuilderImpl {
    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(InsetsCompat insets) {
        super(insets);
    }
}
