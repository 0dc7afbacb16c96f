// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide Options; not rebuilt here): only the members CacheHelper uses.
package imageload;

public class EncodeOptions {
}
