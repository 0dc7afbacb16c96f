package app.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A created QR code in the history table CreatedQrEntity. Field order follows the table's columns;
 * only qrPath may be null.
 */
@Entity(tableName = "CreatedQrEntity")
data class HistoryItem(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @JvmField var txt: String,
    @JvmField var url: String,
    @JvmField var name: String,
    @JvmField var createdDate: String,
    @JvmField var isFavourite: Boolean = false,
    @JvmField val qrPath: String? = null
) {
    /** Whether the list row is being renamed; not stored. */
    @JvmField @Ignore var isEdit: Boolean = false
}
