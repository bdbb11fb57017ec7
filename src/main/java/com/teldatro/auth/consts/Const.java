/*
 * Groups integer and string constants by domain in nested interfaces: association way, deny/permit
 * type, account status, platform, second-check mode, device, role, and session attribute keys.
 */
package com.teldatro.auth.consts;

public interface Const {
    interface AssociateWay {
        int DIRECT = 0;
        int INDIRECT = 1;
    }

    interface Type {
        int DENY = 0;
        int PERMIT = 1;
    }

    interface Status {
        int FROZEN = 0;
        int ACTIVATED = 1;
    }

    interface LinkPlatform {
        int TELDATRO = 1;
    }

    interface CheckCode {
        /**
         * 关闭二次验证
         */
        int CLOSED = 0;
        /**
         * 短信二次验证
         */
        int PHONE_CHECK = 1;
        /**
         * 邮箱二次验证
         */
        int MAIL_CHECK = 2;
    }

    interface Device {
        String PC = "PC";
        String MOBILE = "MOBILE";
    }

    interface Role {
        int ADMINISTRATOR = 1;
        int USER = 2;
    }

    /**
     * Attribute names under which permitted routes, permitted resources and user info are stored.
     */
    interface SessionKey {
        String PERMITTED_ROUTE = "permittedRoute";
        String PERMITTED_RESOURCE = "permittedResource";
        String USER_INFO = "userInfo";
    }
}
