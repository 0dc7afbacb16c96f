/*
 * A Resource carrying only an error message, with its data always null.
 */
package app.data

import com.example.qrcodegeneratorscanner.utill.Resource

class ErrorResource(message: String) : Resource(null, message)
