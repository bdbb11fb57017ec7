/*
 * Holds a strategy id, a config id and a list of nested config entries, with Bean Validation
 * constraints that apply only under the validation group named on each field. The @Valid on
 * configList makes validation cascade into every SingleConfigBean, so one bad entry fails the
 * whole request under ConfigStrategy. Instances come either from the setters or from of, which
 * copies two fields from a StrategyRequest. equals, hashCode and toString each cover all three
 * fields, and the nested class repeats that pattern over its own three.
 */
package com.teldatro.auth.model.request;

import com.teldatro.auth.group.Associate;
import com.teldatro.auth.group.BaseGroup;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <pre>
 *  策略配置请求
 * </pre>
 */
@Valid
public class StrategyConfigRequest implements Serializable
{

    /**
     * @notnull
     */
    @NotNull(message = "strategyId不能为null", groups = {Associate.ConfigStrategy.class, BaseGroup.Delete.class})
    private Integer strategyId;

    /**
     * @notnull
     */
    @NotNull(message = "configId不能为null", groups = BaseGroup.Delete.class)
    private Integer configId;

    /**
     * @notnull
     */
    @NotNull(message = "configList不能为null", groups = {Associate.ConfigStrategy.class, BaseGroup.Update.class})
    @Size(min = 1, message = "configList至少有一个id", groups = {Associate.ConfigStrategy.class, BaseGroup.Update.class})
    @Valid
    private List<StrategyConfigRequest.SingleConfigBean> configList;

    /**
     * Copies strategyId and configList from the request and leaves configId null. The result can
     * satisfy the ConfigStrategy group, which does not require configId, but never the Delete
     * group, which does. A null request throws NullPointerException. Group rules are: strategyId
     * for ConfigStrategy and Delete, configId for Delete only, and configList (non-null, at least
     * one entry) for ConfigStrategy and Update.
     */
    public static StrategyConfigRequest of(StrategyRequest request)
    {
        // The fields are assigned directly because the code is in the same class, so the setters
        // are not called.
        StrategyConfigRequest ofRequest = new StrategyConfigRequest();
        ofRequest.strategyId = request.getStrategyId();
        // The list reference returned by request.getConfigList() is stored as is, with no copy
        // made here.
        ofRequest.configList = request.getConfigList();
        return ofRequest;
    }

    public Integer getStrategyId()
    {
        return this.strategyId;
    }

    public Integer getConfigId()
    {
        return this.configId;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * request's equals and hashCode results.
     */
    public List<StrategyConfigRequest.SingleConfigBean> getConfigList()
    {
        return this.configList;
    }

    public void setStrategyId(Integer strategyId)
    {
        this.strategyId = strategyId;
    }

    public void setConfigId(Integer configId)
    {
        this.configId = configId;
    }

    /**
     * A null or empty list is accepted here. It is rejected only when validation runs under the
     * ConfigStrategy or Update group.
     */
    public void setConfigList(List<StrategyConfigRequest.SingleConfigBean> configList)
    {
        this.configList = configList;
    }

    /**
     * All three fields are compared. configList compares in order and relies on
     * SingleConfigBean.equals for its elements.
     */
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (!(o instanceof StrategyConfigRequest)) return false;
        StrategyConfigRequest other = (StrategyConfigRequest) o;
        // canEqual is called on the other object, so a subclass that overrides canEqual can refuse
        // equality from either side, which keeps the comparison symmetric.
        if (!other.canEqual(this)) return false;
        Object this$strategyId = this.getStrategyId();
        Object other$strategyId = other.getStrategyId();
        // Two nulls count as equal, and null against a value counts as unequal. Integer.equals
        // compares values, so two separate Integer objects holding 200 are equal.
        if (this$strategyId == null ? other$strategyId != null : !this$strategyId.equals(other$strategyId))
        { return false; }
        Object this$configId = this.getConfigId();
        Object other$configId = other.getConfigId();
        if (this$configId == null ? other$configId != null : !this$configId.equals(other$configId))
        { return false; }
        Object this$configList = this.getConfigList();
        Object other$configList = other.getConfigList();
        // List.equals needs the same size and pairwise equal elements in the same positions, which
        // here calls SingleConfigBean.equals.
        if (this$configList == null ? other$configList != null : !this$configList.equals(other$configList))
        { return false; }
        return true;
    }

    protected boolean canEqual(Object other)
    {
        return other instanceof StrategyConfigRequest;
    }

