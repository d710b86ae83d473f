/*
 * Bottom sheet that splits a trial-shop gold coin balance into four fixed categories, each of
 * which can expand into a clickable list of sub-amounts. setData turns one GoldCoinBean into four
 * GoldCoinItemBean rows for TrialShopCoinInfoAdapter1. That adapter nests a
 * TrialShopCoinInfoAdapter2 for every row that has sub-items. Tapping a sub-item passes its
 * category type and its AmountList to the optional click callback, then closes the sheet.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogTrialShopCoinInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.AmountList
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinItemBean
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class TrialShopCoinInfoDialog {
    /**
     * click receives the tapped row's category type and the sub-item. When click is null, a tap
     * only dismisses the sheet.
     */
    class Builder(context: Context, val click: ((Int, AmountList) -> Unit)? = null) :
        BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogTrialShopCoinInfoBinding =
            DataBindingUtil.inflate<DialogTrialShopCoinInfoBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_trial_shop_coin_info, FrameLayout(context), false
            )

        /**
         * Although lazy, the adapter is first read in init when the RecyclerView is set up, so it
         * is created during construction.
         */
        private val mAdapter by lazy { TrialShopCoinInfoAdapter1() }

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            setHeight((ScreenUtils.getScreenHeight(getActivity()).toDouble() * 0.75).toInt())

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }

            mBinding.recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        }

        /**
         * Each call rebuilds the whole list, and a null bean keeps the earlier content. The method
         * returns the builder so calls can be chained.
         */
        fun setData(bean: GoldCoinBean?): Builder {
            bean?.let {
                mBinding.tvCoinValue.text = it.totalAmount.formatDoubleFixed()
                // The display order is general (type 0), product group (1), holiday product group
                // (3), then SPU (2). List position therefore differs from the type code: the SPU
                // row is fourth but carries 2.
                val list = mutableListOf<GoldCoinItemBean>()

                // General coins pass a null sub-list, so their card never shows a nested list.
                list.add(
                    GoldCoinItemBean(
                        "通用币",
                        0,
                        "全场商品可用（除标记仅指定币种可用商品外）",
                        it.commonTypeTotalAmount,
                        null
                    )
                )
                list.add(
                    GoldCoinItemBean(
                        "产品组币",
                        1,
                        "仅产品组内商品可使用（除年节品项）",
                        it.productGroupTotalAmount,
                        it.productGroupAmountList
                    )
                )
                list.add(
                    GoldCoinItemBean(
                        "产品组（年节）币",
                        3,
                        "仅产品组内商品可使用（含年节品项）",
                        it.yearProductGroupTotalAmount,
                        it.yearProductGroupAmountList
                    )
                )
                list.add(
                    GoldCoinItemBean(
                        "SPU币",
                        2,
                        "仅属于本SPU的商品可使用（含年节品项）",
                        it.spuAmountTotalAmount,
                        it.spuAmountList
                    )
                )
                mAdapter.setNewData(list)
            }
            return this
        }

        /**
         * The class is inner so that its bind code can reach the Builder's click callback and
         * dismiss().
         */
        inner class TrialShopCoinInfoAdapter1 :
            BaseQuickAdapter<GoldCoinItemBean, MyBaseViewHolder>(R.layout.item_trial_shop_coin_1) {
            override fun convert(holder: MyBaseViewHolder, bean: GoldCoinItemBean?) {
                bean?.let {
                    holder.setText(R.id.tv_primary_title, it.coinPrimaryName)
                    holder.setText(R.id.tv_sub_title, it.coinSubName)
                    holder.setText(R.id.tv_primary_value, it.totalAmount.formatDoubleFixed())
                    // Passing true shows the nested list only when there are sub-items. An empty
                    // or null list hides it, which also hides the list on a recycled card that had
                    // one before.
                    holder.setGone(R.id.sub_recycle_view, !it.subList.isNullOrEmpty())
                    if (!it.subList.isNullOrEmpty()) {
                        // A new sub-adapter is made on every bind, so each card's nested list owns
                        // its own data and click listener.
                        val subAdapter = TrialShopCoinInfoAdapter2()
                        holder.getView<RecyclerView>(R.id.sub_recycle_view).apply {
                            layoutManager = LinearLayoutManager(holder.mContext)
                            adapter = subAdapter
                        }

                        subAdapter.setNewData(it.subList)

                        subAdapter.setOnItemClickListener { adapter, view, position ->
                            if (view!!.doubleClick()) return@setOnItemClickListener
                            click?.invoke(
                                it.coinPrimaryType ?: 0,
                                subAdapter.data[position]
                            )
                            dismiss()
                        }
                    }
                }
            }
        }

    }
}
