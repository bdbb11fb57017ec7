/*
 * Host application for the SDK tests. It answers three paths with "reached" so that a test can
 * tell a request that passed the interceptor from the interceptor's own reply. It swaps the
 * message sender for one that records each message.
 */
package com.teldatro.sdktest;

import com.teldatro.auth.model.AuthPhoneMessage;
import com.teldatro.auth.notify.MessageService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * A host app that gets the SDK only through its auto-configuration.
 */
@SpringBootApplication
@RestController
public class SdkTestApp {

    /**
     * The list is static so tests reach it without a bean lookup. It is copy-on-write because the
     * request path adds to it while test code reads it.
     */
    static final List<AuthPhoneMessage> SENT = new CopyOnWriteArrayList<>();

    @Bean
    MessageService messageService() {
        // Each message is stored in SENT instead of being sent.
        return SENT::add;
    }

    @GetMapping({"/a/b", "/check", "/other"})
    public String reached() {
        return "reached";
    }
}
