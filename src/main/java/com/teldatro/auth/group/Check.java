/*
 * Empty marker interfaces named for password, platform and login checks.
 */
package com.teldatro.auth.group;

public interface Check {
    interface Password {}
    interface Platform {}
    interface Login {}
}
