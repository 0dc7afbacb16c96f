package com.example.qrcodegeneratorscanner.utill

/**
 * State of a network load: loading (EmptyResource), failed (ErrorResource, [message]) or done
 * (DefaultResource, [data]).
 */
abstract class Resource(val data: Any? = null, val message: String? = null)
