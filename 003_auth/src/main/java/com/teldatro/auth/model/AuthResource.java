package com.teldatro.auth.model;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;
import lombok.ToString;

import java.util.Date;
import java.util.Objects;

@Data
@ToString
public class AuthResource {
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /**
     * 资源类型
     */
    private Integer resourceType;
    /**
     * 权限值，1-有权限，0-无权限
     */
    private Integer type;
    /**
     * 对应的资源在表格中的id
     */
    private Integer ownResourceId;
    /**
     * 用户id
     */
    private Integer userId;
    /**
     * 所属应用模块id
     */
    private Integer appModuleId;
    /**
     * 资源的更新时间
     */
    @TableField(fill = FieldFill.INSERT)
    private Date updateTime;

    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date createTime;

    /**
     * 清空 id、时间、权限值和用户id
     */
    public void shake() {
        this.updateTime = null;
        this.createTime = null;
        this.id = null;
        this.type = null;
        this.userId = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AuthResource)) {
            return false;
        }
        AuthResource authResource = (AuthResource) obj;
        if (authResource == this) {
            return true;
        }
        return Objects.equals(this.resourceType, authResource.resourceType) &&
                Objects.equals(this.userId, authResource.userId) &&
                Objects.equals(this.type, authResource.type) && Objects.equals(this.ownResourceId, authResource.ownResourceId)
                && Objects.equals(this.appModuleId, authResource.appModuleId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.resourceType, this.userId, this.type, this.ownResourceId, this.appModuleId);
    }

    public static AuthResource of() {
        return new AuthResource();
    }

    public AuthResource ownResourceId(Integer ownResourceId) {
        this.ownResourceId = ownResourceId;
        return this;
    }

    public AuthResource resourceType(Integer resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public AuthResource appModuleId(Integer appModuleId) {
        this.appModuleId = appModuleId;
        return this;
    }

    public AuthResource type(Integer type) {
        this.type = type;
        return this;
    }

    public AuthResource userId(Integer userId) {
        this.userId = userId;
        return this;
    }
}
