/*
 * Carries one route entry: its URL, the operation on it, the app and page it belongs to, its
 * front-end menu placement and a visibility type. Identity rests on routeUrl, appName and
 * operateName alone, so hash-based collections of these objects merge entries that share those
 * three values. shake() clears most descriptive fields in place, including two of the three
 * identity fields.
 */
package com.teldatro.auth.model.dto;

import java.util.Objects;

public class RouteInfo
{
    private Integer id;

    /**
     * url地址
     */
    private String routeUrl;

    /**
     * 操作名
     */
    private String operateName;

    /**
     * 操作类型 0-点击、1-访问
     */
    private Integer operateType;

    /**
     * 操作验证开关
     */
    private Boolean operateCheck;

    /**
     * 应用板块名
     */
    private String appName;

    /**
     * 页面名
     */
    private String pageName;

    /**
     * 前端菜单路由
     */
    private String frontMenuUrl;

    /**
     * 父级路由
     */
    private String frontParentUrl;

    /**
     * 对应菜单id
     */
    private Integer menuId;

    /**
     * 0+非线上产品且不需要分配的,需要过滤掉, 1代表需要在分配页面给可见等
     */
    private Integer type;

    /**
     * Nulls every field except routeUrl, operateCheck and menuId. Because appName and operateName
     * become null, equals then separates shaken objects by routeUrl alone, so the same URL under
     * two app names becomes one entry in a HashSet.
     */
    public void shake()
    {
        this.type = null;
        this.operateType = null;
        this.id = null;
        this.operateName = null;
        this.appName = null;
        this.pageName = null;
        this.frontMenuUrl = null;
        this.frontParentUrl = null;
    }

    /**
     * Null-safe on all three fields. Routes with different ids, pages or menu ids but the same
     * URL, app name and operation name count as the same route.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Null and objects of other classes are rejected here, because instanceof is false for
        // them.
        if (!(obj instanceof RouteInfo))
        {
            return false;
        }
        RouteInfo routeInfo = (RouteInfo) obj;
        if (routeInfo == this)
        {
            return true;
        }
        return Objects.equals(routeInfo.routeUrl, this.routeUrl)
                && Objects.equals(routeInfo.appName, this.appName)
                && Objects.equals(routeInfo.operateName, this.operateName);
    }


    @Override
    public int hashCode()
    {
        // Uses the same three fields as equals, so changing routeUrl, appName or operateName,
        // directly or via shake(), while the object is a hash key leaves it in the wrong bucket.
        return Objects.hash(routeUrl, appName, operateName);
    }

    public Integer getId()
    {
        return this.id;
    }

    public String getRouteUrl()
    {
        return this.routeUrl;
    }

    public String getOperateName()
    {
        return this.operateName;
    }

    public Integer getOperateType()
    {
        return this.operateType;
    }

    public Boolean getOperateCheck()
    {
        return this.operateCheck;
    }

    public String getAppName()
    {
        return this.appName;
    }

    public String getPageName()
    {
        return this.pageName;
    }

    public String getFrontMenuUrl()
    {
        return this.frontMenuUrl;
    }

    public String getFrontParentUrl()
    {
        return this.frontParentUrl;
    }

    public Integer getMenuId()
    {
        return this.menuId;
    }

    public Integer getType()
    {
        return this.type;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setRouteUrl(String routeUrl)
    {
        this.routeUrl = routeUrl;
    }

    public void setOperateName(String operateName)
    {
        this.operateName = operateName;
    }

    public void setOperateType(Integer operateType)
    {
        this.operateType = operateType;
    }

    public void setOperateCheck(Boolean operateCheck)
    {
        this.operateCheck = operateCheck;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    public void setPageName(String pageName)
    {
        this.pageName = pageName;
    }

    public void setFrontMenuUrl(String frontMenuUrl)
    {
        this.frontMenuUrl = frontMenuUrl;
    }

    public void setFrontParentUrl(String frontParentUrl)
    {
        this.frontParentUrl = frontParentUrl;
    }

    public void setMenuId(Integer menuId)
    {
        this.menuId = menuId;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    @Override
    public String toString()
    {
        return "RouteInfo(id=" + this.getId() + ", routeUrl=" + this.getRouteUrl() + ", operateName=" + this.getOperateName() + ", operateType=" + this.getOperateType() + ", operateCheck=" + this.getOperateCheck() + ", appName=" + this.getAppName() + ", pageName=" + this.getPageName() + ", frontMenuUrl=" + this.getFrontMenuUrl() + ", frontParentUrl=" + this.getFrontParentUrl() + ", menuId=" + this.getMenuId() + ", type=" + this.getType() + ")";
    }
}
