/*
 * Declares three matching sets of operations, each with associate, dismiss and delete-by-id-list
 * methods, for user-strategy, group-user and group-strategy links. Every method returns GG<?>.
 */
package com.teldatro.auth.service;

import com.teldatro.auth.consts.AssociateEnum;
import com.teldatro.auth.model.request.AssociateRequest;
import com.teldatro.boot.common.plugin.activerecord.GG;

import java.util.List;

public interface AssociateService {
    GG<?> associateUserStrategy(AssociateRequest request);
    GG<?> dismissUserStrategy(AssociateRequest request);
    /**
     * Each delete-by-id-list method takes an AssociateEnum along with the ids, and the same
     * pattern appears in ConfigStrategyService and ResourceService.
     */
    GG<?> deleteUserStrategyByIdList(List<Integer> ids, AssociateEnum associateEnum);


    GG<?> associateGroupUser(AssociateRequest request);
    GG<?> dismissGroupUser(AssociateRequest request);
    GG<?> deleteGroupUserByIdList(List<Integer> ids, AssociateEnum associateEnum);


    GG<?> associateGroupStrategy(AssociateRequest request);
    GG<?> dismissGroupStrategy(AssociateRequest request);
    GG<?> deleteGroupStrategyByIdList(List<Integer> ids, AssociateEnum associateEnum);
}
