package com.example.qrcodegeneratorscanner.view

import android.content.Context
import android.util.AttributeSet
import me.f_2

/**
 * The crop view of the gallery-scan screen.
 */
class MyCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : f_2(context, attrs)
