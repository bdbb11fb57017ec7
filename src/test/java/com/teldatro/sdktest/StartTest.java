/*
 * Shows that a host starting without the Redis properties set in SdkTestBase does not come up.
 */
package com.teldatro.sdktest;

import com.teldatro.auth.exception.AuthException;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;

import static org.assertj.core.api.Assertions.assertThatThrownBy;

class StartTest {

    @Test
    void aHostWithoutARedisHostDoesNotStart() {
        // The web type NONE means no server is needed. Startup fails, and AuthException is the
        // root cause.
        assertThatThrownBy(() -> new SpringApplicationBuilder(SdkTestApp.class).web(WebApplicationType.NONE).run())
                .hasRootCauseInstanceOf(AuthException.class);
    }
}
