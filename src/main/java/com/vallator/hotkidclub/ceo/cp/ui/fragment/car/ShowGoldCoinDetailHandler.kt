/*
 * Shows a dialog that breaks down gold coin balances by kind; a null bean shows nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import android.view.View
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class ShowGoldCoinDetailHandler(
    private val fragment: SmallCarFragment
) : (GoldCoinBean?) -> Unit {
    override fun invoke(data: GoldCoinBean?) {
        if (data != null) {
            // The total comes first, then three sections (common, product group, single SPU), each
            // with an explanation line and a formatted amount, separated by blank lines. The total
            // is read from totalAmount rather than summed from the three.
            val builder = StringBuilder()
            builder.append(
                "可用旺金币总计：" + "${formatMoney(data.totalAmount)}" + "\n"
            )
            builder.append("\n")
            builder.append("通用旺金币全部商品可用：\n")
            builder.append("通用旺金币：${formatMoney(data.commonTypeTotalAmount)}" + "\n")
            builder.append("\n")
            builder.append("产品组旺金币仅可以使用在产品组内的商品：\n")
            builder.append("产品组旺金币：${formatMoney(data.productGroupTotalAmount)}" + "\n")
            builder.append("\n")
            builder.append("单品币仅能使用在单一品项上：\n")
            builder.append("SPU专属旺金币：${formatMoney(data.spuAmountTotalAmount)}")
            // Only the second data area carries the text, and the first info area is hidden.
            GiveRidgeInfoDialog.Builder(fragment.context)
                .setInfo1Visible(View.GONE)
                .setTitle("旺金币详情")
                .setData2(builder)
                .setButtonText("确认")
                .show()
        }
    }

}
