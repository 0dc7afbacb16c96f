package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unmodifiable maps for the generated components, built from alternating keys and values.
 */
public final class ViewModelFactoryMap {
    public static Map create(int n, Object[] keysAndValues, Object builder) {
        LinkedHashMap map = new LinkedHashMap(n);
        for (int i = 0; i < n; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
