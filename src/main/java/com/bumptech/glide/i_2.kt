/*
 * Holds string-keyed JSON values in a map whose kind depends on mode, and wraps that map in a
 * JsonMap.
 */
package com.bumptech.glide

import java.util.AbstractMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import json.JsonMap
import json.JsonValue

class i_2(mode:Int) {
    @JvmField
    val map: AbstractMap<String, JsonValue> = when(mode) {
        1-> ConcurrentHashMap ()
        2->LinkedHashMap()
        else->HashMap()
    }


    fun toSerializable() = JsonMap(map)


    fun put(key:String,element:JsonValue) = map.put(key,element)
}
