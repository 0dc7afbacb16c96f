/*
 * Abstract dialog binding base that forwards its three constructor arguments unchanged to the
 * superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.f_2;

public abstract class BaseDialogBinding extends f_2 {

    public BaseDialogBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
