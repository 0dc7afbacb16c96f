// Stand-in for an SDK error relay merged into app.dispatch.CrashHandler (not rebuilt here): called members only, no behaviour.
package errors;

public final class ErrorRelay {
    public Object target;
}
