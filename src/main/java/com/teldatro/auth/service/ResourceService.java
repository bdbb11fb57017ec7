/*
 * Declares paged app and server queries, linking resources through a ResourceRequest, and resource
 * lookup by user id. It also declares bulk deletion by an id list with an AssociateEnum.
 */
package com.teldatro.auth.service;

import com.teldatro.auth.consts.AssociateEnum;
import com.teldatro.auth.model.request.resource.AppRequest;
import com.teldatro.auth.model.request.resource.ResourceRequest;
import com.teldatro.auth.model.request.resource.ServerRequest;
import com.teldatro.boot.common.plugin.activerecord.GG;

import java.util.List;

public interface ResourceService {

    GG<?> getAppPage(AppRequest appRequest);

    GG<?> getServerPage(ServerRequest serverRequest);

    GG<?> associateWithResource(ResourceRequest resourceRequest);

    GG<?> getResourceByUserId(Integer id);

    GG<?> deleteByIdList(List<Integer> ids, AssociateEnum associateEnum);
}
