/*
 * Writes one history row for the saved QR code, stamped with PrefsHelper.currentDate and with
 * activity.lastSavedName as qrPath. Being suspend, it must be called from a coroutine.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import app.db.HistoryItem
import com.example.qrcodegeneratorscanner.db.AppDataBase
import app.garnorex.fragment.PrefsHelper

// Inserts a new history entry, or rewrites the entry held in MyApplication.adState under its id.
internal suspend fun saveQrCoroutine(
    activity: GarnoRexActivity,
    labelOne: String,
    labelTwo: String,
    labelThree: String
) {
    // Before onboarding is done, the row is inserted with id 0. Afterwards, it replaces the row
    // whose id adState holds, and a null adState writes nothing.
    if (!MyApplication.isOnboardingDone) {
        AppDataBase.getDatabase(activity).historyDao().insert(
            HistoryItem(
                0, labelOne, labelTwo, labelThree, PrefsHelper.currentDate(),
                qrPath = activity.lastSavedName
            )
        )
    } else {
        MyApplication.adState?.let {
            AppDataBase.getDatabase(activity).historyDao().update(
                HistoryItem(
                    it.id, labelOne, labelTwo, labelThree, PrefsHelper.currentDate(),
                    qrPath = activity.lastSavedName
                )
            )
        }
    }
}
