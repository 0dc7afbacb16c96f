package app.home

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the batch-scan database. Codes saved together share uuid and createdAt.
 */
@Entity(tableName = "QrCode")
data class QrCode(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @JvmField val type: String,
    @JvmField val uuid: String? = null,
    @JvmField @Embedded(prefix = "content_") val content: QrCodeContent,
    @JvmField val createdAt: String? = null
)
