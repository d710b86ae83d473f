package com.vallator.hotkidclub.ceo.common.bean

/**
 * Package: com.vallator.hotkidclub.ceo.common.bean
 * ClassName: SystemRegion
 * Description: 商品系统大区
 *
 * @param distributorMemberKey 创建主体key
 * @param memberCompanyName  创建主体名称
 * @param systemRegionCode   系统大区编码
 * @param systemRegionName   系统大区名称
 */

data class SystemRegion(
        val distributorMemberKey: String?,
        val memberCompanyName: String?,
        var systemRegionCode: String?,
        var systemRegionName: String?
)
