// Stand-in for a Material Components internal (package-private in the library, merged by R8 into the app's click and focus listeners): a TextInputLayout end-icon delegate; no behaviour.
package i9;

public class AlphaHolder {
    public boolean isFocusState;
    public boolean isChecked;
    public boolean isPressed;
    public long lastUpTime;

    public void handleClick() {
    }

    public void handleTap() {
    }

    public void updateAlpha() {
    }

    public void setCheckedState(boolean checked) {
    }
}
