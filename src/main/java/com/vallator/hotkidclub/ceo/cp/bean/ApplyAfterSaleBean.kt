package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * editModel   :   false  新增    true   编辑
 */
@Parcelize
data class ApplyAfterSaleBean @JvmOverloads constructor(
    val isEditModel: Boolean, //是否编辑模式
    val afterSaleType: String,
    val orderId: String?,
    val orderStatus: String?,
    val channelId: String,
    val goldCoinRefundsRemark: String?,
    var orderItemList: ArrayList<OrderItemList>,
    var groupItems: ArrayList<OrderItemList>,
    val onlinePay: Int = -1, //是否在线支付（不可拆分支付）
    val reasonId: Int = -1, //退货原因编号
    val reasonInfo: String? = "", //退货备注
    val images: List<String>? = ArrayList(),
    val remark: String? = "", //退货原因备注
    val amountType: Int = -1 //		退款方式,0-退到支付的地方,1-原路返回
) : Parcelable
