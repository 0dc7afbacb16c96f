// Stand-in for a library internal merged into app.support.MultiTypeHolder (not rebuilt here): called members only, no behaviour.
package trimming;

import stacktrace.StackTraceDecorator;

public final class StackTraceLimiter implements StackTraceDecorator {
    public StackTraceLimiter(int limit, int kind) {
    }

    @Override
    public StackTraceElement[] decorateStackTrace(StackTraceElement[] elements) {
        return elements;
    }
}
