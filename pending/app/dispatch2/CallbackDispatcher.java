/*
 * Adapts a ListResultCallback to Y9's static handlers. The billing result and list go, with the
 * stored target and function, to Y9.a when opcode is 0 and to Y9.b for every other value.
 */
package app.dispatch2;

import com.inmobi.media.Y9;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.billing.ListResultCallback;
import app.billing.l_2;

public final class CallbackDispatcher implements ListResultCallback {
    public final int opcode;
    public final Y9 target;
    public final Function1 argument;

    public CallbackDispatcher(final int opcode, final Y9 target, final Function1 argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onResult(l_2 billingResult, List skuDetailsList) {
        if (opcode != 0) {
            Y9.b(target, argument, billingResult, skuDetailsList);
            return;
        }

        Y9.a(target, argument, billingResult, skuDetailsList);
    }
}
