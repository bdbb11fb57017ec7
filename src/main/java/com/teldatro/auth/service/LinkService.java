/*
 * Declares listing, linking and unlinking of platform accounts for users. Results are returned
 * directly or as void, not wrapped in GG.
 */
package com.teldatro.auth.service;

import com.teldatro.auth.model.AuthLinkPlatform;
import com.teldatro.auth.model.request.LinkRequest;

import java.util.List;

public interface LinkService {
    List<AuthLinkPlatform> getLinkedPlatformList(Integer userId);

    void removeLinkPlatform(Integer id);

    void linkTeldatroAuth(LinkRequest linkRequest);

    void removeLinkPlatformByUserId(Integer userId);
}
