// Stand-in for Firebase (not rebuilt here): the App Check token types.
package dg;

public enum TokenTypes {
    DEFAULT_APP_CHECK_TOKEN, UNKNOWN_APP_CHECK_TOKEN
}
