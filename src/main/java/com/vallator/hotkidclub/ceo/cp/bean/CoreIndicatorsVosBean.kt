/*
 * Serializable, mutable core-indicator entry whose deepCopy yields a separate instance, so
 * reassigning one copy's fields leaves the other unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CoreIndicatorsVosBean(
    var coreIndicatorsType: Int? = null, // 核心指标类型
    var coreIndicatorsTypeName: String? = null,
    var coreIndicatorsApplyValue: String? = null,// 申请值
    var requiredFlag: Int? = null, // 是否必申
    var coreIndicatorsValue: String? = null, // 核心指标值
): Serializable {
    /**
     * Every field is an Int or String, both immutable, so copying references is enough; the copy
     * compares equal to the original.
     */
    fun deepCopy(): CoreIndicatorsVosBean {
        return CoreIndicatorsVosBean(
            coreIndicatorsType,
            coreIndicatorsTypeName,
            coreIndicatorsApplyValue,
            requiredFlag,
            coreIndicatorsValue
        )
    }
}
