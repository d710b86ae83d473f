/*
 * Binds one ProductBean per row of a product list: image, name, spec, product groups, a support
 * tag, unit price and a payable line. The payable amount is supplyPrice times quantity, and the
 * difference subtracts the gold-coin amount used for that item. The difference is colored by its
 * sign so that an amount still owed stands out. NormalShopProductInfoDialog uses this adapter for
 * its list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.getResColor

class NormalShopProductInfoAdapter :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_normal_shop_deduct_1) {
    override fun convert(holder: BaseViewHolder, bean: ProductBean?) {
        if (bean != null) {
            // Only a flag of exactly 1 counts as a shortage; null or any other value leaves the
            // sts view in the opposite state.
            val isInsufficient = bean.normalPtTastSkuGoldCoinShortageFlag == 1
            holder.setGone(R.id.sts, isInsufficient)
            val templateURL = ImageURL.getTemplateURL(bean.productTemplateCode, bean.itemImageNames)
            holder.getView<ImageView>(R.id.commodity_image).loadNetUrl(templateURL)
            holder.setText(R.id.tv_shop_name, bean.name)
            holder.setText(R.id.tv_shop_specs, bean.productTemplateName)
            //产品组
            val groupNameList = bean.groupNameList
            holder.setGone(R.id.tv_product_group, !groupNameList.isNullOrEmpty())
            // Blank names are dropped before joining with "、", so ["A", " ", "B"] gives "A、B"; the
            // group view is shown only when the list is non-empty.
            val s = groupNameList?.filter { !it.isNullOrBlank() }?.joinToString("、")
            holder.setText(R.id.tv_product_group, "产品组：$s")
            //使用类型
            holder.setGone(R.id.tv_coin_type, !bean.normalWJBSupportTagDesc.isNullOrEmpty())
            holder.setText(R.id.tv_coin_type, bean.normalWJBSupportTagDesc)

            holder.setText(R.id.tv_item_shop_price, bean.supplyPrice.formatDouble2(12))
            holder.setText(R.id.tv_num, "x" + bean.quantity)
            holder.setGone(R.id.tv_num, true)

            //应付
            val pay = bean.supplyPrice * bean.quantity
            // Worked case: price 10.5 and quantity 3 give pay 31.5; with 20 deducted the
            // difference is 11.5, which is positive and uses color_FA2C19. A deduction that
            // reaches or exceeds pay gives zero or less and uses color_343434.
            val difference = pay - bean.normalPtTastSkuGoldCoinUsedAmount
            holder.setText(R.id.tv_pay_price, "应付：${pay.formatDoubleFixed()}")
            holder.setText(
                R.id.tv_deduct_price,
                "可抵扣：${bean.normalPtTastSkuGoldCoinUsedAmount.formatDoubleFixed()}"
            )
            holder.setText(
                R.id.tv_difference,
                "差：${difference.formatDoubleFixed()}"
            )
            holder.setTextColor(
                R.id.tv_difference, getResColor(
                    if (difference > 0) R.color.color_FA2C19
                    else R.color.color_343434
                )
            )
        }
    }
}
