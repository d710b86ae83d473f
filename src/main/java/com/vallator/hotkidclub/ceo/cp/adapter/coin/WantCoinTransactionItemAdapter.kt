/*
 * Binds one CoinMonthBean transaction into a row: a coloured one-character tag, the signed or
 * transfer amount and a currency line chosen by transactionType, then the business type, cause,
 * time, end balance and flag view set for every type. No state is kept between calls;
 * WantCoinTransactionListAdapter creates one of these per month row and supplies its list.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.coin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinMonthBean
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.isAnyNullOrBlack

class WantCoinTransactionItemAdapter :
    BaseQuickAdapter<CoinMonthBean, MyBaseViewHolder>(R.layout.item_want_coin_transaction_list_detail) {

    override fun convert(holder: MyBaseViewHolder, data: CoinMonthBean?) {
        data?.run {
            val view = holder.getView<ShapeTextView>(R.id.tv_type)
            // Holds comma-separated currency names; "A,B" splits into two entries and triggers the
            // multi-currency text, while null or a single name falls back to the full description.
            val list = amountSubTypeDesc?.split(",")
            // A null type is treated as 1; values other than 1, 2 or 3 skip this block, so
            // tv_type, tv_price_1 and tv_title_2 are not set for them.
            when (transactionType ?: 1) {
                1 -> {
                    view.text = "收"
                    view.shapeDrawableBuilder.setSolidColor(getResColor(R.color.color_416FFC))
                        .intoBackground()
                    holder.setText(
                        R.id.tv_price_1,
                        "+ ${totalChangeAmount.formatDoubleFixed()}"
                    )
                    holder.setText(
                        R.id.tv_title_2,
                        if ((list?.size ?: 0) > 1) {
                            "${list?.safeGet(0)}…等多币种"
                        } else {
                            amountSubTypeDesc ?: ""
                        }
                    )
                }
                2 -> {
                    view.text = "支"
                    view.shapeDrawableBuilder.setSolidColor(getResColor(R.color.color_FF741A))
                        .intoBackground()
                    holder.setText(
                        R.id.tv_price_1,
                        "- ${totalChangeAmount.formatDoubleFixed()}"
                    )
                    holder.setText(
                        R.id.tv_title_2,
                        if ((list?.size ?: 0) > 1) {
                            "${list?.safeGet(0)}…等多币种"
                        } else {
                            amountSubTypeDesc ?: ""
                        }
                    )
                }
                // Transfers carry no sign: the amount is shown as a quota, and the currency line
                // names the before and after currencies inside curly quotes.
                3 -> {
                    view.text = "转"
                    view.shapeDrawableBuilder.setSolidColor(getResColor(R.color.color_FFB600))
                        .intoBackground()
                    holder.setText(
                        R.id.tv_price_1,
                        "转换额度 ${totalChangeAmount.formatDoubleFixed()}"
                    )
                    holder.setText(
                        R.id.tv_title_2,
                        "\u201C${beforeAmountSubTypeDesc ?: ""}\u201D转\u201C${afterAmountSubTypeDesc ?: ""}\u201D"
                    )
                }
            }

            holder.setText(R.id.tv_title_1, transactionBusinessTypeDesc ?: "")
            holder.setText(
                R.id.tv_title_3,
                "变更原因：${cause.isNullOrBlank().run { if (this) "-" else cause }}"
            )
            holder.setText(R.id.tv_title_4, transactionTime ?: "")
            holder.setText(
                R.id.tv_price_2, "余额：${memberEndAmount.formatDoubleFixed()}"
            )
            // Visibility of the balance line follows isAnyNullOrBlack on memberEndAmount, so its
            // text above may be set yet hidden.
            holder.setGone(R.id.tv_price_2, memberEndAmount.isAnyNullOrBlack().not())

            holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != mData.size - 1)
        }
    }
}
