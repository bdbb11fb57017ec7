/*
 * Tests AuthContext.getSession against sessions that SdkTestBase.login writes to Redis. A session
 * stays cached in the process until an expiry taken from its activity time plus the token timeout.
 * A token gets no session when its activity record is missing, unreadable or too old.
 */
package com.teldatro.sdktest;

import com.teldatro.auth.cache.AuthContext;
import com.teldatro.auth.common.Const;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class AuthContextTest extends SdkTestBase {

    /** dc.auth.tokenTimeout's default, 86400 s, in ms. */
    static final long TIMEOUT = 86_400_000L;

    /**
     * Reads the session once to cache it, then overwrites the stored session with another phone
     * number, waits pause ms and reads again. The caller learns whether the cached or the reloaded
     * copy came back.
     */
    private String phoneAfterSessionChange(long activity, long pause) throws InterruptedException {
        String token = login(USER, "[]", "[]", String.valueOf(activity));
        String userInfo = AuthContext.getSession(token).getString("userInfo");
        assertThat(userInfo).contains("13800000000");
        // The session key is reached through the login-id key, as the SDK itself finds it.
        String sessionKey = Const.SESSION_KEY_PREFIX + redis.get(Const.LOGIN_ID_KEY_PREFIX + token);
        redis.set(sessionKey, "{\"dataMap\":{\"userInfo\":\"{\\\"phoneNumber\\\":\\\"changed\\\"}\"}}");
        // The activity is reset to now so that a reload in the second read finds a current record
        // and does not return null.
        redis.set(Const.ACTIVITY_KEY_PREFIX + token, String.valueOf(System.currentTimeMillis()));
        Thread.sleep(pause);
        return AuthContext.getSession(token).getString("userInfo");
    }

    @Test
    void servesTheCachedSessionWhileItsExpiryIsAhead() throws InterruptedException {
        assertThat(phoneAfterSessionChange(System.currentTimeMillis(), 0)).contains("13800000000");
    }

    @Test
    void reloadsTheSessionOnceItsExpiryHasPassed() throws InterruptedException {
        // With activity 86,399,000 ms in the past, the cached expiry lies 1000 ms ahead. Sleeping
        // 1200 ms passes it, so the rewritten session is read.
        assertThat(phoneAfterSessionChange(System.currentTimeMillis() - TIMEOUT + 1000, 1200)).contains("changed");
    }

    @Test
    void readsTheSessionOfTheTokenAskedFor() {
        // A different user's token is bound to the current request. The result must still come
        // from the token passed in.
        bind(login("{\"phoneNumber\":\"13900000000\"}", "[]", "[]"));
        String token = login(USER, "[]", "[]");
        assertThat(AuthContext.getSession(token).getString("userInfo")).contains("13800000000");
    }

    @Test
    void givesNoSessionWithoutACurrentActivityRecord() {
        // The three cases are no activity key, a non-numeric value, and a time 1000 ms beyond the
        // timeout.
        assertThat(AuthContext.getSession(login(USER, "[]", "[]", null))).isNull();
        assertThat(AuthContext.getSession(login(USER, "[]", "[]", "yesterday"))).isNull();
        long old = System.currentTimeMillis() - TIMEOUT - 1000;
        assertThat(AuthContext.getSession(login(USER, "[]", "[]", String.valueOf(old)))).isNull();
    }
}
