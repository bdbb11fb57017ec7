/*
 * Lombok @Data holder for one permission config: menu, operation name, route, check flag, type and
 * timestamps.
 */
package com.teldatro.auth.model;

import lombok.Data;

import java.util.Date;

@Data
public class AuthPermissionConfig {
    private Integer id;
    private Integer menuId;
    private String operateName;
    private String routeUrl;
    private String description;
    private Boolean operateCheck;
    private Integer operateType;
    private Date createTime;
    private Date updateTime;
}
