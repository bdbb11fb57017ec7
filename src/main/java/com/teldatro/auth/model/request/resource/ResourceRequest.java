/*
 * Carries a set of user ids and a list of resource entries, each naming a resource type, its
 * resource ids, a type and an app module id. Bean Validation checks the annotated fields, and
 * checkValid gives a lighter non-empty check without a validator. of() and the fluent setters
 * build an instance in one chained expression.
 */
package com.teldatro.auth.model.request.resource;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.teldatro.auth.group.Associate;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The constraints below apply only when validation runs with the Associate.UserResource group.
 * Other groups skip them.
 */
@Data
@Valid
public class ResourceRequest implements Serializable {
    @NotNull(message = "userIdList不该为null", groups = Associate.UserResource.class)
    @Size(min = 1, message = "userIdList的size至少大于1", groups = Associate.UserResource.class)
    private List<Integer> userIdList;
    @NotNull(message = "resourceList不该为null", groups = Associate.UserResource.class)
    @Size(min = 1, message = "resourceList的size至少大于1", groups = Associate.UserResource.class)
    @Valid
    private List<SingleResource> resourceList;

    /**
     * Returns true only when both lists are non-null and hold at least one element; it does not
     * look inside the entries.
     */
    public boolean checkValid() {
        return !CollectionUtils.isEmpty(resourceList) && !CollectionUtils.isEmpty(userIdList);
    }

    public static ResourceRequest of() {
        return new ResourceRequest();
    }

    /**
     * Fluent setter returning this, so calls chain as
     * ResourceRequest.of().userIdList(ids).resourceList(list). The list is stored as passed.
     */
    public ResourceRequest userIdList(List<Integer> userIdList) {
        this.userIdList = userIdList;
        return this;
    }

    /**
     * Same fluent pattern as userIdList.
     */
    public ResourceRequest resourceList(List<SingleResource> resourceList) {
        this.resourceList = resourceList;
        return this;
    }


    @Data
    @Valid
    public static class SingleResource {
        @NotNull(message = "resourceType不该为null", groups = Associate.UserResource.class)
        private Integer resourceType;
        /**
         * At least one id is required, but the ids themselves carry no constraint and may be null.
         */
        @NotNull(message = "resourceIdList不该为null", groups = Associate.UserResource.class)
        @Size(min = 1, message = "resourceIdList至少有一个id", groups = Associate.UserResource.class)
        private List<Integer> resourceIdList;
        @NotNull(message = "type不该为null", groups = Associate.UserResource.class)
        private Integer type;
        @NotNull(message = "appModuleId不该为null", groups = Associate.UserResource.class)
        private Integer appModuleId;
    }

}
