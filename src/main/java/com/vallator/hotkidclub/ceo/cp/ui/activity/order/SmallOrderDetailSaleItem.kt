/*
 * Renders the after-sale strip for one ordered product. updateState reads the product's after-sale
 * status and fills the status and description texts in the given view holder. It also toggles the
 * ll_sale container and wires it to open the after-sale detail screen. Those views are looked up
 * through the holder rather than this layout's own children. getTxtSaleContext builds the refund
 * summary shown once an after-sale has succeeded.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleDetailActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

/**
 * 订单内售后
 */
class SmallOrderDetailSaleItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
):FrameLayout(
    context,attrs,defStyleAttr
){
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.item_order_detail_sale,this)
    }

    fun updateState(helper: MyBaseViewHolder, item: ProductBean) {

        // Both texts restart empty on each call, so a status outside 2 to 4 clears text left by an
        // earlier product, while ll_sale keeps its earlier visibility for statuses outside 1 to 4.
        var txt1 = ""
        var txt2 = ""
        when (item.itemSaleAfterStatus) {
            1 -> helper.getView<LinearLayout>(R.id.ll_sale).visibility = View.GONE
            2 -> {
                txt1 = "售后中"
                // An updateImageFlag of 0 asks the user to edit the after-sale info; any other
                // value shows the waiting-for-review text.
                txt2 = if (item.updateImageFlag == 0){
                    "等待您修改售后信息"
                }else {
                    "等待客服审核中..."
                }
                helper.getView<LinearLayout>(R.id.ll_sale).visibility = View.VISIBLE
            }
            3,4 -> {
                txt1 = "售后成功"
                txt2 = getTxtSaleContext(item.rmbRefundsAmount,item.goldRefundsAmount)
                helper.getView<LinearLayout>(R.id.ll_sale).visibility = View.VISIBLE
            }
        }

        helper.getView<TextView>(R.id.tv_after_sale_status).text = txt1
        helper.getView<TextView>(R.id.tv_status_desc).text = txt2

        // The listener is replaced on each call, so it always opens the current item's
        // afterSaleNo; a tap for which doubleClick returns true is ignored.
        helper.getView<LinearLayout>(R.id.ll_sale).setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            SmallBAfterSaleDetailActivity.start(helper.mContext,item.afterSaleNo)
        }

    }

    /**
     * amountType 0 builds a cash refund line, any other value a gold-coin line; e.g. 0, "12.50"
     * and method "M" give 已退款¥12.50M.
     */
    private fun getTxtContext(
        amountType:Int,
        refundsAmount: String?,
        goldCoinRefundsAmount: String?,
        transactionMethodName: String?
    ):String {
        val stringBuilder = StringBuilder()
        if (amountType == 0) {
            stringBuilder
                .append("已退款")

            stringBuilder
                .append("¥$refundsAmount")

            stringBuilder
                .append(transactionMethodName)

        } else {
            stringBuilder
                .append("已发放")

            stringBuilder
                .append("¥$goldCoinRefundsAmount")

            stringBuilder
                .append("旺金币")

            stringBuilder
                .append(transactionMethodName)
        }

        return stringBuilder.toString()

    }

    /**
     * Both amounts go through formatDouble2, giving 已售后¥<rmb>人民币及¥<gold>旺金币.
     */
    private fun getTxtSaleContext(rmbRefundsAmount: Double?, goldRefundsAmount: Double?): String {
        val stringBuilder = StringBuilder()

        stringBuilder.append("已售后")

        stringBuilder.append("¥${formatDouble2(rmbRefundsAmount)}")

        stringBuilder.append("人民币及")

        stringBuilder.append("¥${formatDouble2(goldRefundsAmount)}")

        stringBuilder.append("旺金币")
        return stringBuilder.toString()
    }
}
