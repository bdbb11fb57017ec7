/*
 * Tests AuthResource, which reads the permittedResource list from the session of the token on the
 * bound request and filters it by module and resource type. RESOURCES mixes in a duplicate id, an
 * entry without ownResourceId, an app entry, a second module and an id of 0, so each filter rule
 * shows in the results.
 */
package com.teldatro.sdktest;

import com.teldatro.auth.common.Avengers;
import com.teldatro.auth.util.AuthResource;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class AuthResourceTest extends SdkTestBase {

    /** DC_LOG is module 2, DC_ALARM 3; type 1 is a server, 2 an app. */
    static final String RESOURCES = "["
            + "{\"resourceType\":1,\"ownResourceId\":5,\"appModuleId\":2},"
            + "{\"resourceType\":1,\"ownResourceId\":3,\"appModuleId\":2},"
            + "{\"resourceType\":1,\"ownResourceId\":5,\"appModuleId\":2},"
            + "{\"resourceType\":1,\"appModuleId\":2},"
            + "{\"resourceType\":2,\"ownResourceId\":7,\"appModuleId\":2},"
            + "{\"resourceType\":1,\"ownResourceId\":9,\"appModuleId\":3},"
            + "{\"resourceType\":1,\"ownResourceId\":0,\"appModuleId\":3}]";

    @Test
    void tellsTheServiceAboutTheCurrentUser() {
        bind(login(USER, "[]", RESOURCES));

        assertThat(AuthResource.getUserInfo().getPhoneNumber()).isEqualTo("13800000000");
        // Module 2 servers list 5, 3, 5 and one entry without an id. The result drops the
        // duplicate and the missing id and keeps first-seen order.
        assertThat(AuthResource.serverIdList(Avengers.DC_LOG)).containsExactly(5, 3);
        assertThat(AuthResource.appIdList(Avengers.DC_LOG)).containsExactly(7);
        // The given list's order and duplicates survive, and only unpermitted 4 is removed, giving
        // 3, 5, 3.
        assertThat(AuthResource.serverIdIntersection(Avengers.DC_LOG, Arrays.asList(3, 4, 5, 3)))
                .containsExactly(3, 5, 3);
        // Long input is matched against the stored ids. 5 is dropped because module 2 permits it
        // as a server, not an app.
        assertThat(AuthResource.appIdIntersection(Avengers.DC_LOG, Arrays.asList(7L, 5L))).containsExactly(7L);
        // Module 3 servers are 9 and 0. Of the input, null and 9 are kept and 4 is removed.
        assertThat(AuthResource.serverIntersection(Avengers.DC_ALARM, Arrays.asList(null, 9, 4), Function.identity()))
                .containsExactly(null, 9);
    }

    @Test
    void intersectionsAreEmptyWhenNothingIsPermittedOrGiven() {
        bind(login(USER, "[]", RESOURCES));

        // The three cases are a module with no entries, an empty input, and module 3, which has no
        // app entries.
        assertThat(AuthResource.serverIdIntersection(Avengers.DC_HAWKEYE, Arrays.asList(5, 9))).isEmpty();
        assertThat(AuthResource.serverIdIntersection(Avengers.DC_LOG, Collections.<Integer>emptyList())).isEmpty();
        assertThat(AuthResource.appIntersection(Avengers.DC_ALARM, Arrays.asList(0, 9), Function.identity())).isEmpty();
    }
}
