package collect;

import java.util.Collections;
import java.util.Set;

/**
 * The flags bound for FragmentGetContextFix: none, so the fix stays on.
 */
public final class FragmentGetContextFixKeys {
    public static final Set DEFAULT = Collections.emptySet();
}
