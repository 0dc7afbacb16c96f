// Stand-in for the Facebook SDK (not rebuilt here): AccessToken under its obfuscated name (g = token, j = application id, k = user id, b = expiry); no behaviour.
package com.facebook;

import java.util.Collection;
import java.util.Date;

public final class a {
    public final String g;
    public final String j;
    public final String k;
    public final Collection<String> c;
    public final Collection<String> d;
    public final Collection<String> f;
    public final Object h;
    public final Date b;
    public final Date i;
    public final Date l;
    public final String m;

    public a(String token, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declinedPermissions, Collection<String> expiredPermissions, Object source,
            Date expirationTime, Date lastRefreshTime, Date dataAccessExpirationTime, String graphDomain) {
        this.g = token;
        this.j = applicationId;
        this.k = userId;
        this.c = permissions;
        this.d = declinedPermissions;
        this.f = expiredPermissions;
        this.h = source;
        this.b = expirationTime;
        this.i = lastRefreshTime;
        this.l = dataAccessExpirationTime;
        this.m = graphDomain;
    }
}
