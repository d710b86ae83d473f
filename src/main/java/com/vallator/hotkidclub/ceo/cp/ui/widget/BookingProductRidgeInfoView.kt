/*
 * Builds and shows a foldable store-rebate summary for the booking order and cart. setData checks
 * which of three rebate kinds are flagged on a CartOrderRebateBean2 and sets a short title. It
 * then appends each flagged kind's heading and detail lines to a shared SpannableStringBuilder
 * through the three update helpers. The click listener set up in init swaps the tip text between
 * that title when folded and the built text when unfolded, and keeps the arrow icon in step.
 * setData has to run before a tap matters, because the listener only reads titleStr and
 * stringBuilder.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ShopCarRidgeInfoViewBinding
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.RebateBean
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 预订单、购物车，门店返利详情，包含（品项返利、预付款整单返利、整车返利）
 */
class BookingProductRidgeInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val mContext = context

    /**
     * Inflated and attached to this view on first access; init touches it right away, so the
     * layout exists from construction on.
     */
    private val mBinding: ShopCarRidgeInfoViewBinding by lazy {
        DataBindingUtil.inflate<ShopCarRidgeInfoViewBinding>(LayoutInflater.from(mContext), R.layout.shop_car_ridge_info_view, this, true)
    }
    private var split: List<CartOrderRebateBean> = ArrayList()
    // 返利信息字符串拼接
    private val stringBuilder: SpannableStringBuilder = SpannableStringBuilder()
    // 收起时显示的标题
    private var titleStr = ""
    /**
     * false：收起
     * true：展开
     */
    private var fold: Boolean = false

    init {
        // Width fills the parent and height wraps the content.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //初始化收起状态
        mBinding.tvRidgeInfo.setDrawable(
            R.mipmap.arrow_bottom_buy_and_send,2)
        // Taps that DoubleCLickUtils reports as quick repeats are ignored, so a single tap flips
        // fold only once.
        mBinding.tvRidgeInfo.setOnClickListener {
            if (!DoubleCLickUtils.isFastDoubleClick(it)){
                fold = !fold
                if (fold) {//展开
                    mBinding.tvRidgeTips.text = stringBuilder
                    // LinkMovementMethod lets any clickable spans in the built text respond to
                    // touches; the folded title needs no such handling.
                    mBinding.tvRidgeTips.movementMethod = LinkMovementMethod.getInstance()
                    mBinding.tvRidgeInfo.setDrawable(
                        R.mipmap.arrow_top_buy_and_send,2)
                } else { //收起
                    mBinding.tvRidgeTips.text = titleStr
                    mBinding.tvRidgeInfo.setDrawable(
                        R.mipmap.arrow_bottom_buy_and_send,2)
                }
                // Both the text and the arrow drawable change here, so the label is measured
                // again.
                mBinding.tvRidgeInfo.requestLayout()
            }
        }

    }

    /**
     * 设置数据
     */
    fun setData(data: CartOrderRebateBean2?) {
        // Every new data set starts folded, which matches the collapsed title and down arrow set
        // further below.
        fold = false
        stringBuilder.clear()
        if(null == data){
            // Null data hides the whole rebate block.
            mBinding.conRidge.visibility = View.GONE
            return
        }
        mBinding.conRidge.visibility = View.VISIBLE

        // Labels are added in a fixed order: item, then prepayment, then vehicle. This order also
        // decides the numbering used in the multi-kind branch.
        val list = mutableListOf<String>()
        if (data.prepaymentSpuFlag) {
            list.add("预订单品项将会享受品项返利：")
        }
        if (data.prepaymentFlag) {
            list.add("预付款整单返利：")
        }
        if (data.vehicleFlag) {
            list.add("整车返利：")
        }


        /**
         * 1.首先拼接title
         * 2，拼接返利信息
         */
        if (list.size > 1) {
            // With two or more kinds, the title gives the count and each section gets a (n) prefix
            // from its position. For example, prepaymentFlag and vehicleFlag alone give a title
            // with 2, followed by (1) 预付款整单返利： and (2) 整车返利：.
            val s = "预订单可享受以下${list.size}种返利："
            titleStr = s
            stringBuilder.appendLine(s)
            list.forEachIndexed { index, str ->
                when (str) {
                    "预订单品项将会享受品项返利：" -> {
                        stringBuilder.appendLine(
                            "(${index + 1}) 预订单品项将会享受品项返利："
                        )
                        updateSpuInfoBuilder(stringBuilder, data.prepaymentSpuList)
                    }
                    "预付款整单返利：" -> {
                        stringBuilder.appendLine(
                            "(${index + 1}) 预付款整单返利："
                        )
                        updatePrepaymentInfoBuilder(stringBuilder, data.prepayment)

                    }

                    "整车返利：" -> {
                        stringBuilder.appendLine(
                            "(${index + 1}) 整车返利："
                        )
                        updateVehicleRebateInfoBuilder(stringBuilder, data.vehicleRebate)
                    }
                }
            }
        } else {
            // With exactly one kind, the title is that kind's own heading and no number is added.
            // With none, this loop appends nothing.
            list.forEach {
                when (it) {
                    "预订单品项将会享受品项返利：" -> {
                        titleStr = "预订单品项将会享受品项返利："
                        stringBuilder.appendLine("预订单品项将会享受品项返利：")
                        updateSpuInfoBuilder(stringBuilder, data.prepaymentSpuList)
                    }
                    "预付款整单返利：" -> {
                        titleStr = "预付款整单返利："
                        stringBuilder.appendLine("预付款整单返利：")
                        updatePrepaymentInfoBuilder(stringBuilder, data.prepayment)
                    }
                    "整车返利：" -> {
                        titleStr = "整车返利："
                        stringBuilder.appendLine("整车返利：")
                        updateVehicleRebateInfoBuilder(stringBuilder, data.vehicleRebate)
                    }
                }
            }
        }
        // 返利信息标题
        mBinding.tvRidgeTips.text = titleStr
        //初始化收起状态
        mBinding.tvRidgeInfo.setDrawable(
            R.mipmap.arrow_bottom_buy_and_send,2)
        // No flag set means there is no rebate to show, so the block made visible above is hidden
        // again.
        if(list.size<=0){
            mBinding.conRidge.visibility = View.GONE
        }

    }

    /**
     * 品项返利，拼接品项返利
     */
    private fun updateSpuInfoBuilder(
        strBuilder: SpannableStringBuilder,
        data: List<RebateBean>?
    ) {
        // Each item's spuShowText becomes one line exactly as given; a null list adds nothing.
        if (null != data) {
            data.forEach {
                strBuilder.appendLine(it.spuShowText)
            }

        }

    }

    /**
     * 预付款返利,拼接预付款返利
     */
    private fun updatePrepaymentInfoBuilder(
        strBuilder: SpannableStringBuilder,
        data: List<RebateBean>?
    ) {
        if (null != data) {
            data.forEach {
                val threshold = it.threshold.formatDouble2()
                val type = it.type
                var rebate = it.rebate.formatDouble2()
                // A type of 1 marks a percentage rebate, so a % follows the formatted rebate; any
                // other type shows the plain formatted amount.
                if (type == 1) {
                    rebate += "%"
                }
                // One line is added per threshold tier, in list order.
                strBuilder.appendLine("订单进货价满${threshold}元，返利${rebate}通用旺金币；")

            }

        }

    }

    /**
     * 整车返利,拼接整车返利
     */
    private fun updateVehicleRebateInfoBuilder(
        strBuilder: SpannableStringBuilder,
        data: List<RebateBean>?
    ) {
        if (null != data) {
            data.forEach {
                // Dairy and drink both read the same type field. A tier therefore shows both as
                // percentages when type is 1 and both as plain amounts otherwise.
                val milkType = it.type == 1
                val dairy = if (milkType) "${it.dairy.formatDouble2()}%"
                    else it.dairy.formatDouble2()

                val drinksType = it.type == 1
                val drink = if (drinksType) "${it.drink.formatDouble2()}%"
                    else it.drink.formatDouble2()

                strBuilder.appendLine("满${it.threshold.formatDouble2()}元，乳品返$dairy，饮料休闲返$drink；")
            }
        }
    }

}
