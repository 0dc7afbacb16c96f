/*
 * Builds, once at class load, a table from each InAppErrorCodes ordinal to a number from 1 to 9
 * that switch statements use as case labels; ordinals not listed stay 0. Each entry has its own
 * try, so a constant missing at run time, which throws NoSuchFieldError, only leaves its own slot
 * at 0 while the other slots are still filled.
 */
package app.qr.ui;

import com.example.qrcodegeneratorscanner.model.InAppErrorCodes;

/**
 * Maps InAppErrorCodes ordinals to switch case labels.
 */
public abstract class BillingResponseMapping {
    /**
     * Indexed by ordinal; for example, the slot for BILLING_RESPONSE_RESULT_ERROR.ordinal() holds
     * 3.
     */
    public static final int[] $SwitchMap$com$example$qrcodegeneratorscanner$model$InAppErrorCodes;

    static {
        // Sized by the enum's constant count at run time, so every ordinal is a valid index.
        int[] is = new int[InAppErrorCodes.values().length];
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_DEVELOPER_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_USER_CANCELED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot has been written.
        $SwitchMap$com$example$qrcodegeneratorscanner$model$InAppErrorCodes = is;
    }
}
