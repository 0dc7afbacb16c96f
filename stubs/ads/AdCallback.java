// Stand-in for the ad wrapper library's int-switch ad load callback (private library, no registry
// serves it); no member is called.
package ads;

public class AdCallback {
    public final int kind;

    public AdCallback(int kind) {
        this.kind = kind;
    }
}
