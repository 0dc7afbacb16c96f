// Stand-in for the Facebook SDK's argument checks (Validate), not rebuilt here; under the name the code uses; no behaviour.
package app.util;

public final class ValueChecks {
    public static void verify(Object value) {
    }
}
