// Stand-in for a Facebook SDK / Crashlytics internal merged into sort.SortComparator (not rebuilt here): called members only, no behaviour.
package errordata;

public final class TimestampRecord {
    public Long timestamp;
}
