/*
 * Holds one row linking a user and an app module to a resource. It is mapped for MyBatis-Plus with
 * a database-generated id and with creation and update times marked for automatic fill. Callers
 * start from of() and chain the fluent setters, which return the same instance, while the plain
 * getters and setters serve the mapper. Equality and hashing look only at the five link fields,
 * and shake() clears id, timestamps, type and userId in place, which narrows what equals then
 * distinguishes.
 */
package com.teldatro.auth.model;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import java.util.Date;
import java.util.Objects;

/**
 * <pre>
 *  通用资源关联表
 * </pre>
 */
public class AuthResource
{
    /**
     * The primary key is assigned by the database on insert (IdType.AUTO), so it is null on a
     * freshly built instance.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 资源类型 0-父级、1- 子集
     */
    private Integer resourceType;

    /**
     * 资源类型 0-父级、1- 子集
     */
    private Integer type;

    /**
     * 子集资源id
     */
    private Integer ownResourceId;

    /**
     * 用户id
     */
    private Integer userId;

    /**
     * 应用板块id
     */
    private Integer appModuleId;

    /**
     * 更新时间
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date updateTime;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    /**
     * Compares resourceType, userId, type, ownResourceId and appModuleId with null-safe
     * Objects.equals. The id and both timestamps are ignored, so a loaded row and a newly built
     * one with the same links are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof AuthResource))
        {
            return false;
        }
        AuthResource authResource = (AuthResource) obj;
        if (authResource == this)
        {
            return true;
        }
        return Objects.equals(resourceType, authResource.resourceType)
                && Objects.equals(userId, authResource.userId)
                && Objects.equals(type, authResource.type)
                && Objects.equals(ownResourceId, authResource.ownResourceId)
                && Objects.equals(appModuleId, authResource.appModuleId);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares. Changing any of them through shake()
        // or a fluent setter while the object is a HashSet element or HashMap key leaves it in the
        // wrong bucket.
        return Objects.hash(resourceType, userId, type, ownResourceId, appModuleId);
    }

    /**
     * Keeps only resourceType, ownResourceId and appModuleId. Afterwards, two shaken objects that
     * differed only in userId, say 5 and 7, compare equal and hash alike.
     */
    public void shake()
    {
        this.updateTime = null;
        this.createTime = null;
        this.id = null;
        this.type = null;
        this.userId = null;
    }

    /**
     * Entry point for chaining, e.g. AuthResource.of().userId(3).appModuleId(2) yields an instance
     * with only those two fields set.
     */
    public static AuthResource of()
    {
        return new AuthResource();
    }

    /**
     * This and the fluent setters below store the value unchecked, null included, and return this.
     */
    public AuthResource ownResourceId(Integer ownResourceId)
    {
        this.ownResourceId = ownResourceId;
        return this;
    }

    public AuthResource resourceType(Integer resourceType)
    {
        this.resourceType = resourceType;
        return this;
    }

    public AuthResource appModuleId(Integer appModuleId)
    {
        this.appModuleId = appModuleId;
        return this;
    }

    public AuthResource type(Integer type)
    {
        this.type = type;
        return this;
    }

    public AuthResource userId(Integer userId)
    {
        this.userId = userId;
        return this;
    }

    public AuthResource()
    {
    }

    public Integer getId()
    {
        return this.id;
    }

    public Integer getResourceType()
    {
        return this.resourceType;
    }

    public Integer getType()
    {
        return this.type;
    }

    public Integer getOwnResourceId()
    {
        return this.ownResourceId;
    }

    public Integer getUserId()
    {
        return this.userId;
    }

    public Integer getAppModuleId()
    {
        return this.appModuleId;
    }

    public Date getUpdateTime()
    {
        return this.updateTime;
    }

    public Date getCreateTime()
    {
        return this.createTime;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setResourceType(Integer resourceType)
    {
        this.resourceType = resourceType;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public void setOwnResourceId(Integer ownResourceId)
    {
        this.ownResourceId = ownResourceId;
    }

    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

    public void setAppModuleId(Integer appModuleId)
    {
        this.appModuleId = appModuleId;
    }

    public void setUpdateTime(Date updateTime)
    {
        this.updateTime = updateTime;
    }

    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }

    @Override
    public String toString()
    {
        return "AuthResource(id=" + this.getId() + ", resourceType=" + this.getResourceType() + ", type=" + this.getType() + ", ownResourceId=" + this.getOwnResourceId() + ", userId=" + this.getUserId() + ", appModuleId=" + this.getAppModuleId() + ", updateTime=" + this.getUpdateTime() + ", createTime=" + this.getCreateTime() + ")";
    }
}
