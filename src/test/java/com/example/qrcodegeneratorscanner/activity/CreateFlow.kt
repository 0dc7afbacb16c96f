package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the create-path tests share: the create screen on one type, its form, the editor it opens. */
object CreateFlow {

    /**
     * CreateQrActivity as a category tap leaves it: the tapped type is the list and the position.
     * The created history starts empty (the database, like the preferences, is a process-wide
     * singleton).
     */
    fun open(label: String): CreateQrActivity {
        StartFlow.firstRun()
        AppDataBase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("DELETE FROM CreatedQrEntity")
        MyApplication.historyList = arrayListOf(CategoryItemModel(0, 0, label, false, "", ""))
        MyApplication.selectedSize = 0
        val app = RuntimeEnvironment.getApplication()
        return StartFlow.open(CreateQrActivity::class.java, Intent(app, CreateQrActivity::class.java))
    }

    /** The form page the pager shows. */
    inline fun <reified T : Fragment> form(activity: CreateQrActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Taps the toolbar's done button, as the form wired it in onResume. */
    fun done(activity: CreateQrActivity) {
        activity.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the editor (forms that look up the history do it on the IO dispatcher first). */
    fun awaitEditor(activity: CreateQrActivity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).peekNextStartedActivity()
            if (next != null) return StartFlow.next(activity, GarnoRexActivity::class.java)
            Thread.sleep(50)
        }
        assertNotNull("the editor did not open", null)
        throw AssertionError()
    }

    /** A form that rejected its input started nothing. */
    fun noEditor(activity: CreateQrActivity): Boolean {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return shadowOf(activity).peekNextStartedActivity() == null
    }
}
