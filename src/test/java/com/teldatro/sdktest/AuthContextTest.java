package com.teldatro.sdktest;

import com.teldatro.auth.cache.AuthContext;
import com.teldatro.auth.common.Const;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class AuthContextTest extends SdkTestBase {

    private String phoneAfterSessionChange(String activity) {
        String token = login(USER, "[]", "[]", activity);
        bind(token);
        String userInfo = AuthContext.getSession(token).getString("userInfo");
        assertThat(userInfo).contains("13800000000");
        String sessionKey = Const.SESSION_KEY_PREFIX + redis.get(Const.LOGIN_ID_KEY_PREFIX + token);
        redis.set(sessionKey, "{\"dataMap\":{\"userInfo\":\"{\\\"phoneNumber\\\":\\\"changed\\\"}\"}}");
        return AuthContext.getSession(token).getString("userInfo");
    }

    @Test
    void servesTheCachedSessionWhileItsExpiryIsAhead() {
        assertThat(phoneAfterSessionChange(String.valueOf(System.currentTimeMillis()))).contains("13800000000");
    }

    @Test
    void reloadsTheSessionOnceItsExpiryHasPassed() {
        assertThat(phoneAfterSessionChange(String.valueOf(System.currentTimeMillis() - 1_000_000))).contains("changed");
    }

    @Test
    void givesNoSessionWithoutANumericActivityRecord() {
        String missing = login(USER, "[]", "[]", null);
        bind(missing);
        assertThat(AuthContext.getSession(missing)).isNull();

        String text = login(USER, "[]", "[]", "yesterday");
        bind(text);
        assertThat(AuthContext.getSession(text)).isNull();
    }
}
