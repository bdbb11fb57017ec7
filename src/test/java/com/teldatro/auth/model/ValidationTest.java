/*
 * Runs the default Bean Validation provider directly, without Spring, to check the custom Mail and
 * Resource constraints and which fields each validation group makes required. Field rules go
 * through validate with a group. Parameter rules go through forExecutables on a small nested
 * controller. Both paths reduce the violations to property-path strings, so the assertions compare
 * plain sets.
 */
package com.teldatro.auth.model;

import com.teldatro.auth.group.Associate;
import com.teldatro.auth.group.BaseGroup;
import com.teldatro.auth.model.request.AssociateRequest;
import com.teldatro.auth.model.request.LinkRequest;
import com.teldatro.auth.model.request.StrategyConfigRequest;
import com.teldatro.auth.model.request.resource.ResourceRequest;
import com.teldatro.auth.valid.annotation.Mail;
import com.teldatro.auth.valid.annotation.Resource;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class ValidationTest {

    /**
     * One shared Validator built from the default factory; it needs a Bean Validation provider on
     * the test classpath.
     */
    static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    static class Account {
        @Mail
        String mail;

        Account(String mail) {
            this.mail = mail;
        }
    }

    static class ResourceController {
        public void associate(@Resource ResourceRequest request) {
        }
    }

    /**
     * Validates against a single group, so constraints outside it are ignored, and returns the
     * failing paths.
     */
    static Set<String> invalid(Object bean, Class<?> group) {
        return paths(VALIDATOR.validate(bean, group));
    }

    /**
     * Keeps only path strings such as resourceList[0].type, dropping messages and merging
     * duplicates.
     */
    static Set<String> paths(Set<? extends ConstraintViolation<?>> violations) {
        return violations.stream().map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
    }

    @Test
    void mailMustBeWellFormedWhenGiven() {
        assertThat(VALIDATOR.validate(new Account("name@domain.tld"))).isEmpty();
        // Null passes because MailValidator accepts null. A domain with no dot and an address with
        // no @ each give exactly one violation.
        assertThat(VALIDATOR.validate(new Account(null))).isEmpty();
        assertThat(VALIDATOR.validate(new Account("name@domain"))).hasSize(1);
        assertThat(VALIDATOR.validate(new Account("name.domain.tld"))).hasSize(1);
    }

    @Test
    void resourceRequestNeedsUsersAndResources() throws Exception {
        Method associate = ResourceController.class.getMethod("associate", ResourceRequest.class);
        ResourceRequest full = ResourceRequest.of().userIdList(Collections.singletonList(1))
                .resourceList(Collections.singletonList(new ResourceRequest.SingleResource()));
        ResourceRequest noUsers = ResourceRequest.of().userIdList(Collections.emptyList())
                .resourceList(full.getResourceList());
        ResourceRequest noResources = ResourceRequest.of().userIdList(full.getUserIdList())
                .resourceList(Collections.emptyList());

        // null is included because ResourceValidator rejects it, which reports associate.request
        // just like the two requests with an empty list; only full passes.
        for (ResourceRequest request : Arrays.asList(full, noUsers, noResources, null)) {
            Set<String> violations = paths(VALIDATOR.forExecutables()
                    .validateParameters(new ResourceController(), associate, new Object[]{request}));
            assertThat(violations).isEqualTo(request == full
                    ? Collections.emptySet() : Collections.singleton("associate.request"));
        }
        // A fresh SingleResource leaves all four fields unset, and the UserResource group requires
        // each of them.
        assertThat(invalid(full, Associate.UserResource.class)).containsExactlyInAnyOrder("resourceList[0].resourceType",
                "resourceList[0].resourceIdList", "resourceList[0].type", "resourceList[0].appModuleId");
        ResourceRequest.SingleResource resource = full.getResourceList().get(0);
        // Filling those four fields on the shared entry clears every UserResource violation.
        resource.setResourceType(1);
        resource.setResourceIdList(Collections.singletonList(5));
        resource.setType(0);
        resource.setAppModuleId(2);
        assertThat(invalid(full, Associate.UserResource.class)).isEmpty();
    }

    @Test
    void groupsChooseTheRequiredFields() {
        // With both lists non-empty, GroupUser passes; an empty userIdList and no group list fail
        // on both fields.
        AssociateRequest groupUser = AssociateRequest.of().userIdList(1).groupIdList(2);
        assertThat(invalid(groupUser, Associate.GroupUser.class)).isEmpty();
        assertThat(invalid(AssociateRequest.of().userIdList(Collections.emptyList()), Associate.GroupUser.class))
                .containsExactlyInAnyOrder("userIdList", "groupIdList");

        StrategyConfigRequest strategyConfig = new StrategyConfigRequest();
        // Under Delete, only strategyId and configId are reported; under ConfigStrategy each
        // configList entry needs configIdList, appModuleId and type.
        assertThat(invalid(strategyConfig, BaseGroup.Delete.class)).containsExactlyInAnyOrder("strategyId", "configId");
        strategyConfig.setStrategyId(1);
        StrategyConfigRequest.SingleConfigBean config = new StrategyConfigRequest.SingleConfigBean();
        strategyConfig.setConfigList(Collections.singletonList(config));
        assertThat(invalid(strategyConfig, Associate.ConfigStrategy.class)).containsExactlyInAnyOrder(
                "configList[0].configIdList", "configList[0].appModuleId", "configList[0].type");
        config.setConfigIdList(Collections.singletonList(3));
        config.setAppModuleId(2);
        config.setType(1);
        assertThat(invalid(strategyConfig, Associate.ConfigStrategy.class)).isEmpty();

        LinkRequest link = new LinkRequest();
        // linkPassword is required on Insert but not on Update, so an empty LinkRequest fails only
        // the Insert group.
        assertThat(invalid(link, BaseGroup.Insert.class)).containsExactly("linkPassword");
        assertThat(invalid(link, BaseGroup.Update.class)).isEmpty();
    }
}
