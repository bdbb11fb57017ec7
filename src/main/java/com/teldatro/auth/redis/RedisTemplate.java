package com.teldatro.auth.redis;

import io.lettuce.core.api.StatefulRedisConnection;
import io.lettuce.core.api.sync.RedisCommands;

import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

// 使用 Redis 客户端
@Component
public class RedisTemplate {

    private final LettuceConnectionPool pool;

    @Autowired
    public RedisTemplate(LettuceConnectionPool pool) {
        this.pool = pool;
    }

    public String get(String key){
        return (String) execute(commands -> commands.get(key));
    }

    public void del(String key){
        execute(commands -> commands.del(key));
    }

    /**
     * Returns the Redis reply.
     */
    public String setEx(String key,long seconds,String value){
        return (String) execute(commands -> commands.setex(key,seconds,value));
    }

    /**
     * Any exception, including one from a null connection, is thrown on, so a failure is not taken
     * for a missing key.
     */
    private Object execute(Function<RedisCommands<String, String>, ?> function) {
        StatefulRedisConnection<String, String> conn = null;
        try {
            conn = pool.getConnection();
            return function.apply(conn.sync());
        } catch (Exception e) {
            throw new IllegalStateException("redis命令执行出错！", e);
        } finally {
            // The connection goes back to the pool even when the command throws.
            if (null != conn) {
                pool.releaseConnection(conn);
            }
        }
    }

}
