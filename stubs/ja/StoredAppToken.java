// Stand-in for Firebase (not rebuilt here): the App Check token as stored.
package ja;

public class StoredAppToken extends ia.AppToken {
    public String token;
    public long receivedAt;
    public long expiresIn;

    @Override
    public String getToken() {
        return token;
    }

    public static StoredAppToken fromJson(String json) {
        return null;
    }

    public static StoredAppToken fromRawToken(String token) {
        return null;
    }
}
