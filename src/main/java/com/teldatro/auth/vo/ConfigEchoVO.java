/*
 * Shapes the data echoed back for a permission configuration: base app info plus a grouping of
 * operations typed only as Object.
 */
package com.teldatro.auth.vo;

import com.teldatro.auth.model.dto.ConfigEchoDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 回显 数据结构定义
 */
@Data
@ToString
@EqualsAndHashCode
public class ConfigEchoVO {
    /**
     * 回显的 基本信息
     */
    private String appName;
    private Integer parentId;
    private Integer type;
    private List<String> pageList;

    /**
     * 权限分组
     */
    private Object configGroup;

    /**
     * One group: an operate type label, its menu IDs and its ConfigEchoDTO entries.
     */
    @Data
    @ToString
    @EqualsAndHashCode
    public static class ConfigGroupNode {
        private String operateTypeStr;
        private List<Integer> menuIdList;
        private List<ConfigEchoDTO> list;

        public ConfigGroupNode() {
        }

        public ConfigGroupNode(String operateTypeStr, List<Integer> menuIdList, List<ConfigEchoDTO> list) {
            // Stores the given lists themselves, so later changes to them show through.
            this.operateTypeStr = operateTypeStr;
            this.menuIdList = menuIdList;
            this.list = list;
        }
    }
}
