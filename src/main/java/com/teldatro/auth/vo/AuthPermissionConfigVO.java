/*
 * Builds permission config view objects by copying each field of a ConfigInfosDTO into a subclass
 * of AuthPermissionConfig that adds a text form of the operate type. getListFrom runs every DTO
 * through getOneFrom and keeps the input order.
 */
package com.teldatro.auth.vo;

import com.teldatro.auth.dto.ConfigInfosDTO;
import com.teldatro.auth.model.AuthPermissionConfig;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class AuthPermissionConfigVO  extends AuthPermissionConfig implements Serializable {

    private String operateTypeStr;

    public static AuthPermissionConfigVO getOneFrom(ConfigInfosDTO configInfosDTO) {
        AuthPermissionConfigVO permissionConfigVO = new AuthPermissionConfigVO();
        permissionConfigVO.setOperateTypeStr(configInfosDTO.getOperateTypeStr());
        // Fields are copied one by one, so a field added to AuthPermissionConfig stays unset
        // unless it is also copied here.
        permissionConfigVO.setId(configInfosDTO.getId());
        permissionConfigVO.setMenuId(configInfosDTO.getMenuId());
        permissionConfigVO.setOperateName(configInfosDTO.getOperateName());
        permissionConfigVO.setRouteUrl(configInfosDTO.getRouteUrl());
        permissionConfigVO.setDescription(configInfosDTO.getDescription());
        permissionConfigVO.setOperateCheck(configInfosDTO.getOperateCheck());
        permissionConfigVO.setOperateType(configInfosDTO.getOperateType());
        permissionConfigVO.setCreateTime(configInfosDTO.getCreateTime());
        permissionConfigVO.setUpdateTime(configInfosDTO.getUpdateTime());
        return permissionConfigVO;
    }

    public static List<AuthPermissionConfigVO> getListFrom(List<ConfigInfosDTO> configInfosDTOS) {
        List<AuthPermissionConfigVO> authPermissionConfigVOS = new LinkedList<>();
        // A null list throws NullPointerException; an empty list gives an empty LinkedList.
        configInfosDTOS.forEach(x -> authPermissionConfigVOS.add(getOneFrom(x)));

        return authPermissionConfigVOS;
    }
}
