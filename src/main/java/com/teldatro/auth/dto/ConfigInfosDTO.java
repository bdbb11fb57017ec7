/*
 * Extends the permission config model with a parent id and display names for app, page and
 * operation type.
 */
package com.teldatro.auth.dto;

import com.teldatro.auth.model.AuthPermissionConfig;

import lombok.Data;

import java.io.Serializable;

@Data
public class ConfigInfosDTO extends AuthPermissionConfig implements Serializable {
    private Integer parentId;
    private String appName;
    private String pageName;
    private String operateTypeStr;
}
