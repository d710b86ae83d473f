/*
 * Turns a serializable after-sale record into a styled refund summary. getTxtContext reads the
 * four refund amounts and transactionMethodName, and it calls formatTxt once for each piece it
 * shows. Each piece is a plain prefix, a red amount and a plain suffix. The pieces are appended in
 * a fixed order: goods refund first, then the freight refund.
 */
package com.vallator.hotkidclub.ceo.common.bean

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import java.io.Serializable

/**
 * Only the refund amounts and transactionMethodName feed the derived text. The other fields are
 * carried as plain data, and Serializable lets the whole record be serialized as one object.
 */
data class AfterSaleDetailBean(
    var afterSaleNo: String,
    var afterSaleType: Int,
    var imageUrl: String? = null,
    val images: MutableList<String>?,
    var itemImageNames: String,
    var method: String? = null,
    var name: String? = null,
    var productTemplateCode: String? = null,
    var productTemplateName: String? = null,
    var reasonId: Int,
    var refundsAmount: Double,
    var goldCoinRefundsAmount: Double,
    var remark: String? = null,
    var status: String,
    var transactionMethodName: String? = null,
    var smallTargetTransactionMethodName: String? = null,
    var grandTotal: String,
    var orderStatus: String,
    var placedAt: String,
    var orderCode: String,
    var reasonInfo: String,
    var rejectReason: String,
    val saleAfterLogResponseList: MutableList<AfterSaleLogBean>?,
    val commodityBatchList: MutableList<CommodityBatchListBean>,
    val quantity: Int,
    val submitedSaleCount: Int, //已申请售后商品数量
    val isGiveaway: Int,  //是否赠品0非赠品 1赠品
    val supplyPrice: Double, //供货价
    val specRetailPayPrice: Double,  //零售价
    var key: String,//申请售后的key
    val revokeStatus: Int,//撤销状态0：可撤销 1：不可撤销
    val amountType: Int,//退款现返类型 0：商品总额 1：固定值
    val receivedTimeOut: Int, //是否超过七天，1-未超过七天，0-已经超过7天
    val deliveryFee: Double,//运费
    val deliveryFeeDiscount: Int,//运费优惠0：无优惠 1：满足免邮条件
    val type: String,//0:售后，1：跨境退货，2：退货申请单
    val evaluationEditFlag: String?, //是否编辑过
    val evaluationId: String?,
    val goldCoinRefundsRemark: String?,//运营手动退款备注
    val onlinePay: Int = -1,//是否是线上交易,0-否;1-是
    val substituteType: Int,//0：散批商品，1：场贸商品，2：同货源商品替代
    val groupFlag: Int,//是否组合商品[0:否 1:是]
    val rmbRefundsAmount: Double, //人名币退款金额
    val goldRefundsAmount: Double, //旺金币退款金额
    val deliveryFeeRmbRefundsAmount: Double, //运费退人名币退款金额
    val deliveryFeeGoldRefundsAmount: Double, //运费退旺金币退款金额
    val memberKey: String
) : Serializable {
    // Any amount that is zero or below is skipped. If all four amounts are zero or below, the
    // builder comes back empty.
    fun getTxtContext(): SpannableStringBuilder {
        val txtSpan = SpannableStringBuilder()
        // The RMB amount comes first when present, and any gold-coin amount is chained after it
        // with " 及". A missing transactionMethodName leaves empty brackets after 人民币.
        if (rmbRefundsAmount>0){
            txtSpan.append(formatTxt("已退回","¥${rmbRefundsAmount.formatDouble2()}","人民币（${transactionMethodName?:""}）"))
            if(goldRefundsAmount>0){
                txtSpan.append(formatTxt(" 及","¥${goldRefundsAmount.formatDouble2()}","旺金币"))
            }
        }else{
            // With no RMB refund, a gold-coin amount opens the text itself, so it needs its own "
            // 已退回" prefix.
            if(goldRefundsAmount >0){
                txtSpan.append(formatTxt(" 已退回","¥${goldRefundsAmount.formatDouble2()}","旺金币"))
            }
        }
        // The freight part always starts on a new line with 含. For example, rmb 0, gold 5, freight
        // rmb 0 and freight gold 3 gives "已退回¥5.00旺金币", then a line break, then "含¥3.00旺金币运费"
        // (amounts as formatted by formatDouble2).
        if (deliveryFeeRmbRefundsAmount>0){
            txtSpan.append(formatTxt(" \n含","¥${deliveryFeeRmbRefundsAmount.formatDouble2()}","人民币（${transactionMethodName?:""}）"))
            if(deliveryFeeGoldRefundsAmount>0){
                // Here the unit 旺金币 sits inside the red middle part and 运费 is the plain suffix.
                // This differs from the goods lines, where the unit is the suffix.
                txtSpan.append(formatTxt(" 及","¥${deliveryFeeGoldRefundsAmount.formatDouble2()}旺金币","运费"))
            }
        }else{
            if(deliveryFeeGoldRefundsAmount>0){
                txtSpan.append(formatTxt(" \n含","¥${deliveryFeeGoldRefundsAmount.formatDouble2()}旺金币","运费"))
            }
        }
        return txtSpan
    }

    // Joins the three parts, with the middle part shown in red
    private fun formatTxt(str1:String,str2:String,str3:String):SpannableStringBuilder{
        val sp1 = SpannableStringBuilder()
        val startSpan=SpannableString(str1)
        val centerSpan = SpannableString(str2)
        // SPAN_INCLUSIVE_EXCLUSIVE spans the whole amount text, and the span is carried along when
        // the part is appended into sp1.
        centerSpan.setSpan(
            ForegroundColorSpan(-0x10000),
            0,
            centerSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val endSpan=SpannableString(str3)
        sp1.append(startSpan)
            .append(centerSpan)
            .append(endSpan)
        return sp1
    }
}
