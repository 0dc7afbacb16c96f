/*
 * Compares values with one of eight orderings chosen by type. compare casts both arguments to the
 * class that ordering expects, so a mismatched argument throws ClassCastException. Types 1 to 3
 * put newer timestamps first, with a null first-argument timestamp sorting ahead. Types 5 and 6
 * order files by name, and any type outside 0 to 6 orders ValueItem objects.
 */
package sort

import app.crash.CrashShield
import app.reports.ReportHandler
import attributes.SelectItemBlock
import attributes.SelectItemBlockImpl
import errordata.TimestampRecord
import logstore.LogFileStore
import ranking.ValueItem
import reportdata.BatchReport
import java.io.File
import java.util.Comparator

/** Comparator whose ordering is chosen by [type]. */
class SortComparator(@JvmField val type: Int) :
    Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (type) {
            0 -> return compareBytArray(o1 as ByteArray, o2 as ByteArray)
            1 -> return compareSessions(o1 as BatchReport, o2 as BatchReport)
            2 -> return compareExceptions(o1 as BatchReport, o2 as BatchReport)
            3 -> return compareAnr(o1 as TimestampRecord, o2 as TimestampRecord)
            4 -> return compareAnalytics(o1 as SelectItemBlock, o2 as SelectItemBlock)
            5 -> return compareLogs(o1 as File, o2 as File)
            6 -> return compareCustom(o1 as File, o2 as File)
        }
        // Reached for every type not listed above, negative values included.
        return compareOther(o1 as ValueItem, o2 as ValueItem)
    }

    /**
     * We order by the byte content. The *longer* array is *greater*; for arrays with
     * equal size, the *earlier* (more significant) difference in content determines the
     * greater array.
     */
    private fun compareBytArray(array1: ByteArray, array2: ByteArray): Int {
        if (array1.size == array2.size) {
            for (i in array1.indices) {
                if (array1[i] != array2[i]) {
                    // Byte minus Byte gives a signed Int. For example, 3 against 5 gives -2, and
                    // 0xFF (that is, -1) sorts below 0x01.
                    return array1[i] - array2[i]
                }
            }
            return 0
        }
        // Length decides before content does: sizes 4 and 2 give 2 whatever the bytes are.
        return array1.size - array2.size
    }

    private fun compareSessions(o1: BatchReport, o2: BatchReport): Int {
        // The result stays 0 (equal) when the handler is ignored or when comparing throws.
        var comparison = 0
        // Skipped while the report handler is marked as crashing; failures are reported, not thrown
        if (!CrashShield.isIgnored(ReportHandler::class.java)) {
            try {
                // A null first timestamp gives -1 even if the second is also null.
                comparison = if (o1.timestamp == null) {
                    -1
                } else if (o2.timestamp == null) {
                    1
                } else {
                    // The operands are reversed, so the ordering is descending. For timestamps 10
                    // and 20, the 20 sorts first.
                    o2.timestamp!!.compareTo(o1.timestamp!!)
                }
            } catch (e: Throwable) {
                CrashShield.handleCrash(ReportHandler::class.java, e)
            }
        }
        return comparison
    }

    private fun compareExceptions(o1: BatchReport, o2: BatchReport): Int {
        // Starts at -1, so a null first timestamp sorts ahead without comparing the second.
        var comparison = -1
        if (o1.timestamp != null) {
            comparison = if (o2.timestamp == null) 1 else o2.timestamp.compareTo(
                o1.timestamp
            )
        }
        return comparison
    }

    private fun compareAnr(o1: TimestampRecord, o2: TimestampRecord): Int {
        var result = -1
        if (o1.timestamp != null) {
            // Same descending, null-first rule as compareExceptions, applied to TimestampRecord.
            result = if (o2.timestamp == null) 1 else o2.timestamp.compareTo(o1.timestamp)
        }
        return result
    }

    private fun compareAnalytics(item1: SelectItemBlock, item2: SelectItemBlock): Int {
        // Both items must be SelectItemBlockImpl, and they are ordered by ascending key.
        return (item1 as SelectItemBlockImpl).key.compareTo((item2 as SelectItemBlockImpl).key)
    }

    /** Orders files by a fixed-length prefix of their name. */
    private fun compareLogs(file1: File, file2: File): Int {
        // A name shorter than NAME_PREFIX_LENGTH throws StringIndexOutOfBoundsException.
        val first = file1.name.substring(0, LogFileStore.NAME_PREFIX_LENGTH)
        val second = file2.name.substring(0, LogFileStore.NAME_PREFIX_LENGTH)
        return first.compareTo(second)
    }

    /** Orders files by name, in descending order. */
    private fun compareCustom(file1: File, file2: File): Int {
        val name1 = file1.name
        val name2 = file2.name
        // The operands are swapped, so "b" sorts before "a".
        return name2.compareTo(name1)
    }

    private fun compareOther(f1: ValueItem, f2: ValueItem): Int {
        var comparison = 0
        // A preferred item sorts ahead of a non-preferred one. When both or neither are preferred,
        // they are ordered by ascending level value.
        if (f1.isPreferred() && !f2.isPreferred()) {
            comparison = -1
        } else if (f2.isPreferred() && !f1.isPreferred()) {
            comparison = 1
        } else {
            comparison = f1.level
                .value
                .compareTo(f2.level.value)
        }
        return comparison
    }
}
