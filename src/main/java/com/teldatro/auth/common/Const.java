/*
 * Shared names and numbers, mainly the Redis key prefixes that AuthContext joins with a token or
 * login id. Every key prefix starts with the PREFIX value.
 */
package com.teldatro.auth.common;

public interface Const {

    String PERMITTED_RESOURCE = "permittedResource";

    String PERMITTED_ROUTE = "permittedRoute";

    String USER_INFO = "userInfo";
    /**
     * 鉴权服务公共属性信息
     */
    String DATA_ID = "dc-auth-sdk.properties";
    String GROUP = "avengers";

    String TOKEN_NAME = "authenticator";
    /**
     * 验证码
     */
    String VERIFICATION_CODE = "verificationCode";

    String PREFIX = "authenticator:login:";

    /**
     * Joined with a login id rather than a token.
     */
    String SESSION_KEY_PREFIX = "authenticator:login:session:";
    /**
     * loginId前缀,后拼接token
     */
    String LOGIN_ID_KEY_PREFIX = "authenticator:login:token:";

    String MESSAGE_KEY_PREFIX = "authenticator:login:message:";

    /**
     * Joined with a token; the stored value is the last activity time, read as milliseconds by
     * AuthContext.getSession.
     */
    String ACTIVITY_KEY_PREFIX = "authenticator:login:last-activity:";

    int HOST = 1;

    int APP = 2;

    String CONFIG_PREFIX = "dc.auth";

}
