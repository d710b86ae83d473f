package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**------------------------------------------------
» @Desc 发票订单
------------------------------------------------**/
data class InvoiceOrderBean(
        val deliveryFee: Double?,
        val grandTotal: Double?,
        val invoiceTotal: Double?,
        val itemsTotal: Int,
        val orderCode: String,
        val orderStatus: String,
        val itemSaleAfterStatus: Int?,
        var isCheck : Boolean,//是否选中
        val itemResponseList: List<PtImages>,
        val orderTypeDesc: String?,

        val type: Int?,
        val customerNo: String?,
        val customerName: String?,
        val placedAt: String?,
        val paymentName:String?,
        val paymentType:Int?,
        val productGroupId: String?,//"组合ID"
        val productGroupName: String?,//"组合名",
        val productRmbRefundsAmount: Double?,//"退款金额"
        val key: String?,
        val method: String?,
        val payType: Int?,
        val transactionMethodName: String?

) :Serializable {

}
