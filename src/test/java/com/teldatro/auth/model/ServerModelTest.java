/*
 * Plain unit tests, with no Spring context or database, that pin down how several model and helper
 * types behave. They cover how AssociateEnum builds query wrappers, how DTOs are copied into VOs,
 * the JSON a message wrapper produces, module name lookup, the permitted-route filter, and the
 * equality rules that shake relies on. Each test builds its inputs with the dto and route helpers
 * or with fluent builders, and it asserts only on returned values.
 */
package com.teldatro.auth.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.teldatro.auth.consts.AppModule;
import com.teldatro.auth.consts.AssociateEnum;
import com.teldatro.auth.dto.ConfigInfosDTO;
import com.teldatro.auth.model.dto.RouteInfo;
import com.teldatro.auth.model.request.StrategyConfigRequest;
import com.teldatro.auth.model.request.StrategyRequest;
import com.teldatro.auth.model.request.resource.ResourceRequest;
import com.teldatro.auth.model.vo.AppVO;
import com.teldatro.auth.service.SessionService;
import com.teldatro.auth.vo.AuthPermissionConfigVO;
import com.teldatro.auth.wecom.MessageWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class ServerModelTest {

    @Test
    void wrapBuildsTheQueryForTheIdList() {
        // A null list and an empty list must both give a wrapper that only requires user_id to be
        // present and ends with limit 1, rather than an empty IN clause.
        for (List<Integer> none : Arrays.asList(null, Collections.<Integer>emptyList())) {
            QueryWrapper<Object> query = AssociateEnum.USER.wrap(none);
            assertThat(query.getSqlSegment()).contains("user_id IS NOT NULL").endsWith("limit 1");
        }
        // A single id becomes an equality test with the id bound as a parameter, while two or more
        // ids become an IN clause.
        QueryWrapper<Object> one = AssociateEnum.GROUP.wrap(Collections.singletonList(4));
        assertThat(one.getSqlSegment()).contains("group_id =").doesNotContain("limit");
        assertThat(one.getParamNameValuePairs()).containsValue(4);
        assertThat(AssociateEnum.GROUP.wrap(Arrays.asList(4, 5)).getSqlSegment()).contains("group_id IN (");

        // With no arguments in() is false; it is true only when the receiver is one of the
        // constants given.
        assertThat(AssociateEnum.USER.in()).isFalse();
        assertThat(AssociateEnum.USER.in(AssociateEnum.GROUP)).isFalse();
        assertThat(AssociateEnum.USER.in(AssociateEnum.GROUP, AssociateEnum.USER)).isTrue();
    }

    /**
     * Every field is derived from n with distinct values, so a field copied wrongly or left out
     * fails the recursive comparison. For example, dto(1) has menuId 2, operateType 3 and
     * operateCheck false, and dto(2) has operateCheck true.
     */
    static ConfigInfosDTO dto(int n) {
        ConfigInfosDTO dto = new ConfigInfosDTO();
        dto.setId(n);
        dto.setMenuId(n + 1);
        dto.setOperateName("operate" + n);
        dto.setRouteUrl("/route/" + n);
        dto.setDescription("description" + n);
        dto.setOperateCheck(n % 2 == 0);
        dto.setOperateType(n + 2);
        dto.setCreateTime(new Date(n * 1000L));
        dto.setUpdateTime(new Date(n * 2000L));
        dto.setOperateTypeStr("type" + n);
        return dto;
    }

    @Test
    void configVoListCopiesEveryFieldInOrder() {
        List<AuthPermissionConfigVO> vos = AuthPermissionConfigVO.getListFrom(Arrays.asList(dto(1), dto(2)));
        assertThat(vos).hasSize(2);
        // dto is deterministic, so dto(i + 1) rebuilds the expected input; this also checks that
        // the output keeps the input order.
        for (int i = 0; i < vos.size(); i++) {
            assertThat(vos.get(i)).usingRecursiveComparison().isEqualTo(dto(i + 1));
        }
    }

    @Test
    void messageBodyIsJsonForTheUsersOrForAll() {
        // Quotes, a backslash and a newline must survive toString and JSON parsing unchanged, and
        // the users are joined with a vertical bar.
        JSONObject toUsers = JSON.parseObject(MessageWrapper.builder().agentId(7).content("say \"hi\" C:\\\n")
                .userList(Arrays.asList("a", "b")).build().toString());
        assertThat(toUsers.getString("touser")).isEqualTo("a|b");
        assertThat(toUsers.getInteger("agentid")).isEqualTo(7);
        assertThat(toUsers.getJSONObject("text").getString("content")).isEqualTo("say \"hi\" C:\\\n");

        // With atAll set, the user list is ignored and touser becomes @all.
        JSONObject toAll = JSON.parseObject(MessageWrapper.builder().atAll(true).userList(Arrays.asList("a"))
                .build().toString());
        assertThat(toAll.getString("touser")).isEqualTo("@all");
    }

    @Test
    void appModuleNamesAKnownId() {
        // A known id returns its name, and an unknown id such as 9 returns null.
        assertThat(AppModule.getName(2)).isEqualTo("日志检索");
        assertThat(AppModule.getName(9)).isNull();
    }

    static RouteInfo route(String url, int type) {
        RouteInfo route = new RouteInfo();
        route.setRouteUrl(url);
        route.setType(type);
        return route;
    }

    @Test
    void permittedListLetsDenyWin() {
        // The stubbed methods return null or do nothing; only getPermittedList runs real code
        // here.
        SessionService service = new SessionService() {
            public List<RouteInfo> getBaseRouteInfoList(Integer userId) {
                return null;
            }

            public List<AuthResource> getResourceList(Integer userId) {
                return null;
            }

            public void resetSession(AuthUser authUser) {
            }

            public Map<String, Object> getRouteEchoList(Integer userId) {
                return null;
            }
        };
        // Worked case: /a has one entry of type 1 and one of type 0, so the 0 removes it; /b
        // appears twice with type 1 and comes out once.
        List<RouteInfo> raw = Arrays.asList(route("/a", 1), route("/a", 0), route("/b", 1), route("/b", 1));
        assertThat(service.getPermittedList(raw, RouteInfo::getType)).extracting(RouteInfo::getRouteUrl)
                .containsExactly("/b");
        assertThat(service.getPermittedList(Collections.singletonList(route("/a", 0)), RouteInfo::getType)).isEmpty();
        // A null input list comes back as null, not as an empty list.
        assertThat(service.getPermittedList(null, RouteInfo::getType)).isNull();
    }

    @Test
    void identityRules() {
        // first and second differ only in type, userId, id and createTime, and other has a
        // different ownResourceId, so before shaking the set holds three entries.
        AuthResource first = AuthResource.of().resourceType(1).ownResourceId(5).appModuleId(2).type(1).userId(8);
        first.setId(3);
        first.setCreateTime(new Date());
        AuthResource second = AuthResource.of().resourceType(1).ownResourceId(5).appModuleId(2).type(0).userId(9);
        AuthResource other = AuthResource.of().resourceType(1).ownResourceId(6).appModuleId(2);
        assertThat(new HashSet<>(Arrays.asList(first, second, other))).hasSize(3);
        // shake clears type and userId, so first and second become equal while other stays apart.
        // The set is built again because shaking changes hash codes.
        first.shake();
        second.shake();
        assertThat(new HashSet<>(Arrays.asList(first, second, other))).hasSize(2);

        // a and a2 share only the url /a, and b differs from both; after shake the set holds two
        // entries.
        RouteInfo a = route("/a", 1);
        a.setAppName("app");
        a.setOperateName("view");
        RouteInfo a2 = route("/a", 0);
        a2.setOperateName("edit");
        RouteInfo b = route("/b", 1);
        assertThat(new HashSet<>(Arrays.asList(a, a2, b))).hasSize(3);
        a.shake();
        a2.shake();
        assertThat(new HashSet<>(Arrays.asList(a, a2, b))).hasSize(2);

        AppVO app = new AppVO();
        app.setAppModuleId(5);
        app.setType(2);
        // uniqueKey joins appModuleId and type with a dash, so 5 and 2 give 5-2.
        assertThat(app.uniqueKey()).isEqualTo("5-2");

        StrategyRequest strategy = new StrategyRequest();
        strategy.setStrategyId(4);
        strategy.setConfigList(Collections.singletonList(new StrategyConfigRequest.SingleConfigBean()));
        // of copies strategyId and hands over the same configList reference, not a copy, and
        // leaves configId null.
        StrategyConfigRequest config = StrategyConfigRequest.of(strategy);
        assertThat(config.getStrategyId()).isEqualTo(4);
        assertThat(config.getConfigList()).isSameAs(strategy.getConfigList());
        assertThat(config.getConfigId()).isNull();

        // checkValid passes only with a non-empty userIdList and a non-empty resourceList; a
        // missing resource list or an empty user list fails.
        assertThat(ResourceRequest.of().userIdList(Collections.singletonList(1))
                .resourceList(Collections.singletonList(new ResourceRequest.SingleResource())).checkValid()).isTrue();
        assertThat(ResourceRequest.of().userIdList(Collections.singletonList(1)).checkValid()).isFalse();
        assertThat(ResourceRequest.of().userIdList(Collections.emptyList())
                .resourceList(Collections.singletonList(new ResourceRequest.SingleResource())).checkValid()).isFalse();
    }
}
