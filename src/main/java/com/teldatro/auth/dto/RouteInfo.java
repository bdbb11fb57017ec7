/*
 * Describes one route permission; equality and hashing use only routeUrl, appName and operateName,
 * so hash-based sets keep one entry per such triple.
 */
package com.teldatro.auth.dto;

import lombok.Data;
import lombok.ToString;

import java.util.Objects;

@Data
@ToString
public class RouteInfo {
    private Integer id;
    private String routeUrl;
    private String operateName;
    private Integer operateType;
    private Boolean operateCheck;
    private String appName;
    private String pageName;
    private String frontMenuUrl;
    private String frontParentUrl;
    private Integer menuId;
    private Integer type;

    /**
     * 清空除 routeUrl、operateCheck、menuId 以外的字段
     */
    public void shake() {
        // After clearing, appName and operateName are both null, so two shaken objects compare
        // equal exactly when their routeUrl matches; the hash changes too, so it matters whether
        // the object already sits in a hash set.
        this.type = null;
        this.operateType = null;
        this.id = null;
        this.operateName = null;
        this.appName = null;
        this.pageName = null;
        this.frontMenuUrl = null;
        this.frontParentUrl = null;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so no separate null check is needed.
        if (!(obj instanceof RouteInfo)) {
            return false;
        }
        RouteInfo routeInfo = (RouteInfo) obj;
        if (routeInfo == this) {
            return true;
        }
        //routeUrl、appName、operateName共同决定了一个独特的权限
        return Objects.equals(routeInfo.routeUrl, this.routeUrl) &&
                Objects.equals(routeInfo.appName, this.appName) &&
                Objects.equals(routeInfo.operateName, this.operateName);
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.routeUrl, this.appName, this.operateName);
    }
}
