package throwables

import java.lang.reflect.Method

/**
 * Exception suppression helpers.
 */
open class SuppressHelper {
    /**
     * Report `exception` as a suppressed exception on `cause`.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod: Method? = SuppressedMethodLookup.addSuppressedMethod
        // When the lookup found nothing, this does nothing and `exception` is not recorded on
        // `cause`.
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(cause, exception)
        }
    }
}
