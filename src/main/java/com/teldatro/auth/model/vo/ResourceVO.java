/*
 * Serializable value that pairs a module name and type with a map of resources, with instances
 * built through the Lombok builder.
 */
package com.teldatro.auth.model.vo;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.Map;

@ToString
@EqualsAndHashCode
@Builder
public class ResourceVO implements Serializable {
    private String appModuleName;

    private Integer type;

    private Map<String, Object> resourceMap;

    /**
     * Package-private, so callers outside the package use builder(). The builder passes arguments
     * in field declaration order, and the map is stored by reference without copying.
     */
    ResourceVO(String appModuleName, Integer type, Map<String, Object> resourceMap) {
        this.appModuleName = appModuleName;
        this.type = type;
        this.resourceMap = resourceMap;
    }

    public String getAppModuleName() {
        return appModuleName;
    }

    public Integer getType() {
        return type;
    }

    public Map<String, Object> getResourceMap() {
        return resourceMap;
    }

    public void setAppModuleName(String appModuleName) {
        this.appModuleName = appModuleName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setResourceMap(Map<String, Object> resourceMap) {
        this.resourceMap = resourceMap;
    }
}
