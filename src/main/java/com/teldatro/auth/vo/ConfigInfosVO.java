/*
 * Groups permission config view objects by menu under an app name and parent ID, with one
 * ConfigMenuInfos per menu.
 */
package com.teldatro.auth.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class ConfigInfosVO {
    private Integer parentId;
    private String appName;

    private List<ConfigMenuInfos>  configMenuInfos;

    /**
     * Holds one menu's ID, its name and its AuthPermissionConfigVO list.
     */
    @Data
    @ToString
    @EqualsAndHashCode
    public static class ConfigMenuInfos {
        private Integer menuId;
        private String menuName;
        private List<AuthPermissionConfigVO> configList;

        public ConfigMenuInfos() {
        }

        public ConfigMenuInfos(Integer menuId, String menuName, List<AuthPermissionConfigVO> configList) {
            // Keeps the caller's configList reference rather than a copy.
            this.menuId = menuId;
            this.menuName = menuName;
            this.configList = configList;
        }
    }
}
