/*
 * Resolves a named value for the current HTTP request, taking the request bound to the calling
 * thread through Spring's RequestContextHolder. The lookup tries request parameters first, then
 * headers, then cookies, so the first source that has the key wins, and it fails with
 * AuthException when none does.
 */
package com.teldatro.auth.util;

import com.teldatro.auth.exception.AuthException;

import java.util.Objects;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class RequestUtil {
    public static HttpServletRequest getRequest() {
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (servletRequestAttributes == null) {
            // Request attributes are null when no request is bound to the thread, for example on a
            // thread started outside a web call.
            throw new RuntimeException("非Web上下文无法获取Request");
        }
        return servletRequestAttributes.getRequest();
    }


    /**
     * 在 Request 内查询指定 key 的值
     *
     * @param key 键值
     * @return 对应值
     */
    public static String getFromRequest(String key) {
        return getFromRequest(getRequest(), key);
    }

    /**
     * 在 Request 内查询指定 key 的值
     *
     * @param request 请求对象
     * @param key     键值
     * @return 对应值
     */
    public static String getFromRequest(HttpServletRequest request, String key) {
        // 1. 首先从请求参数里查询
        String value = request.getParameter(key);

        // 2. 然后从 header 里查询
        if (value == null) {
            value = request.getHeader(key);
        }

        // 3. 然后从 cookie 里查询
        if (value == null) {
            Cookie[] cookies = request.getCookies();
            if (cookies != null) {
                for (Cookie cookie : cookies) {
                    if (cookie != null && Objects.equals(key, cookie.getName())) {
                        // The loop does not break, so when several cookies share the name, the
                        // last one's value is used.
                        value = cookie.getValue();
                    }
                }
            }
        }

        // 4. 返回
        if (value == null) {
            // Only absence throws; an empty string from any source counts as found and is
            // returned.
            throw new AuthException("[dc-auth] 获取不到 "+  key + " 的值");
        }
        return value;
    }
}
