package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 功能：业务-任务
 */
data class BranchTaskBean(
    val accountingMethod: Int?,//核算方式
    val applyType: Int?,//申请类型
    val actualParticipants: Int?,//实际参与人数
    val rebateParticipants: Int?,//可获得奖励活动参与人数
    val cycleEndTime: String?,//周期结束
    val cycleStartTime: String?,//周期开始
    val filterCommodityFlag: Boolean?,//是否单独设置过滤商品
    val filterCommodityInfos: List<TargetCommodityInfo>?,//过滤商品集合
    val filterCommodityNames: List<String>?,//过滤商品名称
    val memberTargetRebateInfos: List<PartnerTargetInfo>?,//返利信息
    val participants: Int?,//参与人数
    val participationUsers: List<ParticipationUser>?,//参与用户
    val receiveTime: String?,//奖励发放时间
    val rewardType: Int?,//奖励类型
    val supremeRebate: Double?,//返利点
    val targetCommodityInfos: List<TargetCommodityInfo>?,//目标商品集合
    val targetCommodityNames: List<String>?,//目标商品名称
    val targetId: String?,//目标id
    val targetName: String?,//目标名称
    val targetRules: List<BranchTargetRule>?,//任务规则
    val targetType: Int?,//目标类型
    val targetUsers: String?,//目标用户
    val userType: Int?,//用户类型
    val single: Int?,//单笔达成
    val superposition: Int?,//金额是否累加
    val orderType: String? //订单数据类型
)
