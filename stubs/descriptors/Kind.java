// Stand-in for a library internal merged into app.support.MultiTypeHolder (not rebuilt here): called members only, no behaviour.
package descriptors;

public enum Kind {
    LIST,
    MAP,
    CLASS
}
