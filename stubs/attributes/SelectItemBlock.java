// Stand-in for a Facebook SDK / Crashlytics internal merged into sort.SortComparator (not rebuilt here): called members only, no behaviour.
package attributes;

public interface SelectItemBlock {
}
