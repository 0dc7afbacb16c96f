// Stand-in for an AppCompat menu internal (MenuBuilder) merged into app.util5.AppHelper by the
// optimizer: no member is called.
package menus;

public class MenuModel {
}
