package app.home

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface QrCodeDao {
    /**
     * Blocking: call it off the main thread.
     */
    @Insert
    fun insert(qrCode: QrCode)
}
