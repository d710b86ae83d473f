/*
 * Binds one cart item per row for the trial-shop product info list: image, names, group and SPU
 * labels, price, quantity, and a summary of payable, deductible and difference amounts. When the
 * item carries coin discount details, the row hosts a nested vertical RecyclerView driven by
 * TrialShopProductInfoItemAdapter; otherwise a label takes that slot. Rows are filled through
 * setNewData, as TrialShopProductInfoDialog.Builder.setData does.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class TrialShopProductInfoAdapter : BaseQuickAdapter<CartItemList, BaseViewHolder>(R.layout.item_trial_shop_deduct_1) {
    override fun convert(holder: BaseViewHolder, bean: CartItemList?) {
        bean?.run {

            // The sts flag depends only on goldCoinSufficientFlag differing from 1, so every value
            // other than 1 gets the same treatment.
            holder.setGone(R.id.sts, goldCoinSufficientFlag != 1)

            holder.getView<ImageView>(R.id.commodity_image).loadNetUrl(ptImages)
            holder.setText(R.id.tv_shop_name,scName)
            holder.setText(R.id.tv_shop_specs,ptName)
            holder.setGone(R.id.tv_product_group, !groupNameList.isNullOrEmpty())
            // Null and blank names are dropped before joining with "、", so a list of "A", "" and
            // "B" shows 产品组：A、B.
            holder.setText(R.id.tv_product_group,"产品组：" + groupNameList?.filter {
                !it.isNullOrBlank()
            }?.joinToString("、"))
            holder.setGone(R.id.tv_product_spu, !scSpuNameList.isNullOrEmpty())
            holder.setText(R.id.tv_product_spu,"SPU：" + scSpuNameList?.filter {
                !it.isNullOrBlank()
            }?.joinToString("、"))
            holder.setText(R.id.tv_item_shop_price,formatDouble2(supplyPrice,12))
            holder.setText(R.id.tv_num,"x$quantity")//属性 数量
            // Payable is unit price times quantity, and a null deductible counts as 0. For
            // example, supplyPrice 12.5 and quantity 3 give 37.5; a deductible of 30 leaves a
            // difference of 7.5, which is above zero and so uses color_FA2C19, while zero or less
            // uses color_343434.
            val pay = supplyPrice * quantity
            val difference = pay - (goldCoinDeductibleAmount?:0.0)
            holder.setText(R.id.tv_pay_price,"应付：${formatDoubleFixed(pay)}")
            holder.setText(R.id.tv_deduct_price,"可抵扣：${formatDoubleFixed(goldCoinDeductibleAmount)}")
            holder.setText(R.id.tv_difference,"差：${formatDoubleFixed(difference)}")
            holder.setTextColor(R.id.tv_difference, getResColor(if (difference > 0) R.color.color_FA2C19 else R.color.color_343434))

            // tv_deduct and recycle_deduct always get opposite flags, so the row switches between
            // the label and the nested list; the return leaves convert before any nested adapter
            // is built.
            if (goldCoinDiscountDetailList.isNullOrEmpty()) {
                holder.setGone(R.id.tv_deduct, true)
                holder.setGone(R.id.recycle_deduct, false)
                return
            }
            holder.setGone(R.id.tv_deduct, false)
            holder.setGone(R.id.recycle_deduct, true)
            val adapter = TrialShopProductInfoItemAdapter()
            holder.getView<RecyclerView>(R.id.recycle_deduct).run {
                layoutManager = LinearLayoutManager(mContext)
                this.adapter = adapter
                // A recycled row may bind the same RecyclerView many times, so checking
                // itemDecorationCount stops the 14dp spacing from stacking on every bind, while
                // the layout manager and adapter are simply replaced.
                if (itemDecorationCount == 0) addItemDecoration(
                    SpacesItemDecoration(
                        14f.dip2px(),
                        false,
                        0,
                        false
                    )
                )
            }
            adapter.setNewData(goldCoinDiscountDetailList)
        }
    }
}
