/*
 * Carries an application's name, a front-end parent URL and a list of route nodes. Each node holds
 * one operation's name, URL, selection flag, id and type string.
 */
package com.teldatro.auth.model.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * The generated equals and hashCode cover all three fields, including frontParentUrl, which is
 * declared below the getters.
 */
@ToString
@EqualsAndHashCode
public class RouteEchoVO {

    private String appName;

    private List<RouteEchoNode> list;


    public String getAppName() {
        return appName;
    }

    public List<RouteEchoNode> getList() {
        return list;
    }

    public String getFrontParentUrl() {
        return frontParentUrl;
    }

    /**view路由地址->前端优先级 */
    private String frontParentUrl;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setList(List<RouteEchoNode> list) {
        this.list = list;
    }

    public void setFrontParentUrl(String frontParentUrl) {
        this.frontParentUrl = frontParentUrl;
    }

    @Data
    @ToString
    public static class RouteEchoNode {
        /**路由名称*/
        private String operateName;
        /**路由地址*/
        private String routeUrl;
        /**当前数据是否选中*/
        private Boolean operateCheck;
        /**路由id*/
        private Integer id;
        /**路由类型 newUrl 新增url  exportUrl 导出url  editUrl 编辑url  deleteUrl 删除url  operationOneUrl 自定义操作url  operationTwoUrl 自定义操作url
         * operationThreeUrl 自定义操作url  powerTreeUrl 权限树加载url*/
        private String operateTypeStr;
    }
}
