/*
 * Ties each association kind to a database column and builds MyBatis-Plus query wrappers that
 * filter that column by a list of ids.
 */
package com.teldatro.auth.consts;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;
import java.util.Objects;

public enum AssociateEnum {
    STRATEGY("strategy_id"),
    USER("user_id"),
    GROUP("group_id"),
    CONFIG("config_id"),
    RESOURCE("own_resource_id"),
    ;
    private final String column;

    AssociateEnum(String column) {
        this.column = column;
    }

    /**
     * A null or empty list yields a query for any row with the column set, capped at one row; one
     * id uses equality, e.g. [5] gives column = 5; more ids use IN.
     */
    public <T> QueryWrapper<T> wrap(List<Integer> idList) {
        if (CollectionUtil.isEmpty(idList)) {
            return new QueryWrapper<T>().isNotNull(column).last("limit 1");
        }
        return idList.size() == 1 ?
                        new QueryWrapper<T>().eq(column, idList.get(0))
                        : new QueryWrapper<T>().in(column, idList);
    }

    public String getColumn() {
        return column;
    }

    /**
     * Returns false when no arguments are given, otherwise true only if this constant is among
     * them.
     */
    public boolean in(AssociateEnum...associateEnums) {
        if (associateEnums == null || associateEnums.length == 0) {
            return false;
        }
        for (AssociateEnum associateEnum : associateEnums) {
            if (Objects.equals(associateEnum, this)) {
                return true;
            }
        }
        return false;
    }
}
