// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AndroidX WindowInsetsCompat.BuilderImpl; not rebuilt here): only the members CacheHelper uses.
package viewcompat;

public class InsetsBuilderImpl {
    public InsetsBuilderImpl() {
    }

    public InsetsBuilderImpl(InsetsCompat insets) {
    }

    public InsetsCompat build() {
        return new InsetsCompat();
    }
}
