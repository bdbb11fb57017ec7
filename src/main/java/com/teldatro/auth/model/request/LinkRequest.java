/*
 * Adds a linkPassword to the inherited link-platform fields, and bean validation requires the
 * password only in the BaseGroup.Insert group. Equality and hashing combine the parent's equals
 * and hashCode with the password, while toString prints only the password.
 */
package com.teldatro.auth.model.request;

import com.teldatro.auth.model.AuthLinkPlatform;
import com.teldatro.auth.group.BaseGroup;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * <pre>
 *  星图请求
 * </pre>
 */
public class LinkRequest extends AuthLinkPlatform implements Serializable
{
    /**
     * linkPassword
     *
     * @notnull
     */
    @NotNull(message = "linkPassword为Null", groups = BaseGroup.Insert.class)
    private String linkPassword;

    public String getLinkPassword()
    {
        return linkPassword;
    }

    public void setLinkPassword(String linkPassword)
    {
        this.linkPassword = linkPassword;
    }

    @Override
    public String toString()
    {
        return "LinkRequest(linkPassword=" + this.getLinkPassword() + ")";
    }

    /**
     * Both sides must pass canEqual and the parent's equals before the null-safe password
     * comparison decides the result.
     */
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (!(o instanceof LinkRequest)) return false;
        LinkRequest other = (LinkRequest) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$linkPassword = this.getLinkPassword();
        Object other$linkPassword = other.getLinkPassword();
        if (this$linkPassword == null ? other$linkPassword != null : !this$linkPassword.equals(other$linkPassword))
        { return false; }
        return true;
    }

    protected boolean canEqual(Object other)
    {
        return other instanceof LinkRequest;
    }

    /**
     * Starts from the parent's hash and folds in the password with multiplier 59, or 43 when the
     * password is null.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = super.hashCode();
        Object $linkPassword = this.getLinkPassword();
        result = result * PRIME + ($linkPassword == null ? 43 : $linkPassword.hashCode());
        return result;
    }

}
