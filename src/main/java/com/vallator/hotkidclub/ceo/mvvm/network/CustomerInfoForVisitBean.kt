/*
 * Holds one customer's visit record, with every field nullable, and derives display text from it:
 * scaled performance with a matching unit, contact plus phone, a visit-status label and a
 * dash-joined region path. Each derived property turns null into 0 or an empty string instead of
 * failing.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvvm.formatMoney

/**
 * 客户拜访信息
 */
data class CustomerInfoForVisitBean(
    val area: String?,
    val region: String?,
    val province: String?, // 浙江 福建 上海等	String
    val company: String?,
    val branch: String?,
    val contact: String?, //联系人
    val contactPhone: String?, //联系人手机号
    val customerId: String?,
    val customerName: String?,
    val lastQuerterPerformanceNum: Double?, //上季度业绩
    val lastVisitTime: String?, //上一次拜访时间	String
    val visitStatus: Int?, //拜访状态
    val isOverTime: Int?, //是否逾期
    val overDays: Int?, //逾期天数	Int32
    val gapDays: Int?,//拜访周期间隔天数
) {

    //客户拜访上季度业绩，满一万时以万为单位
    val lastQuerterPerformanceNum_2: String get() {
        // Null counts as 0.0, and the same 10000 threshold is used in lastQuerterPerformanceUnit
        // so the number and unit match: 25000.0 becomes 2.5 before formatMoney with 万元, while
        // 9999.0 stays 9999.0 with 元.
        if ((lastQuerterPerformanceNum ?: 0.0) >= 10000.0) {
            var num = (lastQuerterPerformanceNum ?: 0.0) / 10000
            return num.formatMoney()
        }
        return (lastQuerterPerformanceNum ?: 0.0).formatMoney()
    }

    // 万元或者元
    val lastQuerterPerformanceUnit: String get() {
        if ((lastQuerterPerformanceNum ?: 0.0) >= 10000.0) {
            return "万元"
        }
        return "元"
    }

    //联系人 姓名+手机号
    val contactName: String get() {
        // When both parts are null the result is a single space.
        return "${contact ?: ""} ${contactPhone ?: ""}"
    }

    //拜访状态文案：2 已拜访，3 已汰换，其余 去拜访
    val visitStatus_2: String get() {
        // A null status becomes 0, which falls to 去拜访.
        return when (visitStatus ?: 0) {
            2 -> "已拜访"
            3 -> "已汰换"
            else -> {
                "去拜访"
            }
        }
    }

    //拜访区域
    val regionNme: String get() {
        val regionStr = java.lang.StringBuilder()
        // Only non-empty parts are appended, with a dash only when text already precedes, so area
        // "华东", region null and province "浙江" give "华东-浙江".
        if (!area.isNullOrEmpty()) {
            regionStr.append(area)
        }
        if (!region.isNullOrEmpty()) {
            if (regionStr.isNotEmpty()) {
                regionStr.append("-")
            }
            regionStr.append(region)
        }
        if (!province.isNullOrEmpty()) {
            if (regionStr.isNotEmpty()) {
                regionStr.append("-")
            }
            regionStr.append(province)
        }
        if (!company.isNullOrEmpty()) {
            if (regionStr.isNotEmpty()) {
                regionStr.append("-")
            }
            regionStr.append(company)
        }
        if (!branch.isNullOrEmpty()) {
            if (regionStr.isNotEmpty()) {
                regionStr.append("-")
            }
            regionStr.append(branch)
        }
        return regionStr.toString()
    }

}
