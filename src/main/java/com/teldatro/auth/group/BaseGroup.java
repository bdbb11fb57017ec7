/*
 * Empty nested interfaces naming insert, delete, select, update, page and save-or-update
 * operations.
 */
package com.teldatro.auth.group;

public class BaseGroup {
    public interface Insert {}
    public interface Delete {}
    public interface Select {}
    public interface Update {}
    public interface Page {}
    public interface SaveOrUpdate {}
}
