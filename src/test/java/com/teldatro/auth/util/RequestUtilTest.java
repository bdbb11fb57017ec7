/*
 * Checks two static helpers on mock input with no Spring context: the order in which
 * RequestUtil.getFromRequest looks up a name across cookies, headers and parameters, and how
 * RouteUtil.unifiedHandle trims slashes.
 */
package com.teldatro.auth.util;

import com.teldatro.auth.exception.AuthException;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class RequestUtilTest {

    @Test
    void readsParameterBeforeHeaderBeforeCookie() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // Of two same-named cookies the later one is returned. Each later step adds a
        // higher-priority source, so the parameter beats the header and the header beats the
        // cookies.
        request.setCookies(new Cookie("k", "first"), new Cookie("k", "last"));
        assertThat(RequestUtil.getFromRequest(request, "k")).isEqualTo("last");
        request.addHeader("k", "header");
        assertThat(RequestUtil.getFromRequest(request, "k")).isEqualTo("header");
        request.addParameter("k", "parameter");
        assertThat(RequestUtil.getFromRequest(request, "k")).isEqualTo("parameter");

        // A name found in no source throws AuthException instead of returning null.
        assertThatThrownBy(() -> RequestUtil.getFromRequest(request, "absent")).isInstanceOf(AuthException.class);
    }

    @Test
    void unifiedHandleTrimsOneSlashAtEachEnd() {
        assertThat(RouteUtil.unifiedHandle("/a/b/")).isEqualTo("a/b");
        // Only one slash is cut from each end, so "//a" keeps its second one and "/" becomes
        // empty.
        assertThat(RouteUtil.unifiedHandle("//a")).isEqualTo("/a");
        assertThat(RouteUtil.unifiedHandle("a/b")).isEqualTo("a/b");
        assertThat(RouteUtil.unifiedHandle("/")).isEmpty();
    }
}
