// Stand-in for an AppCompat menu internal (the presenter callback) merged into app.util5.AppHelper
// by the optimizer: the members AppHelper implements.
package menus;

public interface RefreshItemBlock {
    boolean canHandle(MenuModel menu);

    void onReleaseEvent(MenuModel menu, boolean allMenusAreClosing);
}
