// Stand-in for Firebase (not rebuilt here): App Check; no tokens are fetched.
package ja;

public class AppCheckManager {
    public TokenStorage storage;
    public StoredAppToken cachedToken;
}
