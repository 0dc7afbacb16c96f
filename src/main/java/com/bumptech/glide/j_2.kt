/*
 * Lazily builds and caches one value per g_2 key, keyed inside by the fixed n_2.a. The outer map
 * is a HashMap, or a ConcurrentHashMap when the int constructor gets 2. Inner maps are always
 * ConcurrentHashMap.
 */
package com.bumptech.glide

import bi.g_2
import fi.m_2
import fi.n_2
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import vf.p1_2

class j_2 {

    val a: MutableMap<g_2, MutableMap<p1_2, Any>>

    constructor(wrapper: i_2) {
        a = HashMap(wrapper.map as Map<g_2, MutableMap<p1_2, Any>>)
    }

    constructor(kind: Int) {
        a = if (kind != 2) {
            HashMap<g_2, MutableMap<p1_2, Any>>()
        } else {
            ConcurrentHashMap<g_2, MutableMap<p1_2, Any>>(1)
        }
    }

    /**
     * On a miss, defaultValue runs first, and only then is the inner map looked up or created and
     * the new value stored. A hit returns the cached value without invoking defaultValue.
     */
    fun a(descriptor: g_2, defaultValue: m_2): Any {
        val key: p1_2 = n_2.a
        val innerMap0 = a[descriptor]
        val existingValue = innerMap0?.get(key)

        return existingValue ?: run {
            val newValue = defaultValue.invoke()
            var innerMap = a[descriptor]
            if (innerMap == null) {
                innerMap = ConcurrentHashMap<p1_2, Any>(1)
                a[descriptor] = innerMap
            }
            innerMap[key] = newValue
            newValue
        }
    }
}
