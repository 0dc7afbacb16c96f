package utils

import android.content.Context

/**
 * Font helper of the editor, created with the editor in initData.
 */
class FontHelper(val context: Context)
