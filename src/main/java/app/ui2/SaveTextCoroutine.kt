/*
 * Renames a history entry. Non-blank text is trimmed and written to the database with isFavourite
 * reset to false, and then, on Main, the list item is replaced and the row leaves edit mode.
 */
package app.ui2

import android.util.Log
import android.view.View
import app.binding.HistoryItemBinding
import app.db.HistoryItem
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryAdapter.saveTextCoroutine(
    text: String,
    position: Int,
    holder: HistoryItemBinding
) {
    // Blank or whitespace-only text does nothing, leaving the row in edit mode.
    if (text.trim().isNotEmpty()) {
        Log.d("name", text)
        val obj: HistoryItem =
            items[position].copy(
                name = text.trim(),
                isFavourite = false
            )
        // The update runs on the caller's context; only the list and view changes move to Main.
        appDataBase.historyDao().update(obj)
        withContext(Dispatchers.Main){
            holder.designBox.txtName.text = obj.name
            holder.designBox.txtEdit.text = context.getString(R.string.lbl_edit)
            holder.designBox.txtEdit.isEnabled = true
            items[position] = obj
            holder.designBox.txtName.movementMethod = null
            holder.designBox.edtName.visibility = View.GONE
            holder.designBox.txtName.visibility = View.VISIBLE
            items[position].isEdit = false
        }
    }
}
