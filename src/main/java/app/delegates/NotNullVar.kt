/*
 * A read-only property delegate that returns whatever value holds and throws
 * IllegalStateException, naming the property, while value is still null.
 */
package app.delegates

import kotlin.reflect.KProperty

class NotNullVar {

    /**
     * There is no setValue, so callers assign this field directly; assigning null makes later
     * reads throw again.
     */
    var value: Any? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun toString(): String = buildString {
        append("NotNullProperty(")
        if (value != null)
            append("value=$value")
        else
            append("value not initialized yet")
        append(')')
    }
}
