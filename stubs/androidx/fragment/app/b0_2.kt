// Stands in for code-scanner's CodeScannerException (code-scanner library, served by no registry),
// under the name the code uses: thrown when a scan error has no ErrorCallback.
package androidx.fragment.app

class b0_2(cause: Throwable) : RuntimeException(cause)
