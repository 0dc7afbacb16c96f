package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J29 FAQ list and J30 how-to-use pager (3 pages, Next / Previous). */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {

    @Test
    fun faqListsTheQuestions() {
        val faq = StartFlow.open(FAQActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FAQActivity::class.java))
        assertTrue(faq.findViewById<RecyclerView>(R.id.rvFaq).adapter!!.itemCount > 0)
    }

    @Test
    fun howToUsePagesMoveWithNextAndPrevious() {
        val howTo = StartFlow.open(HowToUseActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HowToUseActivity::class.java))
        val pager = howTo.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        howTo.findViewById<View>(R.id.btnNext).performClick()
        StartFlow.idle(1)
        assertEquals(1, pager.currentItem)
        howTo.findViewById<View>(R.id.btnPrevious).performClick()
        StartFlow.idle(1)
        assertEquals(0, pager.currentItem)
    }
}
