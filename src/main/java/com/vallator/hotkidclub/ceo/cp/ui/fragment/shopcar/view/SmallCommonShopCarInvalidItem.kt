/*
 * Fills one cart row from a ShopCarItem that SmallCommonShopCarAdapter passes to convert, using
 * the layout inflated by SimpleFrameLayoutToView. The constructor's itemType only chooses the row
 * background, once. convert reads everything from item.wpProductTemplate and does nothing when the
 * wrapper is null, holds a non-ShopCarItem, or has no template. It writes the image, name, spec,
 * first batch's production month, price, discount text and selection state to the view holder in
 * that order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

import android.content.Context
import android.graphics.Color
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.SmallShopCarContract
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallCommonShopCarAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallCommonShopCarInvalidItem(context: Context, itemType: Int)
    : SimpleFrameLayoutToView(R.layout.common_shop_car_invalid_products_item,
        context), SmallShopCarContract {

    /**
     * Corner argument for the type 7 background, computed once per view.
     */
    val dp7 = 7.dp

    init {
        // Types other than 3 and 7 set no background here, leaving the layout's own.
        when (itemType) {
            3 -> {
                background = RectGradientDrawable(Color.WHITE)
            }
            7 -> background = RectGradientDrawable(Color.WHITE,
                    0f, 0f, dp7, dp7)
        }
    }

    override fun convert(
        adapter: SmallCommonShopCarAdapter,
        vh: MyBaseViewHolder,
        data: DataWrapper?
    ) {
        val item = data?.data
        if (item is ShopCarItem) {
            item.wpProductTemplate?.let {
                // Takes the first comma-separated entry, so "a.png,b.png" yields "a.png"; stays
                // null when listImages is null.
                val imageUrl = it.listImages?.let { listImages ->
                    safeGet(listImages.split(","), 0)
                }

                val imgPath = ImageURL.getTemplateURL(item.productTemplateKey, imageUrl)
                vh.setNetImageView(R.id.commodity_image, imgPath, adapter.dp4)
                vh.setText(R.id.commodity_name, it.name)

                // CC users see the bare displayName; all others see it after a label prefix.
                if (LocalUserInfoManager.isCC()) {
                    vh.setText(R.id.commodity_stands, it.displayName)
                } else {
                    vh.setText(R.id.commodity_stands, "规格：${it.displayName}")
                }

                // Reads only the first batch; the date text is cleared first and written only when
                // its productionDate is non-null.
                vh.setText(R.id.tv_product_date, "")
                item.commodityBatchList?.let { commodityBatchList ->
                    safeGet(commodityBatchList, 0)?.let {
                        val productionDate = it.productionDate

                        if (productionDate != null) {
                            vh.setText(R.id.tv_product_date, "生产月份：$productionDate")
                        }
                    }
                }

                // Shows only element 0 of calculatePrice's result, converted to Double before
                // formatDouble2.
                val commodityMoney = ProductUtils.calculatePrice(
                        it.supplyPrice,
                        it.retailPrice,
                        it.origPrice)[0]
                        .let { price ->
                            DoubleMathUtils.formatDouble2(price.toDouble())
                        }
                vh.setText(R.id.commodity_money_left, commodityMoney)

                val commodityRebate = item.discountPercentage

                // Any positive rebate except exactly 8.00 gives true: 7.5 and 9.0 give true, 0.0
                // and 8.0 give false, and NaN falls through to false.
                val result = when {
                    commodityRebate <= 0.00 -> false
                    commodityRebate < 8.00 -> true
                    commodityRebate == 8.00 -> false
                    commodityRebate > 8.00 -> true
                    else -> false
                }
                vh.setVisible(R.id.commodity_discount, result)
                // Kotlin's Double formatting turns 7.5 into "7.5折" and 8.0 into "8.0折".
                vh.setText(R.id.commodity_discount, "$commodityRebate".plus("折"))

                vh.setChecked(R.id.cb_choose, item.isSelect)
                // Passes true for non-CC users, tying the production date row to the same CC check
                // used for the spec text.
                vh.setGone(R.id.tv_product_date, !LocalUserInfoManager.isCC())
            }
        }
    }


}
