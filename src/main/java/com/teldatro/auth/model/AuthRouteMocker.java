/*
 * Holds a route URL and whether operations on it are checked. Equality and hashing use only
 * routeUrl, so two entries with the same URL but different operateCheck count as one in a set or
 * map.
 */
package com.teldatro.auth.model;

import com.teldatro.auth.util.RouteUtil;

import java.util.Objects;

public class AuthRouteMocker {

    private Boolean operateCheck;

    public String routeUrl;


    public void setOperateCheck(Boolean operateCheck) {
        this.operateCheck = operateCheck;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public Boolean getOperateCheck() {
        return operateCheck;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    /**
     * Returns the URL after RouteUtil.unifiedHandle, while equals still compares the raw routeUrl.
     */
    public String getHandledRouteUrl(){
        return RouteUtil.unifiedHandle(routeUrl);
    }

    @Override
    public String toString() {
        // A null operateCheck prints as NO, the same as false.
        return " " + routeUrl + " -> " + (Boolean.TRUE.equals(operateCheck) ? "YES " : "NO ");
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AuthRouteMocker){
            AuthRouteMocker authRouteMocker = (AuthRouteMocker) obj;
            if(authRouteMocker == this){
                return true;
            }
            // Two instances whose URLs are both null compare equal.
            return Objects.equals(routeUrl,authRouteMocker.routeUrl);
        }
        return false;

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(routeUrl);
    }
}
