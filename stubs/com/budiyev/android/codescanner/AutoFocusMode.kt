// Stands in for com.budiyev.android.codescanner.AutoFocusMode (code-scanner library, served by no
// registry).
package com.budiyev.android.codescanner

enum class AutoFocusMode {
    SAFE,
}
