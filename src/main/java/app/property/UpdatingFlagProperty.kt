/*
 * Exposes one Boolean property of an UpdatingFlagHolder as a mutable property reference whose get
 * and set go straight to the holder's property.
 */
package app.property

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to maxUpdating (kind 0) or minUpdating (kind 1)
class UpdatingFlagProperty(receiver: Any, private val kind: Int) :
    MutablePropertyReference0Impl(
        receiver,
        UpdatingFlagHolder::class.java,
        if (kind == 1) "minUpdating" else "maxUpdating",
        if (kind == 1) "getMinUpdating()Z" else "getMaxUpdating()Z",
        0
    ) {

    /**
     * The receiver must be an UpdatingFlagHolder, or the cast throws ClassCastException.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as UpdatingFlagHolder).maxUpdating
        else -> (receiver as UpdatingFlagHolder).minUpdating
    }

    override fun set(value: Any?) {
        when (kind) {
            // The value must be a non-null Boolean, or the cast throws.
            0 -> (receiver as UpdatingFlagHolder).maxUpdating = value as Boolean
            else -> (receiver as UpdatingFlagHolder).minUpdating = value as Boolean
        }
    }
}
