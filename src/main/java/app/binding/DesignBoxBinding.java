package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * The inline rename box of a history row: the name label, the edit/save label and the name field
 * that replaces the label while renaming.
 */
public final class DesignBoxBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView txtName;
    public final TextView txtEdit;
    public final EditText edtName;

    public DesignBoxBinding(LinearLayout rootView, TextView txtName, TextView txtEdit, EditText edtName) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtEdit = txtEdit;
        this.edtName = edtName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required ID that is missing under rootView.
     */
    public static DesignBoxBinding bind(View rootView) {
        int id = R.id.txtName;
        TextView txtName = (TextView) com.bumptech.glide.f_2.x(id, rootView);
        if (txtName != null) {
            id = R.id.txtEdit;
            TextView txtEdit = (TextView) com.bumptech.glide.f_2.x(id, rootView);
            if (txtEdit != null) {
                id = R.id.edtName;
                EditText edtName = (EditText) com.bumptech.glide.f_2.x(id, rootView);
                if (edtName != null) {
                    return new DesignBoxBinding((LinearLayout) rootView, txtName, txtEdit, edtName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
