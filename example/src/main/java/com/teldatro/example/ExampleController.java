/*
 * Demo endpoints for the auth helpers. One returns a fixed greeting, one answers only when the
 * session check lets it through, and one reports, for a module and a list of ids, every view that
 * the AuthResource helper gives of the caller's session permissions.
 */
package com.teldatro.example;

import com.teldatro.auth.common.Avengers;
import com.teldatro.auth.util.AuthResource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every request passes the SDK's AuthInterceptor before it gets here.
 */
@RestController
public class ExampleController {

    @GetMapping("/hello")
    public String hello() {
        return "hello";
    }

    /** A route that the session marks operateCheck: reached only with the right verificationCode. */
    @GetMapping("/secure")
    public String secure() {
        return "verified";
    }

    @GetMapping("/resources")
    public Map<String, Object> resources(@RequestParam Avengers module, @RequestParam List<Integer> ids) {
        // LinkedHashMap keeps insertion order, so the JSON body lists the results in the order
        // they are computed below.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userInfo", AuthResource.getUserInfo());
        body.put("serverIdList", AuthResource.serverIdList(module));
        body.put("appIdList", AuthResource.appIdList(module));
        // Filters the request's ids against the permitted server ids; the result keeps their order
        // and any duplicates.
        body.put("serverIdIntersection", AuthResource.serverIdIntersection(module, ids));
        body.put("appIdIntersection", AuthResource.appIdIntersection(module, ids));
        // Function.identity treats each id as its own bean, so this runs the bean path over the
        // same ids.
        body.put("serverIntersection", AuthResource.serverIntersection(module, ids, Function.identity()));
        return body;
    }
}
