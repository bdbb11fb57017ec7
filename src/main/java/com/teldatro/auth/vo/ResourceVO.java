/*
 * Carries a module's resources as a name-to-value map with its type, built through a Lombok
 * builder.
 */
package com.teldatro.auth.vo;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.Map;

/**
 * @Des 包含的资源信息
 */
@Data
@Builder
@ToString
@EqualsAndHashCode
public class ResourceVO implements Serializable {
    private String appModuleName;
    private Integer type;
    private Map<String,Object> resourceMap;

}
