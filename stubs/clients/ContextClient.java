// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (a client built from a context; not rebuilt here): only the members CacheHelper uses.
package clients;

import android.content.Context;

public final class ContextClient {
    public ContextClient(Context context) {
    }
}
