package checks;

import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter check merged with the start of a shape's path.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Checks that the parameter {@code name} is not null, and returns a new empty path. */
    public static Path newPath(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new Path();
    }
}
