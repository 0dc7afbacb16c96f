// Stand-in for Firebase (not rebuilt here): the App Check token type.
package ia;

public abstract class AppToken {
    public abstract String getToken();
}
