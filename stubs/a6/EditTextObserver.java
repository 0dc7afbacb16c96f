// Stand-in for the Facebook SDK (not rebuilt here): the suggested-events text observer; no behaviour.
package a6;

import android.widget.EditText;

public class EditTextObserver {
    public void observe(EditText editText) {
    }
}
