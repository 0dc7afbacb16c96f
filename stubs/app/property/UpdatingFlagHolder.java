// Stand-in for a library internal R8 merged into app.property (the owner of the min/max "updating"
// flags that UpdatingFlagProperty and UpdatingFlagAction reach; the library is not identified):
// called members only, no behaviour.
package app.property;

public class UpdatingFlagHolder {
    public boolean maxUpdating;
    public boolean minUpdating;

    public static void updateMaxFlag(UpdatingFlagHolder holder, int id) {
    }

    public static void updateMinFlag(UpdatingFlagHolder holder, int id) {
    }
}
