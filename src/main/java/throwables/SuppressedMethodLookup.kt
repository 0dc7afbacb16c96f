package throwables

import java.lang.reflect.Method

/**
 * Looks up [Throwable]'s `addSuppressed` method by reflection, so that it can be called where it
 * is available.
 */
class SuppressedMethodLookup {
    companion object {
        /** `Throwable.addSuppressed(Throwable)`, or null when it is not available. */
        val addSuppressedMethod: Method? = findAddSuppressedMethod()
        val instance = SuppressedMethodLookup()

        /**
         * The lookup runs once, when the companion object is initialised, and the result is kept
         * for the life of the class.
         */
        private fun findAddSuppressedMethod(): Method? {
            // get all methods defined for Throwable
            val methods = Throwable::class.java.methods
            var addSuppressedMethod: Method? = null
            addSuppressedLabel@ for (method in methods) {
                if (method.name == "addSuppressed") {
                    val params = method.parameterTypes
                    // Only the overload taking exactly one `Throwable` is accepted. Another method
                    // of the same name with other parameters is skipped.
                    if (params.size == 1 && params[0] == Throwable::class.java) {
                        addSuppressedMethod = method
                        break@addSuppressedLabel // Expected addSuppressed method found
                    }
                }
            }
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break // Expected getSuppressed method found
                }
            }
            // Stays null when no matching method exists on this runtime.
            return addSuppressedMethod
        }
    }
}
