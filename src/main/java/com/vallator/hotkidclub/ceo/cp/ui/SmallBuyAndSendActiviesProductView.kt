/*
 * Fills a product list row from a BuyAndSendDataWrapper, working through the adapter's
 * MyBaseViewHolder rather than through its own child views. convert does the full bind: it sets
 * the name and display name, the first batch's production month, a restock label, a cornered image
 * and a computed price. convertPayload is the partial refresh path, and it only updates the
 * circular view keyed by ptKey. The two methods expect different bean types in item.data, so the
 * caller must use the one that matches the wrapped bean. convert stores the adapter in mAdapter,
 * and sharedBean is read only by onClick.
 */
package com.vallator.hotkidclub.ceo.cp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.cp.adapter.BuyClassifyProductAdapter
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

@Deprecated("带删除")
class SmallBuyAndSendActiviesProductView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.item_give, context, attrs, defStyleAttr
), View.OnClickListener {
    var mAdapter: BuyClassifyProductAdapter? = null
    var sharedBean: CommodityStandardsBean? = null

    fun convertPayload(
        adapter: BuyClassifyProductAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
        // item must be non-null and hold a CommodityStandardsBean, otherwise this cast throws.
        val curBean = item?.data as CommodityStandardsBean
        helper.updateCircularView(curBean.ptKey.toString())
    }

    fun convert(
        adapter: BuyClassifyProductAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
        // Keeps the adapter that last bound this view.
        this.mAdapter = adapter
        helper.setGone(R.id.commodity_sold_num, false)
        helper.setGone(R.id.commodity_car, true)
        // item must hold a CommodityInfo here, and nothing is bound when its template is null.
        val commodityInfo = item?.data as CommodityInfo
        val template = commodityInfo.template
        template?.let {
            helper.itemView.setOnClickListener {

            }
            helper.setText(R.id.commodity_name, it.name)
            helper.setText(R.id.commodity_des, it.displayName)
            it.commodityBatchList?.let {
                // Only the first batch's production date is shown; an empty or null list leaves
                // tv_date as it was.
                if (!it.isNullOrEmpty()) {
                    helper.setText(
                        R.id.tv_date,
                        "生产月份：" + it[0].productionDate
                    )
                }
            }
            val stsView: SoleOrInventoryOutView = helper.getView(R.id.sts)
            // Passes true only when status is 0; any other status passes false along with the same
            // label.
            stsView.showLogic(it.status == 0, "补货中");
            val templateURL = ImageURL.getTemplateURL(it.ptKey, it.listImages)
            helper.getView<ImageView>(R.id.commodity_image)
                .loadCorner(templateURL, 10)
            // Missing prices default to 0.0 before the calculation.
            val supplyPrice = it?.supplyPrice ?: 0.0
            val retailPrice = it?.retailPrice ?: 0.0
            val origPrice = it?.origPrice ?: 0.0

            val result = ProductUtils.calculatePrice(
                supplyPrice,
                retailPrice,
                origPrice
            )

            // Only the first entry of the calculated result is displayed as the price.
            val minSP = result.get(0)

            val moneyStr = DoubleMathUtils.formatDouble2(minSP)
            // The formatted price and the template's unit go into commodity_money_left.
            helper.updateFormatPrice(
                helper.getView<TextView>(R.id.commodity_money_left),
                moneyStr,
                it.unit
            )
        }

    }

    override fun onClick(v: View?) {
        sharedBean?.run {
        }
    }


}
