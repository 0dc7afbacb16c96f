// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): one step of a codeless event path.
package viewpath;

public final class PathElement {
    public String className;
    public int index = -1;
    public int viewId;
    public String text;
    public String tag;
    public String description;
    public String hint;
    public int matchBitmask;
}
