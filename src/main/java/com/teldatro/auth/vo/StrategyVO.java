/*
 * Adds an association way code to the permission strategy model.
 */
package com.teldatro.auth.vo;

import com.teldatro.auth.model.AuthPermissionStrategy;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * callSuper makes equals and hashCode compare the inherited strategy fields too.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StrategyVO extends AuthPermissionStrategy implements Serializable {

    /**
     * 关联方式
     */
    private Integer associateWay;
}
