/*
 * Empty marker interfaces, one per association pairing such as user with strategy.
 */
package com.teldatro.auth.group;

public interface Associate {
    interface UserStrategy {}

    interface GroupUser {}

    interface GroupStrategy {}

    interface ConfigStrategy {}

    interface UserResource {}
}
