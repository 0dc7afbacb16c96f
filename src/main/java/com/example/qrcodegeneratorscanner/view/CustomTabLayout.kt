package com.example.qrcodegeneratorscanner.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The tab strip of the gallery, info and editor screens: a TabLayout whose callers use the short
 * names h (new tab), b (add at a position), c (the tabs), g (tab at a position) and a (add a
 * selection listener).
 */
class CustomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    /** The tabs in order. */
    val c: List<Tab>
        get() = List(tabCount) { getTabAt(it)!! }

    fun h(): Tab = newTab()

    fun b(tab: Tab, position: Int, setSelected: Boolean) {
        addTab(tab, position, setSelected)
    }

    fun g(position: Int): Tab? = getTabAt(position)

    fun a(listener: OnTabSelectedListener) {
        addOnTabSelectedListener(listener)
    }

    fun clearTabs() {
        removeAllTabs()
    }
}
