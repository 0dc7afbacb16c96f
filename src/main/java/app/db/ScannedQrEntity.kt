package app.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A scanned QR code in the table ScannedQrEntity. Field order follows the table's columns.
 */
@Entity(tableName = "ScannedQrEntity")
data class ScannedQrEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @JvmField var txt: String,
    @JvmField var url: String,
    @JvmField var name: String,
    @JvmField var scannedDate: String,
    @JvmField var isFavourite: Boolean = false
)
