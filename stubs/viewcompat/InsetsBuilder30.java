// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AndroidX WindowInsetsCompat.BuilderImpl30; not rebuilt here): only the members CacheHelper uses.
package viewcompat;

public class InsetsBuilder30 extends InsetsBuilderImpl {
    public InsetsBuilder30() {
    }

    public InsetsBuilder30(InsetsCompat insets) {
        super(insets);
    }
}
