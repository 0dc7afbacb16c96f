package app.data;

import com.example.qrcodegeneratorscanner.utill.Resource;

/**
 * Resource without data or message.
 */
public final class EmptyResource extends Resource {
    public EmptyResource() {
        // Data and message are both null. Both go straight to Resource.
        super(null, null);
    }
}
