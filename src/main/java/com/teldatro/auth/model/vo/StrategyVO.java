/*
 * Extends the strategy model with one extra associateWay field; equality and hashing also compare
 * the inherited fields.
 */
package com.teldatro.auth.model.vo;

import com.teldatro.auth.model.AuthPermissionStrategy;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class StrategyVO extends AuthPermissionStrategy implements Serializable {
    private Integer associateWay;
}
