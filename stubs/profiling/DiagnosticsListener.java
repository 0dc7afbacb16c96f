// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (ProfileInstaller DiagnosticsCallback; not rebuilt here): only the members CacheHelper uses.
package profiling;

public interface DiagnosticsListener {
    void onResult(int code, Object data);

    void onDiagnostic();
}
