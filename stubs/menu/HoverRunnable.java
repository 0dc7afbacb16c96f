// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AppCompat CascadingMenuPopup's hover runnable; not rebuilt here): only the members CacheHelper uses.
package menu;

public final class HoverRunnable implements Runnable {
    public HoverRunnable(Object owner, ShownMenuInfo next, MenuEntry item, MenuTree menu, int kind) {
    }

    @Override
    public void run() {
    }
}
