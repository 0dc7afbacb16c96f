// Stand-in for a library listener interface merged into app.util5.AppHelper by the optimizer: the
// members AppHelper implements.
package listeners;

public interface ChangeListener {
    void onItemChanged(int i, Object o);

    void onSizeChanged(int i);

    void onClearState();
}
