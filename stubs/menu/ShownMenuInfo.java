// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AppCompat CascadingMenuPopup.CascadingMenuInfo; not rebuilt here): only the members CacheHelper uses.
package menu;

public final class ShownMenuInfo {
    public MenuTree menu;
}
