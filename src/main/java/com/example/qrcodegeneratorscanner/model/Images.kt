/*
 * Wraps a single image string in a data class compared by value.
 */
package com.example.qrcodegeneratorscanner.model

data class Images(
    val image:String
)
