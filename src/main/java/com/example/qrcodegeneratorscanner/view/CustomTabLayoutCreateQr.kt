package com.example.qrcodegeneratorscanner.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The QR-type tab strip of the create screen's toolbar (CreateQrActivity).
 */
class CustomTabLayoutCreateQr @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr)
