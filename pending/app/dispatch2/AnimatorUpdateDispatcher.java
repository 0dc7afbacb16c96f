/*
 * Relays each frame of a ValueAnimator to one of three handlers. The handler is chosen by the
 * opcode fixed at construction, and the payload is cast to the type that handler needs.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7_2;

import app.component.ApplicationComponentFactory;
import app.dispatch.UpdateItemTask;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int opcode;
    /**
     * Must match the opcode: an s7_2 for opcodes 0 and 1, and an ApplicationComponentFactory
     * otherwise. A mismatch throws ClassCastException on the first frame.
     */
    public final Object payload;
    public final View view;

    public AnimatorUpdateDispatcher(View view, int opcode, Object payload) {
        this.opcode = opcode;
        this.payload = payload;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (opcode) {
            case 0: {
                N0.b((s7_2) payload, view, animator);
                return;
            }
            case 1: {
                N0.a((s7_2) payload, view, animator);
                return;
            }
            // Any opcode other than 0 or 1 lands here. The owner must be an UpdateItemTask whose
            // view already has a View parent; that parent is invalidated on every frame so it is
            // drawn again.
            default: {
                ApplicationComponentFactory factory = (ApplicationComponentFactory) payload;
                ((View) ((UpdateItemTask) factory.owner).view.getParent()).invalidate();
            }
        }
    }
}
