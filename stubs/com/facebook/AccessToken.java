// Stand-in for the Facebook SDK (not served here as used): the login token; none is current until a login or a test sets one.
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    /**
     * Declined and expired permissions, source and the refresh and data-access times are dropped
     * here, unlike the SDK, which keeps them.
     */
    public AccessToken(String accessToken, String applicationId, String userId, Collection<String> permissions,
                       Collection<String> declinedPermissions, Collection<String> expiredPermissions,
                       AccessTokenSource accessTokenSource, Date expirationTime, Date lastRefreshTime, Date dataAccessExpirationTime) {
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions == null ? new HashSet<>() : new HashSet<>(permissions);
        this.expires = expirationTime == null ? new Date(Long.MAX_VALUE) : expirationTime;
    }

    public static AccessToken getCurrentAccessToken() { return current; }

    public static void setCurrentAccessToken(AccessToken token) { current = token; }

    public static boolean isCurrentAccessTokenActive() { return current != null && !current.isExpired(); }

    public String getToken() { return token; }

    public String getApplicationId() { return applicationId; }

    public String getUserId() { return userId; }

    public Set<String> getPermissions() { return Collections.unmodifiableSet(permissions); }

    public Date getExpires() { return expires; }

    public boolean isExpired() { return new Date().after(expires); }
}
