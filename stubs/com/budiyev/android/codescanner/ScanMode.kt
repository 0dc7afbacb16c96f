// Stands in for com.budiyev.android.codescanner.ScanMode (code-scanner library, served by no
// registry). SINGLE: the scanner stops after one result until startPreview is called again;
// CONTINUOUS: it goes on decoding frames.
package com.budiyev.android.codescanner

enum class ScanMode {
    SINGLE,
    CONTINUOUS,
}
