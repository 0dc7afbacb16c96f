package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectItemTask(
    adapter: RecentQrAdapter,
    index: Int
) {
    // The delete runs on the caller's dispatcher; the view update below must run on Main.
    adapter.database.scannedQrDao().delete(adapter.items[index])
    withContext(Dispatchers.Main) {
        ListItemRemover(adapter, index, null).invoke(this, null)
    }
}
