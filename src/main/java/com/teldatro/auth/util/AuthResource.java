/*
 * Reads the permitted-resource list stored in the current request's session, which is found
 * through the token taken from the request. It filters that list by module and resource type to
 * produce the allowed IDs. The public methods are thin wrappers that pick the HOST or APP type. ID
 * lists come from idStream, while the intersection methods keep only the input elements whose ID
 * is in that permitted set. Every call reads and parses the session again, and no state is kept
 * between calls. With no session, every list result is empty.
 */
package com.teldatro.auth.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldatro.auth.cache.AuthContext;
import com.teldatro.auth.common.Avengers;
import com.teldatro.auth.common.Const;
import com.teldatro.auth.model.AuthResourceMocker;
import com.teldatro.auth.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class AuthResource {

    /**
     * Finds the session by the request's token and parses its stored user JSON. Returns null when
     * there is no session or the stored string is empty.
     */
    public static UserInfo getUserInfo() {
        JSONObject session = AuthContext.getSession(RequestUtil.getFromRequest(Const.TOKEN_NAME));
        if (null != session) {
            String userStr = session.getString(Const.USER_INFO);
            if (StringUtils.hasLength(userStr)) {
                return JSON.parseObject(userStr, UserInfo.class);
            }
        }
        return null;
    }

    /**
     * 批量查询资源服务ID列表
     *
     * @param avengers 模块
     * @return ID列表，不为NULL
     */
    public static List<Integer> serverIdList(Avengers avengers) {
        // Resource type HOST marks server resources, APP marks app resources.
        return idList(avengers, Const.HOST);
    }

    /**
     * 批量查询资源应用ID列表
     *
     * @param avengers 模块
     * @return ID列表，不为NULL
     */
    public static List<Integer> appIdList(Avengers avengers) {
        return idList(avengers, Const.APP);
    }

    /**
     * 资源服务ID交集
     *
     * @param idList 待过滤ID列表
     * @return 此次过滤的列表，不为NULL
     */
    public static <T extends Number> List<T> serverIdIntersection(Avengers avengers, List<T> idList) {
        return idIntersection(avengers, Const.HOST, idList);
    }

    /**
     * 资源应用ID交集
     *
     * @param idList 待过滤ID列表
     * @return 此次过滤的列表，不为NULL
     */
    public static <T extends Number> List<T> appIdIntersection(Avengers avengers, List<T> idList) {
        return idIntersection(avengers, Const.APP, idList);
    }

    /**
     * 资源服务ID交集
     *
     * @param list     待过滤对象
     * @param function 获取Bean上ID字段的函数
     * @return 此次过滤的列表，不为NULL
     */
    public static <T, R extends Number> List<T> serverIntersection(Avengers avengers, List<T> list, Function<T, R> function) {
        return beanIntersection(avengers, Const.HOST, list, function);
    }

    /**
     * 资源应用ID交集
     *
     * @param list     待过滤对象
     * @param function 获取Bean上ID字段的函数
     * @return 此次过滤的列表，不为NULL
     */
    public static <T, R extends Number> List<T> appIntersection(Avengers avengers, List<T> list, Function<T, R> function) {
        return beanIntersection(avengers, Const.APP, list, function);
    }

    /**
     * 从会话中获取有权限的ID资源列表
     *
     * @return 此列表不能修改，不为NULL
     */
    private static List<AuthResourceMocker> getResourceList() {
        // Uses the same token-based session lookup as getUserInfo. A missing session or an empty
        // permission string yields an immutable empty list, so every derived ID list or
        // intersection comes out empty.
        JSONObject session = AuthContext.getSession(RequestUtil.getFromRequest(Const.TOKEN_NAME));
        if (null != session) {
            String permittedResource = session.getString(Const.PERMITTED_RESOURCE);
            if (StringUtils.hasLength(permittedResource)) {
                return JSON.parseArray(permittedResource, AuthResourceMocker.class);
            }
        }
        return Collections.emptyList();
    }

    /**
     * 批量查询资源ID列表
     *
     * @param avengers     模块
     * @param resourceType 资源类型
     * @return ID列表，不为NULL
     */
    private static List<Integer> idList(Avengers avengers, int resourceType) {
        return idStream(avengers, resourceType).collect(Collectors.toList());
    }

    /**
     * Set form of idStream, used by the intersection methods for fast membership checks.
     */
    private static Set<Integer> idSet(Avengers avengers, int resourceType) {
        return idStream(avengers, resourceType).collect(Collectors.toSet());
    }

    /**
     * Keeps records with a non-null own resource ID whose module ID equals the module's numeric id
     * and whose type equals resourceType, then removes duplicates. For example, DC_LOG with HOST
     * keeps only records with module 2 and type HOST.
     */
    private static Stream<Integer> idStream(Avengers avengers, int resourceType) {
        return getResourceList().stream()
                .filter(x -> null != x.getOwnResourceId()
                        && Objects.equals(avengers.getId(), x.getAppModuleId())
                        && Objects.equals(resourceType, x.getResourceType()))
                .map(AuthResourceMocker::getOwnResourceId).distinct();
    }

    /**
     * 资源ID交集
     *
     * @param idList 待过滤ID列表
     * @return 此次过滤的列表，不为NULL
     */
    private static <T extends Number> List<T> idIntersection(Avengers avengers, int resourceType, List<T> idList) {
        Set<Integer> idSet = idSet(avengers, resourceType);
        // If either the permitted set or the input is empty, returns an immutable empty list
        // rather than a copy.
        if (CollectionUtils.isEmpty(idSet) || CollectionUtils.isEmpty(idList)) {
            return Collections.emptyList();
        }
        // Filters a new ArrayList, so the caller's list is not changed. Matching goes through
        // intValue, so any Number type works; for example, Long 7 is kept when 7 is permitted.
        List<T> idListCopy = new ArrayList<>(idList);
        idListCopy.removeIf(x -> !idSet.contains(x.intValue()));
        return idListCopy;
    }

    /**
     * 资源ID交集
     *
     * @param list     待过滤对象
     * @param function 获取Bean上ID字段的函数
     * @return 此次过滤的列表，不为NULL
     */
    private static <T, R extends Number> List<T> beanIntersection(Avengers avengers, int resourceType, List<T> list, Function<T, R> function) {
        Set<Integer> idSet = idSet(avengers, resourceType);
        if (CollectionUtils.isEmpty(idSet) || CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        // Like idIntersection, this filters a copy and keeps the elements in their original order.
        // It only looks up each element's ID through the supplied function.
        List<T> listCopy = new ArrayList<>(list);
        listCopy.removeIf(x -> {
            R idVal = function.apply(x);
            // A null ID counts as 0. Such an element is kept only if 0 is a permitted ID, which
            // can happen because idStream drops only null own IDs.
            int id = null == idVal ? 0 : idVal.intValue();
            return !idSet.contains(id);
        });
        return listCopy;
    }

}
