package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 首页 - 活动-工作台内容
 * @param actId 活动id
 * @param productGroupNameRemark   备注商品套餐名称SKU（商品详情页-基本信息-标题下）
 * @param actName      活动名称
 * @param msgStartDate 消息推送开始时间
 * @param msgEndDate   消息推送结束时间
 * @param location 位置
 * @param actExhibitionStatus 活动展示状态：0无 1待审核 2审核驳回 3审核通过 4活动中
 */
data class ActivityContextBean(
    val actId: String?,
    val productGroupNameRemark: String?,
    val actName: String?,
    val msgStartDate: String?,
    val msgEndDate: String?,
    val location: String?,
    val actExhibitionStatus: Int?
)