    /**
     * A null field contributes 43, so an instance with all three fields null hashes to 357642.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        Object $strategyId = this.getStrategyId();
        // With strategyId 5 and the other fields null, the steps are 1*59+5 = 64, then 64*59+43 =
        // 3819, then 3819*59+43 = 225364.
        result = result * PRIME + ($strategyId == null ? 43 : $strategyId.hashCode());
        Object $configId = this.getConfigId();
        result = result * PRIME + ($configId == null ? 43 : $configId.hashCode());
        Object $configList = this.getConfigList();
        // int arithmetic wraps silently on overflow. This is harmless, because the hash only has
        // to stay consistent with equals.
        result = result * PRIME + ($configList == null ? 43 : $configList.hashCode());
        return result;
    }

    public String toString()
    {
        // List.toString prints each entry through SingleConfigBean.toString, so nested values show
        // up in the output.
        return "StrategyConfigRequest(strategyId=" + this.getStrategyId() + ", configId=" + this.getConfigId() + ", configList=" + this.getConfigList() + ")";
    }

    /**
     * Its fields are checked only under the ConfigStrategy group. configIdList must be non-null
     * with at least one id, and appModuleId and type must be non-null.
     */
    @Valid
    public static class SingleConfigBean
    {
        /**
         * @notnull
         */
        @NotNull(message = "configIdList不能为null", groups = Associate.ConfigStrategy.class)
        @Size(min = 1, message = "configIdList至少有一个id", groups = Associate.ConfigStrategy.class)
        private List<Integer> configIdList;

        /**
         * @notnull
         */
        @NotNull(message = "应用板块id不能为null", groups = Associate.ConfigStrategy.class)
        private Integer appModuleId;

        /**
         * @notnull
         */
        @NotNull(message = "请选择效果", groups = Associate.ConfigStrategy.class)
        private Integer type;

        /**
         * Returns the stored list, so changes made by the caller show up in this entry's equals
         * and hashCode.
         */
        public List<Integer> getConfigIdList()
        {
            return this.configIdList;
        }

        public Integer getAppModuleId()
        {
            return this.appModuleId;
        }

        public Integer getType()
        {
            return this.type;
        }

        public void setConfigIdList(List<Integer> configIdList)
        {
            this.configIdList = configIdList;
        }

        public void setAppModuleId(Integer appModuleId)
        {
            this.appModuleId = appModuleId;
        }

        public void setType(Integer type)
        {
            this.type = type;
        }

        /**
         * Compares appModuleId, type and configIdList. configIdList order matters, so [1, 2] and
         * [2, 1] differ.
         */
        public boolean equals(Object o)
        {
            if (o == this) return true;
            if (!(o instanceof SingleConfigBean)) return false;
            SingleConfigBean other = (SingleConfigBean) o;
            if (!other.canEqual(this)) return false;
            // Fields are compared in a different order from their declaration, but that order does
            // not change the result.
            Object this$appModuleId = this.getAppModuleId();
            Object other$appModuleId = other.getAppModuleId();
            if (this$appModuleId == null ? other$appModuleId != null : !this$appModuleId.equals(other$appModuleId))
            { return false; }
            Object this$type = this.getType();
            Object other$type = other.getType();
            if (this$type == null ? other$type != null : !this$type.equals(other$type))
            { return false; }
            Object this$configIdList = this.getConfigIdList();
            Object other$configIdList = other.getConfigIdList();
            if (this$configIdList == null ? other$configIdList != null : !this$configIdList.equals(other$configIdList))
            { return false; }
            return true;
        }

        protected boolean canEqual(Object other)
        {
            return other instanceof SingleConfigBean;
        }

        /**
         * Uses the same fields as equals, with 43 for each null.
         */
        public int hashCode()
        {
            final int PRIME = 59;
            int result = 1;
            Object $appModuleId = this.getAppModuleId();
            // With appModuleId 2, type 1 and configIdList [3], the steps are 1*59+2 = 61, then
            // 61*59+1 = 3600. The list hash is 31*1+3 = 34, giving 3600*59+34 = 212434.
            result = result * PRIME + ($appModuleId == null ? 43 : $appModuleId.hashCode());
            Object $type = this.getType();
            result = result * PRIME + ($type == null ? 43 : $type.hashCode());
            Object $configIdList = this.getConfigIdList();
            result = result * PRIME + ($configIdList == null ? 43 : $configIdList.hashCode());
            return result;
        }

        public String toString()
        {
            // Prints fields in declaration order, which differs from the order used by equals and
            // hashCode.
            return "StrategyConfigRequest.SingleConfigBean(configIdList=" + this.getConfigIdList() + ", appModuleId=" + this.getAppModuleId() + ", type=" + this.getType() + ")";
        }
    }
}
