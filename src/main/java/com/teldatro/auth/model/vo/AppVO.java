/*
 * Carries one application module's name, port, parent id, module id, module name and type as a
 * serializable value. Equality and hashing ignore parent id and module name, while uniqueKey()
 * identifies the object by module id and type only.
 */
package com.teldatro.auth.model.vo;

import lombok.ToString;

import java.io.Serializable;
import java.util.Objects;

@ToString
public class AppVO implements Serializable {
    /**
     * 应用名称
     */
    private String appName;
    /**
     * 端口
     */
    private Integer port;
    /**
     * 上一级id
     */
    private Integer appId;
    /**
     * 模块id
     */
    private Integer appModuleId;
    /**
     * 模块名称
     */
    private String appModuleName;
    /**
     * 类型
     */
    private Integer type;

    /**
     * Joins module id and type with a hyphen: module id 12 and type 3 give "12-3", and a null part
     * prints as "null". Equal keys do not imply equals, which also compares name and port.
     */
    public String uniqueKey() {
        return this.appModuleId + "-" + this.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects share a hash.
        return Objects.hash(appName, port, appModuleId, type);
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so the cast below cannot fail.
        if (!(obj instanceof AppVO)) {
            return false;
        }
        AppVO vo = (AppVO) obj;
        if (this == vo) {
            return true;
        }
        return Objects.equals(this.appName, vo.appName)
                && Objects.equals(this.port, vo.port)
                && Objects.equals(this.type, vo.type)
                && Objects.equals(this.appModuleId, vo.appModuleId);
    }


    public String getAppName() {
        return appName;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getAppId() {
        return appId;
    }

    public Integer getAppModuleId() {
        return appModuleId;
    }

    public String getAppModuleName() {
        return appModuleName;
    }

    public Integer getType() {
        return type;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppModuleId(Integer appModuleId) {
        this.appModuleId = appModuleId;
    }

    public void setAppModuleName(String appModuleName) {
        this.appModuleName = appModuleName;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
