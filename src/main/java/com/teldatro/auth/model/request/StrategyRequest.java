/*
 * Lombok @Data request that pairs a strategy id with its config entries.
 */
package com.teldatro.auth.model.request;

import lombok.Data;

import java.util.List;

@Data
public class StrategyRequest {
    private Integer strategyId;

    private List<StrategyConfigRequest.SingleConfigBean> configList;
}
