/*
 * Strips at most one leading and one trailing slash from an ant route string.
 */
package com.teldatro.auth.util;

import org.springframework.util.StringUtils;

public class RouteUtil {
    /** 路由分隔符 */
    private static final char SLASH = '/';

    /**
     * 清洗路由，去掉首尾的斜杠
     *
     * @param route ant路由
     * @return 清洗后的路由
     */
    public static String unifiedHandle(String route) {
        // Null and empty routes come back unchanged.
        if (StringUtils.hasLength(route)) {
            int start = 0;
            int count = route.length();
            if (route.charAt(start) != SLASH
                    && route.charAt(route.length() - 1) != SLASH) {
                return route;
            }
            if (route.charAt(start) == SLASH) {
                start++;
                count--;
            }
            if (route.charAt(route.length() - 1) == SLASH) {
                count--;
            }
            // For "/" both checks fire, so count goes 1 to 0 to -1; clamping makes the result ""
            // instead of throwing.
            count = Math.max(count, 0);
            // For "//a/" start is 1 and count is 2, giving "/a", because only one slash is removed
            // from each end.
            return new String(route.toCharArray(), start, count);
        } else {
            return route;
        }
    }
}
