// Stands in for com.budiyev.android.codescanner.ErrorCallback (code-scanner library, served by no
// registry).
package com.budiyev.android.codescanner

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
