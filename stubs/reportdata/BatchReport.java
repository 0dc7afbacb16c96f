// Stand-in for a Facebook SDK / Crashlytics internal merged into sort.SortComparator (not rebuilt here): called members only, no behaviour.
package reportdata;

public final class BatchReport {
    public Long timestamp;
    public String reportId;
}
