/*
 * Holds one customer store record as a serializable data class whose fields mostly default to
 * empty strings or zero, so a record with only some fields given still constructs. A few
 * properties are var, such as the selection flag, distance and rejection reason, and can change
 * after construction. Computed getters turn stored fields into display text: a combined address,
 * type labels looked up through TypeMap, and a last-order line.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * isSelect. Toggling selection therefore changes equality and the hash, which matters when
 * instances sit in sets or map keys.
 */
data class CustomerBean(
    //客户ID
    val id: String? = "",
    //会员名称
    val memberName: String? = "",
    //会员KEY
    val memberKey: String? = "",
    // 门店地址
    val contactAddress: String? = "",
    //区域信息
    val detailAddress: String? = "",
    //二批编码
    val customerId: String = "",
    //客户星级
    val customerLevel:String? = "",
    //客户名称
    val customerName: String = "",
    //客户状态,1-在营, 2-停营， 3-闭店
    val customerStatus: Int = -1,
    //客户修改审核:0:未审核,1:审核中,2:审核通过,3:审核驳回
    val updateStatus:Int = 0,
    //含义一样:0:未审核,1:审核中,2:审核通过,3:审核驳回 0
    val state:Int = 0,
    //渠道类型
    val channelType:String? = "",
    //客户类型
    val customerType:Int = 0,
    //开业类型：1-新开业，0-旧
    val openType:Int = 0,
    //上次订单时间
    val lastOrderTime:String? = "",
    //上次拜访时间
    val lastVisitTime:String = "",
    //距上次拜访间隔天数
    val intervalDays:Int = 0,
    //距上次订单间隔天数
    val orderIntervalDays:Int = 0,
    //是否拜访
    val isVisit: String = "",
    //经度
    val longitude:String? = "",
    //纬度
    val latitude:String? = "",
    //申请修改提交时间
    var commitTime:String ? = "",
    //申请修改驳回原因
    var rejectReason:String?="",
    //门店与定位距离
    var distance:Double? = 0.0,
    //门店联系人
    var contact:String? = "",
    var contactPhone:String? = "",
    //总规上月订单笔数
    var orderTotals:String? = "",
    //总规上月订单金额
    var orderAmount:Double? = 0.0,
    //是否选中
    var isSelect:Boolean = false,
    //客户商品组
    var productGroups : String? = "",
    //商品组ID
    var productGroupIdList:List<String>? = emptyList(),

    val storeSize:String? ="",
    //门店位置 1街外，2街里
    val salesroomLocation:String? = "",
    //门店是否关闭营业 1是 0否
    val operatingStatus :Int? =0,
    //信息缺失项 0正常，其他错失 1,2,3,4,5,6,7  组合排序
    val isMissing:Int? = 0,
    //门牌号
    val detailAddressHouseNumber:String? = "",
    //客户渠道-一级
    var storeTypeLevel1:String ? = "",
    //客户渠道-二级
    var storeTypeLevel2:String ? = "",
    //客户渠道-三级
    var storeTypeLevel3:String ? = "",
    //是否配送NDC商品
    val distributionTerminalFlag: Int? = 0,
    //是否提报NDC商品
    val displayTerminalFlag: Int? = 0,
    ) : Serializable {
    //客户经营地址
    val customerAddress: String
        get() = "${contactAddress?:""}/${detailAddress?:""}${detailAddressHouseNumber?:""}"

    /**
     * Has no backing field, so TypeMap.getCustomerType runs on each read for the current
     * customerType code. Its possibly null result is returned unchanged.
     */
    val customerType_2: String?
        get() = TypeMap.getCustomerType(customerType)


    //客户类型
    val newCustomerType: String
        get() = TypeMap.getOpenType(openType) + "-" + TypeMap.getCustomerType(customerType)

    /**
     * Yields an empty string when lastOrderTime is null or empty. Otherwise it yields the Chinese
     * prefix followed by the stored time text.
     */
    val lastTime: String
        get() = if (lastOrderTime.isNullOrEmpty()) {
            ""
        } else {
            "上次下单时间：$lastOrderTime"
        }

}
