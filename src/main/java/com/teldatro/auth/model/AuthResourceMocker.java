/*
 * Plain holder of a resource's type, its own resource id and its application module id, with a
 * getter and setter for each.
 */
package com.teldatro.auth.model;

public class AuthResourceMocker {

    private Integer resourceType;

    private Integer ownResourceId;

    private Integer appModuleId;

    public void setAppModuleId(Integer appModuleId) {
        this.appModuleId = appModuleId;
    }

    public void setOwnResourceId(Integer ownResourceId) {
        this.ownResourceId = ownResourceId;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getAppModuleId() {
        return appModuleId;
    }

    public Integer getOwnResourceId() {
        return ownResourceId;
    }

    public Integer getResourceType() {
        return resourceType;
    }
}
