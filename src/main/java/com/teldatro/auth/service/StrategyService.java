/*
 * Declares paged strategy queries (overall, by user id or by group id), single lookup by id, and
 * create, update and remove operations. Each returns GG<?>.
 */
package com.teldatro.auth.service;

import com.teldatro.auth.model.request.StrategyRequest;
import com.teldatro.boot.common.plugin.activerecord.GG;

public interface StrategyService {
    GG<?> getPageByUserId(StrategyRequest strategyRequest);

    GG<?> getPage(StrategyRequest strategyRequest);

    GG<?> getPageByGroupId(StrategyRequest strategyRequest);

    GG<?> createStrategy(StrategyRequest strategyRequest);

    GG<?> updateStrategy(StrategyRequest strategyRequest);

    GG<?> removeStrategy(Integer id);

    GG<?> getById(Integer id);
}
