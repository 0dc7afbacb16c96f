package com.example.qrcodegeneratorscanner.model;

import java.util.HashMap;

/**
 * Billing response codes 0 to 8, each tied to an int and found again by value through a shared
 * static map.
 */
public enum InAppErrorCodes {
    BILLING_RESPONSE_RESULT_OK(0),
    BILLING_RESPONSE_RESULT_USER_CANCELED(1),
    BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE(2),
    BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE(3),
    BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE(4),
    BILLING_RESPONSE_RESULT_DEVELOPER_ERROR(5),
    BILLING_RESPONSE_RESULT_ERROR(6),
    BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED(7),
    BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED(8);

    public static final int SIZE = 32;
    /**
     * Declared without an initializer on purpose: enum constants are built before other static
     * fields, and an initializer would reset the map the constructors already filled.
     */
    private static HashMap<Integer, InAppErrorCodes> mappings;

    private int intValue;

    InAppErrorCodes(int value) {
        intValue = value;
        // Each constant registers itself while it is built, which is why getMappings creates the
        // map lazily instead of relying on static field order.
        getMappings().put(value, this);
    }

    public static InAppErrorCodes forValue(int value) {
        // For example forValue(7) returns BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED, while a
        // value with no constant such as 9 returns null.
        return getMappings().get(value);
    }

    private static HashMap<Integer, InAppErrorCodes> getMappings() {
        if (mappings == null) {
            synchronized (InAppErrorCodes.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, InAppErrorCodes>();
                }
            }
        }
        return mappings;
    }

    public int getValue() {
        return intValue;
    }
}
