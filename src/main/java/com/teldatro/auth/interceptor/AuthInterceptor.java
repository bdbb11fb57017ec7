/*
 * Gates each handled request by login token, route permission and, for flagged routes, a one-time
 * SMS code. preHandle looks up the session for the request's token, builds a route-to-check-flag
 * map and the user from that session, and stores the user on the HTTP session. Non-administrators
 * are refused routes absent from the map. Flagged routes go through checkMessage, which keeps a
 * 6-digit code in Redis under a token-derived key for 60 seconds. The first call sends the code
 * and halts the request; a later call must carry the matching code, and the key is deleted either
 * way.
 */
package com.teldatro.auth.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldatro.auth.cache.AuthContext;
import com.teldatro.auth.common.Const;
import com.teldatro.auth.config.AuthProperties;
import com.teldatro.auth.consts.Const.Role;
import com.teldatro.auth.model.AuthPhoneMessage;
import com.teldatro.auth.model.AuthRouteMocker;
import com.teldatro.auth.model.UserInfo;
import com.teldatro.auth.notify.DefaultMessageServiceImpl;
import com.teldatro.auth.notify.MessageService;
import com.teldatro.auth.redis.RedisTemplate;
import com.teldatro.auth.util.RandomCode;
import com.teldatro.auth.util.RequestUtil;
import com.teldatro.auth.util.ResponseUtil;
import com.teldatro.auth.util.RouteUtil;
import com.teldatro.auth.util.TypeUtil;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class AuthInterceptor implements HandlerInterceptor {

    private final RedisTemplate redisTemplate;

    /**
     * Not final because setter injection is optional; checkMessage fills in the default
     * implementation lazily when nothing was injected.
     */
    private MessageService messageService;

    private final AuthProperties properties;

    @Autowired
    public AuthInterceptor(RedisTemplate redisTemplate, AuthProperties properties) {
        this.redisTemplate = redisTemplate;
        this.properties = properties;
    }

    /**
     * 允许自定义MessageService 如果没有注入则使用默认的
     */
    @Autowired(required = false)
    public void setMessageService(MessageService messageService) {
        this.messageService = messageService;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // Normalised so the lookup matches the route keys built in getPermittedRoute.
        String requestURI = RouteUtil.unifiedHandle(request.getRequestURI());

        String tokenValue = RequestUtil.getFromRequest(request, Const.TOKEN_NAME);
        JSONObject session = AuthContext.getSession(tokenValue);

        if (null == session) {
            return ResponseUtil.ofRedirect(response, "token失效");
        }

        Map<String, Boolean> routeMap = getPermittedRoute(session);
        UserInfo user = getUser(session);

        request.getSession().setAttribute(Const.USER_INFO, user);

        // Administrators skip only the missing-route check; a route the session flags still
        // demands a code from them.
        boolean isAdministrator = Objects.equals(TypeUtil.toInt(user.getRoleId()), Role.ADMINISTRATOR);

        if (!routeMap.containsKey(requestURI) && !isAdministrator) {
            return ResponseUtil.ofError(response, "无操作权限");
        }

        // An unlisted route yields null here, which Boolean.TRUE.equals treats as false, so an
        // administrator passes straight through.
        if (Boolean.TRUE.equals(routeMap.get(requestURI))) {
            return checkMessage(request, response, user);
        }
        return true;
    }

    private Map<String, Boolean> getPermittedRoute(JSONObject session) {
        if (session != null) {
            String permittedRoute = session.getString(Const.PERMITTED_ROUTE);
            if (StringUtils.hasLength(permittedRoute)) {
                // Duplicate URLs are merged with logical OR, so entries (/a, false) and (/a, true)
                // give /a=true.
                return JSON.parseArray(permittedRoute, AuthRouteMocker.class)
                        .stream()
                        .distinct()
                        .collect(Collectors.toMap(AuthRouteMocker::getHandledRouteUrl,
                                route -> Boolean.TRUE.equals(route.getOperateCheck()), Boolean::logicalOr));
            }
        }
        // With no permitted routes, only administrators get past the permission check.
        return Collections.emptyMap();
    }

    private UserInfo getUser(JSONObject session) {
        if (session != null) {
            String userStr = session.getString(Const.USER_INFO);
            if (StringUtils.hasLength(userStr)) {
                return JSON.parseObject(userStr, UserInfo.class);
            }
        }
        return null;
    }

    private boolean checkMessage(HttpServletRequest request, HttpServletResponse response, UserInfo user) {
        if (messageService == null) {
            messageService = new DefaultMessageServiceImpl();
        }

        String tokenValue = RequestUtil.getFromRequest(request, Const.TOKEN_NAME);
        String redisKey = Const.MESSAGE_KEY_PREFIX + tokenValue;

        // A non-null value means a code was issued for this token within the last 60 seconds.
        String verificationCode = redisTemplate.get(redisKey);

        if (verificationCode == null) {
            verificationCode = RandomCode.getVerificationCode(6);
            redisTemplate.setEx(redisKey, 60L, verificationCode);
            messageService.send(AuthPhoneMessage.builder()
                    .phone(user.getPhoneNumber())
                    .templateId(properties.templateId)
                    .content(verificationCode + "," + 60)
                    .build());
            ResponseUtil.ofPass(response, "已发送验证码");
            // Returning false stops the request; the client must repeat it with the code.
            return false;
        }

        String codeVal = RequestUtil.getFromRequest(request, Const.VERIFICATION_CODE);
        if (!Objects.equals(verificationCode, codeVal)) {
            // A wrong code discards the stored one, so the next attempt triggers a fresh code
            // rather than another guess.
            redisTemplate.del(redisKey);
            return ResponseUtil.ofError(response, "验证码不正确");
        }

        // Deleted on success too, making each code single use.
        redisTemplate.del(redisKey);
        return true;
    }
}
