/*
 * Carries configuration echoed back for one application: its name, parent id, type, route list and
 * a config group. A nested node type groups an operation name with menu ids and a list of
 * ConfigEchoDTO entries. Lombok generates toString, equals and hashCode from the outer fields,
 * whose accessors are written by hand.
 */
package com.teldatro.auth.model.vo;

import com.teldatro.auth.model.dto.ConfigEchoDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@ToString
@EqualsAndHashCode
public class ConfigEchoVO {
    private String appName;
    /**
     * 上级id
     */
    private Integer parentId;
    /**
     * 类型
     * list  grid
     */
    private Integer type;
    /**
     * 新增 导出 编辑 删除 的路由地址
     */
    private List<String> pageList;
    /**
     * 新增 导出 编辑 删除 树节点配置数据
     */
    private Object configGroup;


    public String getAppName() {
        return appName;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getType() {
        return type;
    }

    public List<String> getPageList() {
        return pageList;
    }

    /**
     * Typed as Object, so any value may be stored here, and callers must check its runtime type
     * before casting.
     */
    public Object getConfigGroup() {
        return configGroup;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPageList(List<String> pageList) {
        this.pageList = pageList;
    }

    public void setConfigGroup(Object configGroup) {
        this.configGroup = configGroup;
    }

    @ToString
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ConfigGroupNode {
        /**
         * 树表 新增 导出 操作 编辑 删除 。操作
         */
        private String operateTypeStr;
        /**
         * 新增后的打开的tab页面。由操作动作触发
         */
        private List<Integer> menuIdList;
        /**
         * 新增 根据type 判断内容
         * type == 1  treeStore.setRootVisible(true); 树表中  ，该参数设置树顶级或者最下级 触发对应的操作
         * type == 2   权限设置->数据处理
         * type == 3   权限控制->标签
         */
        private List<ConfigEchoDTO> list;
    }
}
