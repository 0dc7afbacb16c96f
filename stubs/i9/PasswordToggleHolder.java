// Stand-in for a Material Components internal (package-private in the library, merged by R8 into the app's click and focus listeners): the password-toggle end-icon delegate; no behaviour.
package i9;

import android.widget.EditText;

public class PasswordToggleHolder {
    public EditText passwordView;

    public void refreshState() {
    }
}
