/*
 * Holds the static routes one application exposes to a micro-frontend shell: the app name, a
 * parent URL, and route nodes that each pair an operation's id, name, type and URL with an on/off
 * flag.
 */
package com.teldatro.auth.vo;

import lombok.Data;

import java.util.List;

/**
 * 无界前端静态路由输出
 */
@Data
public class RouteEchoVO {

    /**
     * 所属应用名
     */
    private String appName;

    /**
     * 权限路由集合
     */
    private List<RouteEchoNode> list;

    /**
     * 前端路由父URL
     */
    private String frontParentUrl;

    /**
     * Lombok generates accessors, equals and hashCode; operateCheck is a boxed Boolean, so it may
     * be null as well as true or false.
     */
    @Data
    public static class RouteEchoNode{

        /**
         * 权限操作名字
         */
        private String operateName;

        /**
         * 路由URL
         */
        private String routeUrl;

        /**
         * 操作权限是否开启
         */
        private Boolean operateCheck;

        /**
         * 操作id
         */
        private Integer id;

        /**
         * 权限操作类型
         */
        private String operateTypeStr;


    }
}
