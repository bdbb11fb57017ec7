/*
 * Binds the dc.auth settings for the Redis connection, the pool, the token lifetime and the
 * message template. Every setting has a default except host, port and password. After binding,
 * initCheck throws AuthException when no host is set, which stops the bean from being created.
 */
package com.teldatro.auth.config;

import com.teldatro.auth.exception.AuthException;

import java.time.Duration;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("authProperties")
public class AuthProperties {
    @Value("${dc.auth.redis.host:}")
    public String host;
    @Value("${dc.auth.redis.port:}")
    public Integer port;
    @Value("${dc.auth.redis.password:}")
    public String password;
    @Value("${dc.auth.redis.dbIndex:1}")
    public Integer dbIndex;
    @Value("${dc.auth.redis.timeout:10}")
    public Integer timeout;
    /**
     * Seconds, added to the recorded activity time (ms) to get the cached expiry.
     */
    @Value("${dc.auth.tokenTimeout:86400}")
    public Long tokenTimeout;
    @Value("${dc.auth.redis.pool.maxIdle:8}")
    public Integer maxIdle;
    @Value("${dc.auth.redis.pool.minIdle:0}")
    public Integer minIdle;
    @Value("${dc.auth.redis.pool.maxActive:8}")
    public Integer maxActive;
    /**
     * With no unit, -1 binds as minus one millisecond; LettuceConnectionPool passes it on, and a
     * negative wait lets a borrow block without limit.
     */
    @Value("${dc.auth.redis.pool.maxWait:-1}")
    public Duration maxWait;

    @Value("${dc.auth.message.templateId:1}")
    public Integer templateId;

    @Override
    public String toString() {
        return "RedisConfiguration{" +
                "host='" + host + '\'' +
                ", port=" + port +
                ", password='" + password + '\'' +
                ", dbIndex=" + dbIndex +
                ", timeout=" + timeout +
                ", maxIdle=" + maxIdle +
                ", minIdle=" + minIdle +
                ", maxActive=" + maxActive +
                ", maxWait=" + maxWait +
                '}';
    }

    @PostConstruct
    public void initCheck() {
        // host defaults to empty, so a missing property fails here instead of at the first Redis
        // call.
        if(host == null || host.length() == 0){
            throw new AuthException("读取配置出错, 请检查本地或者Nacos是否存在权限配置");
        }
    }
}
