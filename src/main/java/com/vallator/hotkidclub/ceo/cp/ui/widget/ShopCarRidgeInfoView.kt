/*
 * Shows rebate tiers as a collapsible text block. setData stores the tiers and shows only the
 * first one. Tapping the title switches between that single line and every tier plus a fixed
 * footnote, and swaps the arrow drawable to match.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ShopCarRidgeInfoViewBinding
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.network.RebateBean
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class ShopCarRidgeInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, but first read in init, so it inflates during construction. It uses mContext, which
     * works only because mContext is declared above the init block and so is set before init runs.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<ShopCarRidgeInfoViewBinding>(
            LayoutInflater.from(mContext),
            R.layout.shop_car_ridge_info_view,
            this,
            true
        )
    }
    private val mContext: Context = context

    /**
     * Copy of the last non-empty list passed to setData; the click handler rebuilds the text from
     * it.
     */
    private val split: MutableList<RebateBean> = mutableListOf()

    /**
     * True while every tier is shown.
     */
    private var fold = false

    init {
        layoutParams = LayoutParams(-1, -2)
        mBinding.tvRidgeInfo.apply {
            setDrawable(this, R.mipmap.arrow_bottom_buy_and_send, 2)

            setOnClickListener {
                // Fast repeated taps are ignored, so one burst of taps flips fold only once.
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    fold = !fold
                    if (fold) {
                        val builder = StringBuilder()
                        split.forEach {
                            builder.append(splitStr(it))
                            builder.append('\n')
                        }
                        // The footnote is added only in the expanded state.
                        builder.append("\n*如“乳品”及“饮料休闲”类商品混合下单，以订单总金额达到的坎级下“乳品”及“休闲”所对应的返点分别计算返利")
                        mBinding.tvRidgeTips.text = builder
                        setDrawable(this, R.mipmap.arrow_top_buy_and_send, 2)
                    } else {
                        mBinding.tvRidgeTips.text = splitStr(split[0])
                        setDrawable(this, R.mipmap.arrow_bottom_buy_and_send, 2)
                    }
                    this.requestLayout()
                }


            }
        }

    }

    fun setData(info: List<RebateBean>?) {
        // Resets to collapsed, so the next tap expands.
        fold = false
        // Null or empty input hides the block and leaves split as it was.
        if (info.isNullOrEmpty()) {
            mBinding.conRidge.visibility = View.GONE
        } else {
            mBinding.conRidge.visibility = View.VISIBLE
            split.clear()
            split.addAll(info)
            mBinding.tvRidgeTips.text = splitStr(split[0])
            setDrawable(mBinding.tvRidgeInfo, R.mipmap.arrow_bottom_buy_and_send, 2)

        }
    }

    /**
     * Type 1 puts a percent sign after both rebate values; any other type shows them bare.
     */
    private fun splitStr(bean: RebateBean) =
        "订单总进货价满${formatMoney(bean.threshold)}元，乳品返${formatDouble2(bean.dairy)}${if (bean.type == 1) "%" else ""}，饮料休闲返${formatDouble2(bean.drink)}${if (bean.type != 1) "" else "%"}；"


}
