/*
 * One class serves two kinds of target, chosen by type: 0 wraps a Chip, any other value wraps a
 * WeakCallbackHolder. For type 0, B does nothing and C sets the chip's text again and asks for
 * layout and redraw. For other types, B always, and C only when its flag is false, marks the
 * holder notified and calls its listener if it is still reachable.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.widget.ChangeListener;
import app.widget.WeakCallbackHolder;

/**
 * Font callback: for type 0 re-applies a Chip's text, otherwise marks the held text as dirty
 * and notifies its listener.
 */
public final class FontLoadCallback extends com.bumptech.glide.e_2 {

    /**
     * Decides both the branch and the cast of target, so the two must match or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public FontLoadCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void B(int i) {
        switch (this.type) {
            case 0:
                return;
            default:
                WeakCallbackHolder weakCallbackHolder = (WeakCallbackHolder) this.target;
                weakCallbackHolder.notified = true;
                // The listener is held weakly and may be gone; the flag is set first so the change
                // is recorded even without a listener.
                ChangeListener changeListener = (ChangeListener) weakCallbackHolder.listenerRef.get();
                if (changeListener != null) {
                    changeListener.notifyChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final void C(Typeface typeface, boolean z) {
        switch (this.type) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.g;
                // A flag in the drawable chooses which text is set; setting it again and then
                // calling requestLayout and invalidate makes the chip re-measure and redraw.
                chip.setText(chipDrawable.F0 ? chipDrawable.G : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!z) {
                    WeakCallbackHolder weakCallbackHolder = (WeakCallbackHolder) this.target;
                    weakCallbackHolder.notified = true;
                    ChangeListener changeListener = (ChangeListener) weakCallbackHolder.listenerRef.get();
                    if (changeListener != null) {
                        changeListener.notifyChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
