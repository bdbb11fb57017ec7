package com.teldatro.auth.model;

/**
 * The logged-in user, parsed from the session's "userInfo" string. roleId is kept as read and
 * turned into a number through TypeUtil.
 */
public class UserInfo {

    private String roleId;

    private String phoneNumber;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
