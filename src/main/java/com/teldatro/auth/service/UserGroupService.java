/*
 * Declares group operations on top of the MyBatis-Plus IService base for AuthUserGroup. They cover
 * pages overall, by user id or by strategy id, single lookup by id, and create, update and delete.
 */
package com.teldatro.auth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.teldatro.auth.model.AuthUserGroup;
import com.teldatro.auth.model.request.GroupRequest;
import com.teldatro.boot.common.plugin.activerecord.GG;

public interface UserGroupService extends IService<AuthUserGroup> {
    GG<?> getPageByUserId(GroupRequest request);

    GG<?> getPage(GroupRequest request);

    GG<?> getPageByStrategyId(GroupRequest request);

    GG<?> createGroup(GroupRequest request);

    GG<?> updateGroup(GroupRequest request);

    GG<?> deleteGroup(Integer id);

    GG<?> getGroupById(Integer id);
}
