/*
 * Carries one application module's details, with a string key and an equality that look only at
 * chosen fields.
 */
package com.teldatro.auth.vo;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Objects;

@Data
@ToString
public class AppVO implements Serializable {
    private String appName;
    private Integer port;
    private Integer appId;
    private Integer appModuleId;
    private String appModuleName;
    private String realApplyName;
    private String applyStatus;
    private Integer type;

    /**
     * 唯一键: 模块ID-类型
     * @return 唯一键
     */
    public String uniqueKey(){
        // Module 12 with type 3 gives "12-3"; a null part prints as "null".
        return appModuleId + "-" + type;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike; appId and the name and
        // status fields are ignored.
        return Objects.hash(this.appName, this.port, this.appModuleId, this.type);
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null.
        if(!(obj instanceof AppVO)){
            return false;
        }
        AppVO vo = (AppVO) obj;
        if(this == vo){
            return true;
        }
        return Objects.equals(this.appName, vo.appName)
                && Objects.equals(this.port, vo.port)
                && Objects.equals(this.type, vo.type)
                && Objects.equals(this.appModuleId, vo.appModuleId);
    }
}
