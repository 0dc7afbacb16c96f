// Stand-in for a library internal merged into app.support.MultiTypeHolder (not rebuilt here): called members only, no behaviour.
package json;

public final class Missing {
    public static final Object MARKER = new Object();
}
