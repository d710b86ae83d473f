/*
 * Builds a text breakdown of the gold coin balance and shows it in an info dialog. The dialog
 * hides its first info line and has a single confirm button.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import android.view.View
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallExchangeShopCarItem
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

/**
 * 查看旺金币详情
 */
class GoldCoinDetailDialogAction(private val item: SmallExchangeShopCarItem) : ((GoldCoinBean) -> Unit) {
    override fun invoke(value: GoldCoinBean) {
        // Lists four amounts in order: the total, then the common, product-group and single-SPU
        // shares. Each amount is formatted with formatMoney, and the groups are separated by blank
        // lines.
        val data = StringBuilder().apply {
            append("可用旺金币总计：${formatMoney(value.totalAmount)}\n\n")
            append("通用旺金币全部商品可用：\n")
            append("通用旺金币：${formatMoney(value.commonTypeTotalAmount)}\n\n")
            append("产品组旺金币仅可以使用在产品组内的商品：\n")
            append("产品组旺金币：${formatMoney(value.productGroupTotalAmount)}\n\n")
            append("单品币仅能使用在单一品项上：\n")
            append("SPU专属旺金币：${formatMoney(value.spuAmountTotalAmount)}")
        }

        GiveRidgeInfoDialog.Builder(item.context)
                .setInfo1Visible(View.GONE)
                .setTitle("旺金币详情")
                .setData2(data)
                .setButtonText("确认")
                .show()
    }
}
