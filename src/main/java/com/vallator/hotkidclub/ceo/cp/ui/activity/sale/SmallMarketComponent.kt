/*
 * Shows a population-target card with a total amount, a percentage progress bar and a list of
 * per-item targets that can be collapsed. update() stores the full list in mData and resets the
 * expanded flag to false. The expand/collapse toggle then switches the adapter between that stored
 * list and its first two items. Trial users get the view hidden at construction.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter.MarketAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PopulationTargetVos
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.databinding.ComponentSmallMarketBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallMarketComponent : FrameLayout, ComponentI<SmallMarketBean> {

    /**
     * True while the full list is shown. The toggle flips it, and update() resets it to false.
     */
    private var isAllPro: Boolean = false
    /**
     * The last list from update(), kept so the toggle can re-slice it. While null, the toggle only
     * changes its label and arrow.
     */
    private var mData:List<PopulationTargetVos>?=null
    var onTvSaleQuestionClick: (View.() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)


    private val mBinding: ComponentSmallMarketBinding by lazy {
        DataBindingUtil.inflate<ComponentSmallMarketBinding>(
            LayoutInflater.from(context),
            R.layout.component_small_market,
            this,
            true
        )
    }

    private val mAdapter: MarketAdapter by lazy { MarketAdapter() }

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.executePendingBindings()

        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(it)
        }

        mBinding.llMoreProduct.setOnClickListener {
            isAllPro = !isAllPro
            mBinding.tvMoreProduct.text = if (isAllPro) "点击收起" else "展开查看全部"
            mBinding.imgIsMore.setImageResource(if (isAllPro) R.mipmap.icon_pair_up else R.mipmap.icon_pair_down)
            mData?.let {
                mAdapter.setNewData(if (isAllPro) it else it.subList(0, 2))
            }
        }

        if (LocalUserInfoManager.isTryEmp()){
            visibility = GONE
        }
    }

    override fun update(list: SmallMarketBean?) {
        // A null bean, or a null list inside it, leaves the earlier rows untouched.
        list?.run {
            populationTargetVos?.let {
                mData=it
                isAllPro = false
                mBinding.tvMoreProduct.text = "展开查看全部"
                mBinding.imgIsMore.setImageResource(R.mipmap.icon_pair_down)
                // Lists of up to three rows are shown whole with the toggle hidden. For example,
                // five rows show rows 0 and 1 with the toggle visible.
                if (it.size <= 3) {
                    mAdapter.setNewData(it)
                    mBinding.llMoreProduct.visibility = GONE
                } else {
                    mAdapter.setNewData(if (isAllPro) it else it.subList(0, 2))
                    mBinding.llMoreProduct.visibility = VISIBLE
                }
            }
            mBinding.tvMoney.text = convertPopulationTotalTarget

            // The rate is multiplied by 100 against a maximum of 100 and truncated by toInt(). For
            // example, 0.456 gives 45 on the bar and "45%" in the text.
            mBinding.pvNumber.setMaxValue(100)
            mBinding.pvNumber.setCurrentValue((populationTotalTargetRate * 100).toInt())
            mBinding.tvNumber.text = "${(populationTotalTargetRate * 100).toInt()}%"
        }

    }


}
