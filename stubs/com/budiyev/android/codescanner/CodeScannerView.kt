// Stands in for com.budiyev.android.codescanner.CodeScannerView (code-scanner library, served by no
// registry): the layout view that hosts the scanner preview.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
