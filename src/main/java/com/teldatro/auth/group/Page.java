/*
 * Empty marker interfaces named for paging users, groups, strategies and menu configs.
 */
package com.teldatro.auth.group;

public interface Page {
    interface User {}
    interface Group {}
    interface Strategy {}
    interface MenuConfig {}
}
