/*
 * Declares user operations on top of the MyBatis-Plus IService base for AuthUser. They cover info
 * lookup, batch add, update, pages overall, by group id or by strategy id, deletion and status
 * change.
 */
package com.teldatro.auth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.teldatro.auth.model.AuthUser;
import com.teldatro.auth.model.request.CheckRequest;
import com.teldatro.auth.model.request.UserRequest;
import com.teldatro.boot.common.plugin.activerecord.GG;

public interface UserService extends IService<AuthUser> {
    GG<?> getUserInfo(Integer id);

    GG<?> addBatchUsers(UserRequest userRequest);

    GG<?> updateUserInfo(UserRequest userRequest);

    GG<?> getPage(UserRequest userRequest);

    GG<?> getPageByGroupId(UserRequest userRequest);

    GG<?> getPageByStrategyId(UserRequest userRequest);

    GG<?> deleteUserInfo(Integer id);

    GG<?> updateUserStatus(Integer id, Integer status);

    /**
     * Changing a phone number or mail takes CheckRequest, the same type that login and password
     * reset use.
     */
    GG<?> updatePhoneNumberOrMail(CheckRequest request);
}
