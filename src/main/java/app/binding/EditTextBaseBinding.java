/*
 * Abstract base that keeps an ImageView, an inner ConstraintLayout and an EditText for subclasses
 * such as EditTextBinding. It passes the root view up with the fixed arguments 0 and null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

public abstract class EditTextBaseBinding extends f_2 {

  public static final int ZERO;

  public final ImageView imageView;

  public final ConstraintLayout layout;

  public final EditText editText;

  static {
    ZERO = 0;
  }

  public EditTextBaseBinding( View rootView, ImageView imageView, ConstraintLayout layout, EditText editText ) {
    super( rootView, 0, null );
    this.imageView = imageView;
    this.layout = layout;
    this.editText = editText;
  }

}
