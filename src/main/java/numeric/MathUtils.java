package numeric;

import kotlin.ranges.RangesKt;

/**
 * Kotlin's range helpers under the name the optimizer gave them.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** {@code value} held within [min, max]. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
