/*
 * Hands out pooled Lettuce connections to Redis, built from AuthProperties, to RedisTemplate in
 * the same package. The pool and its RedisClient are created on the first getConnection or
 * releaseConnection call, under double-checked locking. Each connection the pool makes comes from
 * that one client. A connection taken with getConnection must come back through releaseConnection,
 * which returns open connections and invalidates closed ones. destroy closes the pool and shuts
 * down the client when the context closes.
 */
package com.teldatro.auth.redis;

import com.teldatro.auth.config.AuthProperties;

import io.lettuce.core.RedisClient;
import io.lettuce.core.RedisURI;
import io.lettuce.core.api.StatefulRedisConnection;
import io.lettuce.core.resource.DefaultClientResources;
import io.lettuce.core.support.ConnectionPoolSupport;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import javax.annotation.PreDestroy;

import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/**
 * DependsOn makes the authProperties bean, including its host check, finish before this bean is
 * built.
 */
@Component
@DependsOn("authProperties")
public class LettuceConnectionPool {

    private static final Logger log = LoggerFactory.getLogger(LettuceConnectionPool.class);

    private final AuthProperties properties;

    /**
     * volatile so that, under the double-checked lock in getPool, other threads see a fully built
     * pool.
     */
    private volatile GenericObjectPool<StatefulRedisConnection<String, String>> pool;

    private RedisClient client;

    @Autowired
    public LettuceConnectionPool(AuthProperties properties) {
        this.properties = properties;
    }

    private RedisClient getRedisClient(){
        // With default settings the URI selects database 1 with a 10-second timeout.
        RedisURI redisURI = RedisURI.builder()
                .withHost(properties.host).withPort(properties.port)
                .withPassword(properties.password)
                .withTimeout(Duration.of(properties.timeout, ChronoUnit.SECONDS))
                .withDatabase(properties.dbIndex).build();

        // Each call makes new client resources and replaces client; getPool calls it only once, so
        // destroy shuts down the client behind the pool.
        client = RedisClient.create(DefaultClientResources.create(), redisURI);
        return client;
    }

    private GenericObjectPoolConfig<StatefulRedisConnection<String, String>> getPoolConfig(){
        GenericObjectPoolConfig<StatefulRedisConnection<String, String>> poolConfig = new GenericObjectPoolConfig<>();
        poolConfig.setMaxTotal(properties.maxActive);
        poolConfig.setMaxIdle(properties.maxIdle);
        poolConfig.setMinIdle(properties.minIdle);
        if(properties.maxWait != null){
            // When maxWait is null, the pool keeps its own default wait.
            poolConfig.setMaxWaitMillis(properties.maxWait.toMillis());
        }
        return poolConfig;
    }

    private GenericObjectPool<StatefulRedisConnection<String, String>> getPool(){
        if(pool == null){
            synchronized(LettuceConnectionPool.class){
                if(pool == null){
                    // The false flag leaves connections unwrapped, so closing one does not return
                    // it; callers must use releaseConnection.
                    pool = ConnectionPoolSupport
                            .createGenericObjectPool(this.getRedisClient()::connect, getPoolConfig(), false);
                }
            }
        }
        return pool;
    }

    StatefulRedisConnection<String,String> getConnection(){
        try {
            // Waits up to maxWait when maxActive connections are already out; any failure is
            // logged and turned into null.
            return this.getPool().borrowObject();
        } catch (Exception e) {
            log.error("连接池获取连接出错！", e);
        }
        return null;
    }

    void releaseConnection(StatefulRedisConnection<String, String> connection){
        if (connection.isOpen()) {
            // A connection still inside a MULTI transaction has it discarded, so queued commands
            // do not carry over to the next borrower.
            if (connection.isMulti()) {
                connection.async().discard();
            }
            this.getPool().returnObject(connection);
        } else {
            // 无效这个失效的连接资源
            try {
                // A closed connection is destroyed instead of returned, which frees its slot in
                // the pool.
                this.getPool().invalidateObject(connection);
            } catch (Exception e) {
                log.error("无法无效这个失效的连接资源！", e);
            }
        }
    }

    /**
     * Closes the pool, then shuts down the client and its resources, when the context closes.
     */
    @PreDestroy
    public void destroy(){
        // If no connection was ever requested, neither pool nor client exists and nothing is
        // closed.
        if(pool != null){
            pool.close();
            client.shutdown();
            client.getResources().shutdown();
        }
    }

}
