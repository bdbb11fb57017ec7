/*
 * Holds one token's cached session JSON and its expiry time in epoch milliseconds.
 */
package com.teldatro.auth.cache;

import com.alibaba.fastjson.JSONObject;

public class AuthInfo {

    Long expireTime;

    JSONObject sessionInfo;

    public void setSessionInfo(JSONObject sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }
}
