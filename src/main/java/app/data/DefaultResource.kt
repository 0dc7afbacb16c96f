/*
 * A Resource subclass whose data and message both default to null.
 */
package app.data

import com.example.qrcodegeneratorscanner.utill.Resource

class DefaultResource(data: Any? = null, message: String? = null) : Resource(data, message)
