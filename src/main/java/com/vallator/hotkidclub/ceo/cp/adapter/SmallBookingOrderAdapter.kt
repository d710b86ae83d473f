/*
 * Binds product lines of a booking order: image, name, first production month, spec, quantity,
 * supply and retail price, and commission. It also shows a pay price whose label depends on
 * whether the user is a merchant. Below these it shows one of two price blocks chosen by modeType,
 * the autonomous block or the share block, each with an optional full-reduction row. Both blocks
 * are hidden when isDBJob() is true. Callers set modeType before binding. Every bind first hides
 * both blocks and then reveals one, so recycled rows never keep the previous choice.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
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

class SmallBookingOrderAdapter : MyBaseQuickAdapter<ProductBean, MyBaseViewHolder> {

    var isSprintOrSpecial: Boolean = false

    /**
     * Only 0 selects the autonomous block; the default -1 and every other value select the share
     * block.
     */
    var modeType = -1// 0 自主运营，其余为分享

    /**
     * This is read from LocalUserInfoManager once, on first access, and kept for the adapter's
     * lifetime. A later change of job is not picked up until a new adapter is created.
     */
    private val dbJob: Boolean by lazy {
        LocalUserInfoManager.isDBJob()
    }


    fun isDBJob(): Boolean {
        return dbJob
    }

    constructor():super(R.layout.item_booking_order)

    @SuppressLint("SetTextI18n")
    override fun convert(helper: MyBaseViewHolder, item: ProductBean, index: Int) {
        val tvName = helper.getView<TextView>(R.id.tv_product_name)
        val tvDate = helper.getView<TextView>(R.id.tv_product_date)
        val tvSpec = helper.getView<TextView>(R.id.tv_product_specs)
        val tvPayMoney = helper.getView<TextView>(R.id.tv_product_pay_money)
        val tvPayNumber = helper.getView<TextView>(R.id.tv_product_pay_number)

        val tvSupplyPrice = helper.getView<TextView>(R.id.tv_supply_price)
        val tvRetailPrice = helper.getView<TextView>(R.id.tv_retail_price)
        val tvProfitRight = helper.getView<TextView>(R.id.tv_profit_right)
        val tvNumber = helper.getView<TextView>(R.id.tv_profit)

        val itemDetailSale = helper.getView<SmallOrderDetailSaleItem>(R.id.component_detail_sale)
        // The safe call skips the sale detail update when getView returns null.
        itemDetailSale?.updateState(helper,item)

        val tvEmpty = helper.getView<AppCompatTextView>(R.id.tv_not_support)

        val image = helper.getView<ImageView>(R.id.iv_product_image)
        val imageUrl = item.itemImageNames
        // The same default_loading mipmap is passed for both Options resources.
        val options: ILoader.Options = ILoader.Options(
            R.mipmap.default_loading,
            R.mipmap.default_loading
        )
        ILFactory.getLoader().loadNet(image,imageUrl,options)

        tvName.text = item.name

        //生产月份
        val commodityBatchList = item.commodityBatchList
        // Only the first batch's productionDesc is shown. A null or empty batch list leaves the
        // label with no value after it.
        tvDate.text = if (commodityBatchList != null && commodityBatchList.isNotEmpty()) {
            "生产月份：${commodityBatchList[0].productionDesc}"
        } else {
            "生产月份："
        }
        tvSpec.text = item.productTemplateName
        // A null or empty template name hides the spec view, so rows without a spec take no space.
        tvSpec.visibility = if (item.productTemplateName.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvPayNumber.text = "x ${item.quantity}"
        //补充供货价 零售价，经销价格 收益
        tvSupplyPrice.text = "供货价  ${DoubleMathUtils.formatDouble2(item.supplyPrice)}"
        tvRetailPrice.text = "零售价 ${DoubleMathUtils.formatDouble2(item.retailPrice)}"
        // tv_profit shows the commission as a bare number with no label.
        tvNumber.text = DoubleMathUtils.formatDouble2(item.commission).toString()

        // isMerchant()商家单独适配 调整价格
        tvPayMoney.text = Utils.getInstance().formatMoneyString(
            if (LocalUserInfoManager.isMerchant()) "销售价:" else "经销价:", item.specRetailPayPrice
        )
        // Only normalWJBFlag 2 shows the tv_not_support notice. Any other value hides it, which
        // also resets recycled rows.
        if (item.normalWJBFlag == 2) {
            tvEmpty.visibility = View.VISIBLE
        } else {
            tvEmpty.visibility = View.GONE
        }
        // Both blocks are hidden first, so the branch below only has to reveal one.
        val llAutonomy = helper.getView<View>(R.id.ll_autonomy)
        llAutonomy.gone()
        val llShare = helper.getView<View>(R.id.ll_share)
        llShare.gone()
        //是否是自主经营
        if (modeType == 0 ) {
            llAutonomy.visible()
            //有满减金额时显示满减参数，否则隐藏
            if (item.discountFullAmount > 0) {
                val llAutonomyBottom = helper.getView<View>(R.id.ll_autonomy_bottom)
                llAutonomyBottom.visible()
                val tvDiscountAmount = helper.getView<TextView>(R.id.tv_discountAmount)
                tvDiscountAmount.text =  Utils.getInstance().formatMoneyString("满减金额 :", item.discountFullAmount)
                val tvPractice = helper.getView<TextView>(R.id.tv_practice)
                tvPractice.text =  Utils.getInstance().formatMoneyString("实际业绩 :", item.specRetailSubtotal)
            }else{
                val llAutonomyBottom = helper.getView<View>(R.id.ll_autonomy_bottom)
                llAutonomyBottom.gone()
            }
        } else {
            // The share block uses its own _share views. It repeats supply and retail price and
            // shows the commission through formatMoneyNoUnitString.
            llShare.visible()
            val tvSupplyPrice = helper.getView<TextView>(R.id.tv_supply_price_share)
            tvSupplyPrice.text = "供货价  ${DoubleMathUtils.formatDouble2(item.supplyPrice)}"
            val tvRetailPrice = helper.getView<TextView>(R.id.tv_retail_price_share)
            tvRetailPrice.text = "零售价  ${DoubleMathUtils.formatDouble2(item.retailPrice)}"
            val tvProfitRight = helper.getView<TextView>(R.id.tv_profit_right_share)
            tvProfitRight.text =  Utils.getInstance().formatMoneyNoUnitString("市场费用", item.commission)
            // This follows the same rule as the autonomous block but acts on
            // ll_amount_full_bottom. ll_autonomy_bottom is left untouched inside the hidden
            // autonomous block.
            if (item.discountFullAmount > 0) {
                val llAutonomyBottom = helper.getView<View>(R.id.ll_amount_full_bottom)
                llAutonomyBottom.visible()
                val tvDiscountAmount = helper.getView<TextView>(R.id.tv_discountAmount_share)
                tvDiscountAmount.text =  Utils.getInstance().formatMoneyString("满减金额 :", item.discountFullAmount)
                val tvPractice = helper.getView<TextView>(R.id.tv_practice_share)
                tvPractice.text =  Utils.getInstance().formatMoneyString("实际业绩 :", item.specRetailSubtotal)
            }else{
                val llAutonomyBottom = helper.getView<View>(R.id.ll_amount_full_bottom)
                llAutonomyBottom.gone()
            }
        }
        //代表岗位  没有显示 分享模式和自主
        if (isDBJob()) {
            val llAutonomy = helper.getView<View>(R.id.ll_autonomy)
            llAutonomy.gone()
            val llShare = helper.getView<View>(R.id.ll_share)
            llShare.gone()
        }
    }

}
