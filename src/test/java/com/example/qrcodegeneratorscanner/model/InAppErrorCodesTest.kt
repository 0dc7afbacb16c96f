/*
 * Checks that InAppErrorCodes.forValue maps billing codes 0 and 7 to their constants and gives
 * null for 9.
 */
package com.example.qrcodegeneratorscanner.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InAppErrorCodesTest {
    @Test
    fun billingResponseCodesMapToTheirConstants() {
        assertEquals(InAppErrorCodes.BILLING_RESPONSE_RESULT_OK, InAppErrorCodes.forValue(0))
        assertEquals(InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED, InAppErrorCodes.forValue(7))
        assertNull(InAppErrorCodes.forValue(9))
    }
}
