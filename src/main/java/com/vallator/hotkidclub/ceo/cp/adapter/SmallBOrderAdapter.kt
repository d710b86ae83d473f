/*
 * Binds order product rows: image, name, first production month, specs, quantity and prices, then
 * one of two pricing panels chosen by the adapter-wide modeType. Null prices are shown as 0.0
 * through DoubleMathUtils.formatDouble2. The owner sets modeType before binding. isDBJob, read
 * once from LocalUserInfoManager, overrides the mode by hiding both panels. Because rows are
 * recycled, every optional view is explicitly set visible or gone on each bind.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallOrderDetailSaleItem
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallBOrderAdapter : MyBaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.item_ceo_order) {
    var isSprintOrSpecial = false //是否是冲刺订单/特价订单

    /**
     * Evaluated on first access and then cached for the adapter's lifetime, so a later change in
     * the stored user role is not picked up.
     */
    val isDBJob by lazy { LocalUserInfoManager.isDBJob() }

    /**
     * 管理自主配的显示状态 -1为默认  0为自主配 1为共享制
     */
    var modeType = -1

    override fun convert(holder: MyBaseViewHolder, item: ProductBean, position: Int) {
        val tvProductName: TextView = holder.getView(R.id.tv_product_name)
        val tvProductDate: TextView = holder.getView(R.id.tv_product_date)
        val tvProductSpecs: TextView = holder.getView(R.id.tv_product_specs)
        val tvProductPayMoney: TextView = holder.getView(R.id.tv_product_pay_money)
        val tvProductPayNumber: TextView = holder.getView(R.id.tv_product_pay_number)
        val tvSupplyPrice: TextView = holder.getView(R.id.tv_supply_price)
        val tvRetailPrice: TextView = holder.getView(R.id.tv_retail_price)
        val tvProfitRight: TextView = holder.getView(R.id.tv_profit_right)
        val tvProfit: TextView = holder.getView(R.id.tv_profit)
        // The safe call skips the sale-state update when the layout holds no such view.
        holder.getView<SmallOrderDetailSaleItem?>(R.id.component_detail_sale)?.updateState(holder, item)

        var goodImg = item.itemImageNames
        val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading) //设置加载
        val loader = ILFactory.getLoader()
        loader.loadNet(holder.getView(R.id.iv_product_image), goodImg, options)
        tvProductName.text = item.name
        // Only the first batch's productionDesc is shown; a null or empty list leaves just the
        // label.
        tvProductDate.text = if (!item.commodityBatchList.isNullOrEmpty()) "生产月份：" + item.commodityBatchList?.get(0)?.productionDesc else "生产月份："
        tvProductSpecs.text = item.productTemplateName
        tvProductSpecs.visibility = if (item.productTemplateName.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvProductPayNumber.text = "x ${item.quantity}"
        tvSupplyPrice.text = "进货价  ${DoubleMathUtils.formatDouble2(item.supplyPrice ?: 0.0)}"
        tvRetailPrice.text = "零售价 ${DoubleMathUtils.formatDouble2(item.retailPrice ?: 0.0)}"
        tvProfit.text = "${DoubleMathUtils.formatDouble2(item.commission ?: 0.0)}"
        val strPrompt = if (LocalUserInfoManager.isMerchant()) "销售价:" else "经销价:"
        // Merchants see a sale-price label and everyone else a distributor-price label, both over
        // the same specRetailPayPrice value.
        tvProductPayMoney.text = Utils.getInstance().formatMoneyString(strPrompt, item.specRetailPayPrice ?: 0.0)
        val notSure = holder.getView<AppCompatTextView>(R.id.tv_not_support)
        // The not-supported marker shows only when normalWJBFlag is exactly 2.
        notSure.visibility = if (item.normalWJBFlag == 2) View.VISIBLE else View.GONE

        val llAutonomy = holder.getView<View>(R.id.ll_autonomy)
        // Both panels are hidden first so a recycled holder never keeps the panel from its
        // previous item; the when below re-shows at most one.
        llAutonomy.gone()
        val llShare = holder.getView<View>(R.id.ll_share)
        llShare.gone()
        // Only 0 selects the autonomy panel; both the default -1 and 1 fall through to the shared
        // panel.
        when (modeType) {
            0 -> {
                llAutonomy.visible()
                // A full-reduction row appears only for a positive discountFullAmount. For
                // example, 5.0 shows the discount next to specRetailSubtotal, while 0.0 hides the
                // row.
                if (item.discountFullAmount > 0.0) {
                    val llBottom = holder.getView<View>(R.id.ll_autonomy_bottom)
                    llBottom.visible()
                    holder.getView<TextView>(R.id.tv_discountAmount).text = Utils.getInstance().formatMoneyString("满减金额 :", item.discountFullAmount)
                    holder.getView<TextView>(R.id.tv_practice).text = Utils.getInstance().formatMoneyString("实际业绩 :", item.specRetailSubtotal)
                } else {
                    // Hidden explicitly because a recycled holder may still show this row from a
                    // discounted item.
                    val llBottom = holder.getView<View>(R.id.ll_autonomy_bottom)
                    llBottom.gone()
                }
            }
            else -> {
                llShare.visible()
                // The shared panel repeats supply price, retail price and commission in its own
                // views, labelling the commission as a market fee.
                holder.getView<TextView>(R.id.tv_supply_price_share).text = "供货价  ${DoubleMathUtils.formatDouble2(item.supplyPrice ?: 0.0)}"
                holder.getView<TextView>(R.id.tv_retail_price_share).text = "零售价  ${DoubleMathUtils.formatDouble2(item.retailPrice ?: 0.0)}"
                holder.getView<TextView>(R.id.tv_profit_right_share).text = "市场费用"
                holder.getView<TextView>(R.id.tv_profit_right_share_amount).text = "${DoubleMathUtils.formatDouble2(item.commission ?: 0.0)}"
                if (item.discountFullAmount > 0.0) {
                    val llBottom = holder.getView<View>(R.id.ll_amount_full_bottom)
                    llBottom.visible()
                    holder.getView<TextView>(R.id.tv_discountAmount_share).text = Utils.getInstance().formatMoneyString("满减金额 :", item.discountFullAmount)
                    holder.getView<TextView>(R.id.tv_practice_share).text = Utils.getInstance().formatMoneyString("实际业绩 :", item.specRetailSubtotal)
                } else {
                    val llBottom = holder.getView<View>(R.id.ll_amount_full_bottom)
                    llBottom.gone()
                }
            }
        }

        // Runs after the mode branch, so for this role both panels end hidden whatever modeType
        // is.
        if (isDBJob){
            val llAutonomy = holder.getView<View>(R.id.ll_autonomy)
            llAutonomy.gone()
            val llShare = holder.getView<View>(R.id.ll_share)
            llShare.gone()
        }
    }

}
