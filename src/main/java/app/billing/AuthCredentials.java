/*
 * Copies the a and b strings of an f_2 into final userId and token fields once, at construction.
 */
package app.billing;

import com.facebook.f_2;

public final class AuthCredentials {
    public final String userId;
    public final String token;

    public AuthCredentials(f_2 authApi) {
        userId = authApi.a;
        token = authApi.b;
    }

    public final String getToken() {
        return token;
    }
}
