/*
 * Model class that declares no fields or methods.
 */
package com.teldatro.auth.model;

public class AuthPermissionConfigParentMenu {
}
