/*
 * Base for the context tests. It boots SdkTestApp with the Redis host and port, and opens its own
 * Lettuce connection to DB 1 to write sessions the way the auth server does. Every key written
 * goes into keys and is deleted after each test, which also clears the bound request. bind() gives
 * AuthResource and AuthContext a current request when they are called outside MVC.
 */
package com.teldatro.sdktest;

import com.alibaba.fastjson.JSONObject;
import com.teldatro.auth.common.Const;

import io.lettuce.core.RedisClient;
import io.lettuce.core.api.sync.RedisCommands;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Real Redis, DB 1 as the SDK reads it; each test writes its own keys and deletes only those.
 */
@SpringBootTest(classes = SdkTestApp.class,
        properties = {"dc.auth.redis.host=127.0.0.1", "dc.auth.redis.port=6379"})
@AutoConfigureMockMvc
abstract class SdkTestBase {

    // A user with role "2", a string and not the role-1 bypass, and the phone number the tests
    // assert on.
    static final String USER = "{\"roleId\":\"2\",\"phoneNumber\":\"13800000000\"}";

    static RedisClient client;

    static RedisCommands<String, String> redis;

    // It starts empty for every test, since JUnit by default builds a new instance per test
    // method.
    final List<String> keys = new ArrayList<>();

    @Autowired
    MockMvc mvc;

    @BeforeAll
    static void connect() {
        client = RedisClient.create("redis://127.0.0.1:6379/1");
        redis = client.connect().sync();
    }

    @AfterAll
    static void disconnect() {
        client.shutdown();
    }

    @AfterEach
    void clean() {
        // The guard is needed because DEL with no keys is a Redis error.
        if (!keys.isEmpty()) {
            redis.del(keys.toArray(new String[0]));
        }
        // Clearing the bound request stops it from reaching the next test.
        RequestContextHolder.resetRequestAttributes();
    }

    void set(String key, String value) {
        // The key is recorded before the write, so it is deleted even if the write fails.
        keys.add(key);
        redis.set(key, value);
    }

    /** Writes a session as the auth server does at login; activity null leaves that key out. */
    String login(String user, String routes, String resources, String activity) {
        // The UUID keeps tokens distinct across tests, and the prefix marks them as test data.
        String token = "sdktest-" + UUID.randomUUID();
        // The login id is drawn from 1,000,000,000 up to, but not including, Integer.MAX_VALUE.
        int loginId = ThreadLocalRandom.current().nextInt(1_000_000_000, Integer.MAX_VALUE);
        // The three fields go into dataMap as JSON text, so the stored session holds strings, not
        // nested objects.
        JSONObject dataMap = new JSONObject();
        dataMap.put("userInfo", user);
        dataMap.put("permittedRoute", routes);
        dataMap.put("permittedResource", resources);
        set(Const.SESSION_KEY_PREFIX + loginId, new JSONObject().fluentPut("dataMap", dataMap).toJSONString());
        set(Const.LOGIN_ID_KEY_PREFIX + token, String.valueOf(loginId));
        if (activity != null) {
            set(Const.ACTIVITY_KEY_PREFIX + token, activity);
        }
        return token;
    }

    String login(String user, String routes, String resources) {
        // The activity defaults to now, which keeps the session current for the whole test.
        return login(user, routes, resources, String.valueOf(System.currentTimeMillis()));
    }

    /** Binds a request carrying the token, as the DispatcherServlet does for a controller. */
    static void bind(String token) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(Const.TOKEN_NAME, token);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }
}
