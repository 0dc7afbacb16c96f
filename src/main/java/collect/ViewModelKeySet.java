package collect;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unmodifiable sets for the generated components, e.g. the keys of the Hilt view models.
 */
public final class ViewModelKeySet {
    public static int sizeLimit = 1 << 30;

    public static Set construct(int n, Object... elements) {
        LinkedHashSet set = new LinkedHashSet(n);
        for (int i = 0; i < n; i++) {
            set.add(elements[i]);
        }
        return Collections.unmodifiableSet(set);
    }
}
