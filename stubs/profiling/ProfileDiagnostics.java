// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (ProfileInstaller's diagnostics log; not rebuilt here): only the members CacheHelper uses.
package profiling;

public final class ProfileDiagnostics {
    public static final DiagnosticsListener log = new DiagnosticsListener() {
        @Override
        public void onResult(int code, Object data) {
        }

        @Override
        public void onDiagnostic() {
        }
    };
}
