/*
 * Bundles user, strategy and group id lists for association requests, with bean-validation groups
 * choosing which two lists must be present. Each list must be non-null with at least one element
 * in exactly two groups. Users are required for GroupUser and UserStrategy, strategies for
 * UserStrategy and GroupStrategy, and groups for GroupUser and GroupStrategy. Instances are built
 * through of() and the fluent setters, and the getFirst helpers read back the head of each list.
 */
package com.teldatro.auth.model.request;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.teldatro.auth.group.Associate;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <pre>
 *  用户组关联请求
 * </pre>
 */
public class AssociateRequest implements Serializable
{
    /**
     * @notnull 用户id列表
     */
    @NotNull(message = "userIdList不能为null", groups = {Associate.GroupUser.class, Associate.UserStrategy.class})
    @Size(message = "userIdList数量至少为1", min = 1, groups = {Associate.GroupUser.class, Associate.UserStrategy.class})
    private List<Integer> userIdList;

    /**
     * @notnull 策略id
     */
    @NotNull(message = "strategyIdList不能为null", groups = {Associate.UserStrategy.class, Associate.GroupStrategy.class})
    @Size(message = "strategyIdList数量至少为1", min = 1, groups = {Associate.UserStrategy.class, Associate.GroupStrategy.class})
    private List<Integer> strategyIdList;

    /**
     * @notnull 组id
     */
    @NotNull(message = "groupIdList不能为null", groups = {Associate.GroupUser.class, Associate.GroupStrategy.class})
    @Size(message = "groupIdList数量至少为1", min = 1, groups = {Associate.GroupUser.class, Associate.GroupStrategy.class})
    private List<Integer> groupIdList;

    public AssociateRequest()
    {
    }

    /**
     * Returns null when the list is null or empty, otherwise element 0. A list whose first element
     * is null also yields null, so a null result does not prove the list was empty.
     */
    public Integer getFirstUserId()
    {
        return CollectionUtils.isEmpty(userIdList) ? null
                : userIdList.get(0);
    }

    /**
     * Applies the same null-or-first rule to strategyIdList.
     */
    public Integer getFirstStrategyId()
    {
        return CollectionUtils.isEmpty(strategyIdList) ? null
                : strategyIdList.get(0);
    }

    public Integer getFirstGroupId()
    {
        return CollectionUtils.isEmpty(groupIdList) ? null
                : groupIdList.get(0);
    }

    public static AssociateRequest of()
    {
        return new AssociateRequest();
    }

    /**
     * Stores the given reference as is, null or empty included, so only validation catches a
     * missing list.
     */
    public AssociateRequest groupIdList(List<Integer> groupIdList)
    {
        this.groupIdList = groupIdList;
        return this;
    }

    /**
     * A non-null id replaces the list with an immutable one-element list. A null id keeps the
     * previous list, so of().groupIdList(4).groupIdList((Integer) null) still holds [4]. A bare
     * null literal is ambiguous between the two overloads, so callers must cast.
     */
    public AssociateRequest groupIdList(Integer groupId)
    {
        if (groupId != null)
        {
            this.groupIdList = Collections.singletonList(groupId);
        }
        return this;
    }

    public AssociateRequest strategyIdList(List<Integer> strategyIdList)
    {
        this.strategyIdList = strategyIdList;
        return this;
    }

    public AssociateRequest strategyIdList(Integer strategyId)
    {
        if (strategyId != null)
        {
            this.strategyIdList = Collections.singletonList(strategyId);
        }
        return this;
    }

    public AssociateRequest userIdList(List<Integer> userIdList)
    {
        this.userIdList = userIdList;
        return this;
    }

    /**
     * The resulting singletonList rejects add and remove with UnsupportedOperationException, so
     * callers must not grow getUserIdList() after this overload.
     */
    public AssociateRequest userIdList(Integer userId)
    {
        if (userId != null)
        {
            this.userIdList = Collections.singletonList(userId);
        }
        return this;
    }

    public List<Integer> getUserIdList()
    {
        return this.userIdList;
    }

    public List<Integer> getStrategyIdList()
    {
        return this.strategyIdList;
    }

    public List<Integer> getGroupIdList()
    {
        return this.groupIdList;
    }

    public void setUserIdList(List<Integer> userIdList)
    {
        this.userIdList = userIdList;
    }

    public void setStrategyIdList(List<Integer> strategyIdList)
    {
        this.strategyIdList = strategyIdList;
    }

    public void setGroupIdList(List<Integer> groupIdList)
    {
        this.groupIdList = groupIdList;
    }

    /**
     * Compares the lists with List.equals, so order and duplicates count: [1, 2] differs from [2,
     * 1], and a null list only equals null. canEqual lets a subclass refuse equality with this
     * class.
     */
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (!(o instanceof AssociateRequest)) return false;
        AssociateRequest other = (AssociateRequest) o;
        if (!other.canEqual(this)) return false;
        Object this$userIdList = this.getUserIdList();
        Object other$userIdList = other.getUserIdList();
        if (this$userIdList == null ? other$userIdList != null : !this$userIdList.equals(other$userIdList))
        { return false; }
        Object this$strategyIdList = this.getStrategyIdList();
        Object other$strategyIdList = other.getStrategyIdList();
        if (this$strategyIdList == null ? other$strategyIdList != null : !this$strategyIdList
                .equals(other$strategyIdList))
        { return false; }
        Object this$groupIdList = this.getGroupIdList();
        Object other$groupIdList = other.getGroupIdList();
        if (this$groupIdList == null ? other$groupIdList != null : !this$groupIdList.equals(other$groupIdList))
        { return false; }
        return true;
    }

    protected boolean canEqual(Object other)
    {
        return other instanceof AssociateRequest;
    }

    /**
     * Folds the three list hashes with multiplier 59, using 43 for a null list. With all three
     * null, the result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        Object $userIdList = this.getUserIdList();
        result = result * PRIME + ($userIdList == null ? 43 : $userIdList.hashCode());
        Object $strategyIdList = this.getStrategyIdList();
        result = result * PRIME + ($strategyIdList == null ? 43 : $strategyIdList.hashCode());
        Object $groupIdList = this.getGroupIdList();
        result = result * PRIME + ($groupIdList == null ? 43 : $groupIdList.hashCode());
        return result;
    }

    public String toString()
    {
        return "AssociateRequest(userIdList=" + this.getUserIdList() + ", strategyIdList=" + this
                .getStrategyIdList() + ", groupIdList=" + this.getGroupIdList() + ")";
    }
}
