/*
 * Declares read, create, update and delete operations on three levels: configs, parent menus and
 * menus. Configs can be paged by request, by strategy id or by a menu id list, and menus are
 * listed per parent id.
 */
package com.teldatro.auth.service;

import com.teldatro.auth.model.AuthPermissionConfigMenu;
import com.teldatro.auth.model.AuthPermissionConfigParentMenu;
import com.teldatro.auth.model.request.ConfigRequest;
import com.teldatro.boot.common.plugin.activerecord.GG;

public interface AuthPermissionService {

    GG<?> getConfigPage(ConfigRequest configRequest);

    GG<?> getConfigPageByStrategyId(Integer id);

    GG<?> getParentList();

    GG<?> getMenuList(Integer parentId);

    GG<?> createConfig(ConfigRequest configRequest);

    /**
     * Parent menus and menus are created and updated from the model objects themselves, while
     * configs go through ConfigRequest.
     */
    GG<?> createParent(AuthPermissionConfigParentMenu authPermissionConfigParentMenu);

    GG<?> createMenu(AuthPermissionConfigMenu authPermissionConfigMenu);

    GG<?> updateConfig(ConfigRequest configRequest);

    GG<?> updateParent(AuthPermissionConfigParentMenu authPermissionConfigParentMenu);

    GG<?> updateMenu(AuthPermissionConfigMenu authPermissionConfigMenu);

    GG<?> deleteConfig(Integer id);

    GG<?> deleteParent(Integer id);

    GG<?> deleteMenu(Integer id);

    GG<?> getConfigPageByMenuIdList(ConfigRequest configRequest);
}
