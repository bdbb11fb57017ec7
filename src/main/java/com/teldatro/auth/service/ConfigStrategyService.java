/*
 * Declares linking and unlinking strategies and configs through one request type, and bulk
 * deletion by an id list.
 */
package com.teldatro.auth.service;

import com.teldatro.auth.consts.AssociateEnum;
import com.teldatro.auth.model.request.StrategyConfigRequest;
import com.teldatro.boot.common.plugin.activerecord.GG;

import java.util.List;

public interface ConfigStrategyService {
    GG<?> associateWithConfig(StrategyConfigRequest request);

    GG<?> dismissWithConfig(StrategyConfigRequest request);

    /**
     * Removes a single pair given as two separate ids, sid and cid, instead of a request.
     */
    GG<?> remove(Integer sid, Integer cid);

    GG<?> deleteByIdList(List<Integer> ids, AssociateEnum associateEnum);
}
