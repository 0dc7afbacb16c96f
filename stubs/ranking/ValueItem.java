// Stand-in for a Facebook SDK / Crashlytics internal merged into sort.SortComparator (not rebuilt here): called members only, no behaviour.
package ranking;

public final class ValueItem {
    public Level level;

    public boolean isPreferred() {
        return false;
    }

    public static final class Level {
        public int value;
    }
}
