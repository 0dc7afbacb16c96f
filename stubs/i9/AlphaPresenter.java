// Stand-in for a Material Components internal (package-private in the library, merged by R8 into the app's click and focus listeners): a TextInputLayout end-icon delegate; no behaviour.
package i9;

public class AlphaPresenter {
    public float getCurrentAlpha() {
        return 1f;
    }

    public void applyAlpha(float alpha) {
    }
}
