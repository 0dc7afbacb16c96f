// Stand-in for the Facebook SDK's on-device model weights (not rebuilt here); no behaviour.
package rules;

import java.util.Collections;
import java.util.Map;

public final class RuleSet {
    /** Renames of weight keys; none here. */
    public static final Map<String, String> keyAliases = Collections.emptyMap();

    public RuleSet(Map<String, RuleTable> tables) {
    }
}
