/*
 * Sends requests through MockMvc to SdkTestApp's handlers, past the interceptor the SDK
 * auto-configures. It covers the token check, route permission, the bypass for role 1, and the SMS
 * code step on routes marked operateCheck. The token travels in the Const.TOKEN_NAME header. Codes
 * are stored under MESSAGE_KEY_PREFIX plus the token, and each such key is added to keys so that
 * cleanup deletes it. Sent messages are captured in SdkTestApp.SENT.
 */
package com.teldatro.sdktest;

import com.teldatro.auth.common.Const;
import com.teldatro.auth.exception.AuthException;

import org.junit.jupiter.api.Test;
import org.springframework.web.util.NestedServletException;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class AuthInterceptorTest extends SdkTestBase {

    /**
     * "check/" is listed with a trailing slash yet matches the request "/check", since routes are
     * compared after slash trimming.
     */
    static final String ROUTES = "[{\"routeUrl\":\"/a/b\",\"operateCheck\":false},"
            + "{\"routeUrl\":\"check/\",\"operateCheck\":true}]";

    @Test
    void authorisesEachRequest() throws Exception {
        // A token without a session gets a JSON reply with code 304 instead of reaching the
        // handler.
        mvc.perform(get("/a/b").header(Const.TOKEN_NAME, "sdktest-no-session"))
                .andExpect(jsonPath("$.code").value(304)).andExpect(jsonPath("$.result").value("token失效"));

        String token = login(USER, ROUTES, "[]");
        mvc.perform(get("/a/b").header(Const.TOKEN_NAME, token)).andExpect(content().string("reached"));
        // A route missing from the permitted list is refused with code 500.
        mvc.perform(get("/other").header(Const.TOKEN_NAME, token))
                .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.result").value("无操作权限"));

        // Role 1 passes even on a route it was never given.
        String admin = login("{\"roleId\":1}", ROUTES, "[]");
        mvc.perform(get("/other").header(Const.TOKEN_NAME, admin)).andExpect(content().string("reached"));
        // 4294967297 is 2^32 + 1, which an int cast would turn into 1. The request must still be
        // refused.
        String wrapped = login("{\"roleId\":\"4294967297\"}", ROUTES, "[]");
        mvc.perform(get("/other").header(Const.TOKEN_NAME, wrapped)).andExpect(jsonPath("$.result").value("无操作权限"));

        // With no token at all the interceptor throws, and MockMvc surfaces it as
        // NestedServletException with AuthException as the cause, not a JSON reply.
        assertThatThrownBy(() -> mvc.perform(get("/a/b")))
                .isInstanceOf(NestedServletException.class).hasCauseInstanceOf(AuthException.class);
    }

    @Test
    void takesARouteWithoutACheckFlagOrListedTwice() throws Exception {
        // An entry without operateCheck lets the request through. "check" is listed once unchecked
        // and once checked, and the request still asks for a code.
        String token = login(USER, "[{\"routeUrl\":\"/other\"},{\"routeUrl\":\"check\",\"operateCheck\":false},"
                + "{\"routeUrl\":\"/check/\",\"operateCheck\":true}]", "[]");
        keys.add(Const.MESSAGE_KEY_PREFIX + token);
        mvc.perform(get("/other").header(Const.TOKEN_NAME, token)).andExpect(content().string("reached"));
        mvc.perform(get("/check").header(Const.TOKEN_NAME, token)).andExpect(jsonPath("$.result").value("已发送验证码"));
    }

    @Test
    void asksForTheCodeOnACheckedRoute() throws Exception {
        String token = login(USER, ROUTES, "[]");
        String key = Const.MESSAGE_KEY_PREFIX + token;
        keys.add(key);

        // SENT is static and shared by every test, so it is emptied before this test counts
        // messages.
        SdkTestApp.SENT.clear();
        mvc.perform(get("/check").header(Const.TOKEN_NAME, token))
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.result").value("已发送验证码"));
        String code = redis.get(key);
        // The stored code is six digits and expires within 60 s. The text sent to the user's phone
        // is the code, a comma and 60.
        assertThat(code).matches("\\d{6}");
        assertThat(redis.ttl(key)).isBetween(1L, 60L);
        assertThat(SdkTestApp.SENT).singleElement().satisfies(message -> {
            assertThat(message.getPhone()).isEqualTo("13800000000");
            assertThat(message.getContent()).isEqualTo(code + ",60");
        });

        // A wrong code deletes the stored one, so that code cannot be tried again.
        mvc.perform(get("/check").header(Const.TOKEN_NAME, token).param(Const.VERIFICATION_CODE, "x" + code))
                .andExpect(jsonPath("$.result").value("验证码不正确"));
        assertThat(redis.exists(key)).isZero();
        // Resending the now-deleted correct code only triggers a fresh code. The next request
        // passes with it and consumes it.
        mvc.perform(get("/check").header(Const.TOKEN_NAME, token).param(Const.VERIFICATION_CODE, code))
                .andExpect(jsonPath("$.result").value("已发送验证码"));
        mvc.perform(get("/check").header(Const.TOKEN_NAME, token).param(Const.VERIFICATION_CODE, redis.get(key)))
                .andExpect(content().string("reached"));
        assertThat(redis.exists(key)).isZero();
    }
}
