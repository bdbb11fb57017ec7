/*
 * Keeps an in-process cache of each token's session data and expiry in front of Redis. The Spring
 * container must build this bean first, because its constructor fills the static map, Redis
 * template and properties that the static methods use. getSession checks the cache first. On a
 * miss or a stale entry it reads the token's last-activity time from Redis and computes a new
 * expiry. It then turns the token into a login id, loads that login's session JSON and caches both
 * through updateEntry.
 */
package com.teldatro.auth.cache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldatro.auth.common.Const;
import com.teldatro.auth.config.AuthProperties;
import com.teldatro.auth.redis.RedisTemplate;
import com.teldatro.auth.util.TypeUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuthContext {

    /**
     * Keyed by token value; nullOrTimeOut removes an entry only when it is next read after its
     * expiry.
     */
    private static Map<String, AuthInfo> CACHE;

    private static RedisTemplate redisTemplate;

    private static AuthProperties properties;

    @Autowired
    public AuthContext(RedisTemplate redisTemplate, AuthProperties properties) {
        // A second construction would replace the static map and drop every earlier entry.
        CACHE = new ConcurrentHashMap<>();
        AuthContext.redisTemplate = redisTemplate;
        AuthContext.properties = properties;
    }

    public static void setExpireTime(String tokenValue,Long recordTime){
        updateEntry(tokenValue,recordTime,AuthInfo::setExpireTime);
    }

    public static void setSession(String tokenValue,JSONObject session){
        updateEntry(tokenValue,session,AuthInfo::setSessionInfo);
    }

    /**
     * Returns the cached session while its expiry is in the future. Otherwise it reloads from
     * Redis when an activity record exists, and returns null when there is none, it is not
     * numeric, or it is older than tokenTimeout seconds.
     */
    public static JSONObject getSession(String tokenValue){
        AuthInfo authInfo = nullOrTimeOut(tokenValue);
        if(authInfo != null){
            return authInfo.sessionInfo;
        }
        // 情况可能是离线也可能是过期捏
        String redisKey = Const.ACTIVITY_KEY_PREFIX + tokenValue;
        String recordTime = redisTemplate.get(redisKey);
        if(recordTime == null){
            return null;
        }else {
            Long rt = TypeUtil.toLong(recordTime);
            if(rt != null){
                // 续签+缓存
                Long expiredTime = properties.tokenTimeout * 1000 + rt;
                if(expiredTime <= System.currentTimeMillis()){
                    return null;
                }

                // The expiry is stored even when the session lookup below yields null, so a null
                // session stays cached and is returned until that expiry.
                setExpireTime(tokenValue,expiredTime);
                JSONObject session = getSessionFromRedis(tokenValue);
                setSession(tokenValue,session);
                return session;
            }
            return null;
        }
    }

    /**
     * Creates an entry when the token has none, so setExpireTime and setSession fill the same
     * AuthInfo for one token.
     */
    private static <T> void updateEntry(String key,T value,VoidBiFunction<AuthInfo,T> function){
        AuthInfo authInfo = CACHE.get(key);
        if(authInfo == null){
            authInfo = new AuthInfo();
        }
        function.apply(authInfo,value);
        CACHE.put(key,authInfo);
    }

    /**
     * An entry with no expiry, such as one made by setSession alone, counts as timed out and is
     * removed.
     */
    private static AuthInfo nullOrTimeOut(String key){
        AuthInfo authInfo = CACHE.get(key);
        if(authInfo != null){
            Long recordTime = authInfo.expireTime;
            if(recordTime != null && recordTime > System.currentTimeMillis()){
                return authInfo;
            }else {
                CACHE.remove(key);
            }
        }
        return null;
    }

    private static JSONObject getSessionFromRedis(String tokenValue){
        Integer loginId = getLoginId(tokenValue);
        // A null or negative login id means no session is looked up.
        if(loginId == null || loginId < 0){
            return null;
        }
        String redisKey = Const.SESSION_KEY_PREFIX + loginId;
        String sessionStr = redisTemplate.get(redisKey);
        if(null != sessionStr){
            // The stored JSON keeps the session under its dataMap field; when that field is absent
            // the result is null.
            return JSON.parseObject(sessionStr).getJSONObject("dataMap");
        }else {
            return null;
        }
    }
    private static Integer getLoginId(String tokenValue){
        if(tokenValue == null){
            return null;
        }
        String redisKey = Const.LOGIN_ID_KEY_PREFIX + tokenValue;
        String value = redisTemplate.get(redisKey);
        return TypeUtil.toInt(value);
    }
}
