/*
 * Holds one partner record with address parts, last order and visit details, review data and
 * balances, and turns them into display strings. Every method reads only the constructor fields.
 * Only reviewStatus can change after construction.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerManagerBean(

    val province: String?,
    /**
     * 所在市
     */
    val city: String?,
    /**
     * 所在区或者县
     */
    val district: String?,
    /**
     * 所在街道或者镇
     */
    val street: String?,
    /**
     * 详细地址
     */
    val detailAddress: String?,
    /**
     * 上次下单间隔时间
     */
    val lastOrderIntervalDays: Int?,
    /**
     * 上次下单时间
     */
    val lastOrderTime: String?,
    /**
     * 上次拜访时间间隔
     */
    val lastVisitIntervalDays: Int?,
    /**
     * 上次拜访时间
     */
    val lastVisitTime: String?,

    val memberApplyId: String?,
    /**
     * 客户名称
     */
    val memberCompanyName: String?,
    /**
     * 会员真实姓名
     */
    val memberName: String?,
    val mobileNumber: String?,
    val openAccountFlag: Int?,
    val orderTotalAmount: Double?,
    val orderTotalCount: Int?,
    var reviewStatus: Int?,
    val rejectReason: String?,
    val reviewMemberName: String?,
    /**
     * 最后更新时间
     */
    val submitTime: String?,
    /**
     * 客户类型（1-品橙2-HWT）
     */
    val memberRoleType: String?,
    val memberKey: String?,
    val deadStatus: Int?,
    /**
     * 跟新客户状态
     */
    val updateReviewStatus: Int?,
    /**
     * 经纪人账户类型（1-个人账户，2-企业账户）
     */
    val memberAccountType: Int?,
    /**
     * 基本信息完善标记（0否，1是）
     */
    val basicInformationCompleteFlag: Int?,
    /**
     *钱包余额
     */
    val rechargeAvailableBalance: Double?,
    /**
     * 金币总数
     */
    val goldCoinTotalAmount: Double?,
    /**
     * 绑定客户总数
     */
    val bindCustomerCount: Int?,
    /**
     * 绑定本月客户总数
     */
    val bindCustomerThisMonthCount: Int?,
) : Serializable {
    /**
     * Joins the name and mobile number with two tabs. A null field shows as the text "null"
     * because Kotlin string templates render null that way.
     */
    val partnerName: String get() {
        return "$memberName\t\t$mobileNumber"
    }

    /**
     * Adds each non-empty address part followed by "/", with detailAddress last and no slash after
     * it. For example, province "A", city null, district "B" and no detail give "A/B/", and with
     * every part empty the result is "".
     */
    val partnerAdder: String get() {
        val detail = StringBuilder()
        if (!this.province.isNullOrEmpty()) {
            detail.append("${this.province}/")
        }
        if (!this.city.isNullOrEmpty()) {
            detail.append("${this.city}/")
        }
        if (!this.district.isNullOrEmpty()) {
            detail.append("${this.district}/")
        }
        if (!this.street.isNullOrEmpty()) {
            detail.append("${this.street}/")
        }
        if (!this.detailAddress.isNullOrEmpty()) {
            detail.append(this.detailAddress)
        }
        return detail.toString()
    }

   /**
    * The interval is shown only when lastOrderTime is non-empty, and a null interval shows as 0
    * days. Without a time, the label ends in a dash.
    */
   val orderLastTime:String get(){
       if (!this.lastOrderTime.isNullOrEmpty()) {
           return "上次下单时间：${this.lastOrderTime}\t\t间隔${this.lastOrderIntervalDays ?: 0}天"
       }
       return "上次下单时间：-"
   }
   /**
    * Follows the same rule as getOrderLastTime, using the visit time and the visit interval days.
    */
   val visitLastTime:String get(){
       if (!this.lastVisitTime.isNullOrEmpty()) {
           return "上次拜访时间：${this.lastVisitTime}\t\t间隔${this.lastVisitIntervalDays ?: 0}天"
       }
       return "上次拜访时间：-"
   }
}
