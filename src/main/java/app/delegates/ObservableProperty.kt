/*
 * A property delegate holding one value whose writes pass through beforeChange, which may veto
 * them. An accepted write is stored, then reported with its old and new values to afterChange.
 * Reads return the stored value as it is.
 */
package app.delegates

import kotlin.reflect.KProperty

abstract class ObservableProperty(initialValue: Any?) {

    private var value = initialValue

    open operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value
    open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // A veto leaves the stored value unchanged and skips afterChange entirely.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        afterChange(property, oldValue, value)
    }


    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?):
            Boolean = true


    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    override fun toString(): String = "ObservableProperty(value=$value)"
}
