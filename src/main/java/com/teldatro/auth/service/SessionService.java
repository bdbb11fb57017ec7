/*
 * Declares per-user route and resource lookups and a session reset. It also supplies a default
 * helper that reduces a list tagged with permit and deny marks to its permitted items.
 */
package com.teldatro.auth.service;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.teldatro.auth.consts.Const;
import com.teldatro.auth.model.AuthResource;
import com.teldatro.auth.model.AuthUser;
import com.teldatro.auth.model.dto.RouteInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public interface SessionService {
    List<RouteInfo> getBaseRouteInfoList(Integer userId);

    List<AuthResource> getResourceList(Integer userId);

    void resetSession(AuthUser authUser);

    Map<String, Object> getRouteEchoList(Integer userId);

    /**
     * 获取有权限的管理列表
     * @param rawList 原生列表 可能存在重复数据
     * @param classifier 分类器
     * @return 剔除后无重复数据的列表
     * @param <T> 实体类型
     */
    default <T> List<T> getPermittedList(List<T> rawList, Function<T, Integer> classifier) {
        // A null or empty list is returned as it is, so null input gives null back.
        if (CollectionUtils.isEmpty(rawList)) {
            return rawList;
        }

        // Grouping into hash sets drops duplicates by equals and hashCode. The classifier must
        // never return null, because groupingBy throws on a null key.
        Map<Integer, Set<T>> map = rawList.stream().collect(Collectors.groupingBy(classifier, Collectors.toCollection(HashSet::new)));

        // 有访问权限的集合
        Set<T> permitSet = map.get(Const.Type.PERMIT);

        // 无权限访问的集合
        Set<T> denySet = map.get(Const.Type.DENY);


        // Only keys Const.Type.PERMIT and Const.Type.DENY are read. Items with any other value are
        // dropped.
        if (CollectionUtils.isEmpty(permitSet)) {
            // With nothing permitted, the result is an immutable empty list, whatever was denied.
            return Collections.emptyList();
        }

        if (CollectionUtils.isEmpty(denySet)) {
            return new ArrayList<>(permitSet);
        }

        // Deny wins over permit. For example, permit {a,b,c} with deny {b} gives [a,c], in
        // hash-set order, not input order.
        permitSet.removeIf(denySet::contains);

        return new ArrayList<>(permitSet);
    }
}
