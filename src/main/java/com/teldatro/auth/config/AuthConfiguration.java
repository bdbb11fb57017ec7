package com.teldatro.auth.config;

import com.teldatro.auth.interceptor.AuthInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * The SDK's start: a host takes it up through META-INF/spring.factories by having the jar on its
 * classpath. It registers the SDK's beans and puts AuthInterceptor in front of every path.
 */
@Configuration
@ComponentScan({"com.teldatro.auth.config", "com.teldatro.auth.redis", "com.teldatro.auth.cache",
        "com.teldatro.auth.interceptor", "com.teldatro.auth.util"})
public class AuthConfiguration implements WebMvcConfigurer {

    @Autowired
    private AuthInterceptor authInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(authInterceptor).addPathPatterns("/**");
    }
}
