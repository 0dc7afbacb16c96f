// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (a Dagger context module; not rebuilt here): only the members CacheHelper uses.
package clients;

import config.ContextHolder;

public final class ContextModule {
    public ContextHolder holder;
}
