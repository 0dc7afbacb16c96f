package app.sort

import app.db.HistoryItem
import java.util.Comparator

/**
 * Orders the created-QR history by [type]: 7 and 12 name A to Z, 9 and 14 name Z to A, 10 and 15
 * newest first, 8 and 13 oldest first (by createdDate), any other value highest id first.
 */
class QrListComparator(@JvmField val type: Int) : Comparator<HistoryItem> {
    override fun compare(o1: HistoryItem, o2: HistoryItem): Int {
        return when (type) {
            7, 12 -> o1.name.compareTo(o2.name)
            9, 14 -> o2.name.compareTo(o1.name)
            10, 15 -> o2.createdDate.compareTo(o1.createdDate)
            8, 13 -> o1.createdDate.compareTo(o2.createdDate)
            else -> o2.id.compareTo(o1.id)
        }
    }
}
