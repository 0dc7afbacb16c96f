/*
 * Routes a view click to a static handler chosen by opcode, casting the stored target to k2_2 for
 * 0 or o8_2 for 1.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.inmobi.media.k2_2;
import com.inmobi.media.o8_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int opcode;
    public final Object target;

    public ClickDispatcher(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Any opcode other than 0 or 1 matches no case, and there is no default, so the click does
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        // Opcodes 0 and 1 pass the clicked view on.
        switch (opcode) {
            case 0: {
                k2_2.a((k2_2) target, view);
                return;
            }
            case 1: {
                o8_2.a((o8_2) target, view);
                return;
            }
        }
    }
}
