// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AndroidX WindowInsetsCompat; not rebuilt here): only the members CacheHelper uses.
package viewcompat;

public class InsetsCompat {
}
