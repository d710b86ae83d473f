/*
 * Binds one invalid cart product row. When the wrapped data is a ShopCarItem with a product
 * template, it fills the image, name, spec, production month, price, discount label and check box
 * through the view holder. Otherwise it leaves the row as it was last bound. The spec and date
 * wording depend on whether the local user is CC. The background is picked once, at construction,
 * from itemType.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.graphics.Color

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class CommonShopCarInvalidItem(context: Context, itemType: Int) : SimpleFrameLayoutToView(R.layout.common_shop_car_invalid_products_item, context, null, 0), CommonShopCarContract {
    /**
     * Seven dp as a float, used only for the rounded background of itemType 7.
     */
    val dp7 = dp(7).toFloat()

    override fun convert(adapter: CommonShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        val data = data?.data
        if (data is ShopCarItem) {
            data.wpProductTemplate?.apply {
                // Takes the first entry of the comma-separated image list. A null list gives a
                // null image name.
                val img4 = listImages?.split(",")?.safeGet(0)
                val templateURL = ImageURL.getTemplateURL(data.productTemplateKey, img4)
                vh.setNetImageView(R.id.commodity_image, templateURL, adapter.dp4)
                vh.setText(R.id.commodity_name, name)


                // Only non-CC users get the "规格：" prefix; CC users see the bare displayName.
                if (!LocalUserInfoManager.isCC()) {
                    vh.setText(R.id.commodity_stands, "规格：" + displayName)
                } else {

                    vh.setText(R.id.commodity_stands, displayName)

                }


                // 设置生产月份
                val productionDate = data.commodityBatchList?.safeGet(0)?.productionDate
                vh.setText(R.id.tv_product_date, if (productionDate != null) "生产月份：$productionDate" else "")


                // Only the first element of the computed price array is shown, formatted by
                // formatDouble2.
                val price = ProductUtils.calculatePrice(supplyPrice, retailPrice, origPrice)
                vh.setText(R.id.commodity_money_left, DoubleMathUtils.formatDouble2(price[0]))

                val discountPercentage = data.discountPercentage

                if (discountPercentage > 0) {
                    if (discountPercentage < 8) {

                    } else if (discountPercentage == 8.0) {

                    } else {

                    }
                }
                // The discount view is always hidden, whatever the value. Its text is still set
                // from the raw Double, so 8.5 reads "8.5折" and 8.0 reads "8.0折".
                vh.setVisible(R.id.commodity_discount, false)

                vh.setText(R.id.commodity_discount, discountPercentage.toString() + "折")


                vh.setChecked(R.id.cb_choose, data.isSelect)


                // This hides the production month for non-CC users, so only CC users see the date
                // set above.
                vh.setGone(R.id.tv_product_date,!LocalUserInfoManager.isCC())


            }
        }
    }

    /**
     * itemType 3 gets a plain white background. itemType 7 gets white with dp7 as the last two
     * corner arguments and zero for the first two. Any other type keeps the default background.
     */
    init {
        when (itemType) {
            3 -> {
                background = RectGradientDrawable(Color.WHITE)
            }

            7 -> {
                background = RectGradientDrawable(Color.WHITE, 0f, 0f, dp7, dp7)
            }
        }
    }
}
