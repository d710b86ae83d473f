/*
 * Holds one discount rule tier as plain data: the current threshold and reduction amount, the next
 * tier's threshold and amount, integer type codes, and display labels and description lines.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

/**
 * Every property is nullable except selectAmount, so a constructor call must always pass a Double
 * for it; as a data class it also gets value-based equality and copy.
 */
data class ReductionRuleBean(
//    内部唯一标识
        val actReductionId: String?,
//    区间多活券id
        val actCombinationId: String?,
//    1-多选一，2-多选多
        val activityChoiceType: Int?,
//    活动名
        val activityName: String?,
//    1-单跨类，2，跨类
        val activityType: Int?,
//    活动标签
        val activityTagName: String?,
//    规则下一档优惠多少钱
        val nextReductionAmount: Double?,
//    规则下一档多少门槛
        val nextThresholdAmount: Double?,
//    满减规则满足时减去的金额/ 优惠券id
        val reductionAmount: Double?,
//    规则描述
        val reductionDesc: String?,
//    满减规则的信息说明
        val ruleDescList: MutableList<String>?,
//    可复购阶梯
        val repurchaseAmount: Double?,
//    1-满减(减金额)/指定满返(送券)
//  2-指定满赠(送商品)
        val reductionActRuleType: Int?,
//    满减活动档位名称
        val reductionActTagName: String?,
//    1-满减(减金额)
//    2-指定满返(送券)
//    3-指定满赠(送商品)
        val ruleType: Int?,
//    已选择
        val selectAmount: Double,
//    满减规则满足的门槛值
        val thresholdAmount: Double?,
//    是否包邮档:1-是|0-否,
        val reductionActFlag: Int?,
//    商品标签
        val  actBuyLabelName: String?,
//    购物车标签
        val actShowTagName: String?

)
