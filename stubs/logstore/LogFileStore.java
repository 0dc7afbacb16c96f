// Stand-in for a Facebook SDK / Crashlytics internal merged into sort.SortComparator (not rebuilt here): called members only, no behaviour.
package logstore;

public final class LogFileStore {
    public static final int NAME_PREFIX_LENGTH = 15;
}
