/*
 * Shows a list of SKUs, each with a nested list of per-month stock, plus a footer tip view that is
 * added once at construction. Tapping a SKU's dialog button opens ArrangeInventoryDialog and
 * forwards its result, together with the parent item, to changeCallback. Tapping a nested month
 * row forwards that row to onCleanCallback. The nested adapter is an inner class so its rows can
 * reach the outer onCleanCallback.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ArrangeInventoryDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class ArrangeInventoryListAdapter(val context: Context) :

    BaseQuickAdapter<ArrangeInventoryBean, MyBaseViewHolder>(R.layout.item_arrange_inventory) {
    private val mFooterView: ClassifyFooterTipViewImpl
    var changeCallback: ((ArrangeInventoryBean, ArrangeSkuInfoBean) -> Unit)? = null
    var onCleanCallback:((ArrangeSkuInfoBean)->Unit)?=null

    init {
        mFooterView = ClassifyFooterTipViewImpl(context)
        addFooterView(mFooterView)
    }

    /**
     * Each bind builds a fresh nested adapter and layout manager for the row's RecyclerView,
     * replacing whatever a recycled holder held before.
     */
    override fun convert(holder: MyBaseViewHolder, data: ArrangeInventoryBean?) {
        data?.let { item ->
            holder.setNetImageView(R.id.iv_cover, item.skuImages)
            holder.setText(R.id.tv_name, "${item.skuName}${item.skuSpec}${item.flavor}")
            val num = "${item.fullCaseNum}${item.singlePackUnit ?: ""}"
            holder.setText(R.id.tv_box_gauge,num?:"1")
            val mAdapter = SkuInventoryAdapter(item.singlePackUnit ?: "")
            val mRecyclerView = holder.getView<RecyclerView>(R.id.recycler_inventory)
            mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
            mAdapter.bindToRecyclerView(mRecyclerView)
            // A null month list is treated as empty, so the nested list is cleared rather than
            // keeping a recycled row's data.
            val mDataList = item.skuInvMonthInfoList ?: emptyList()
            holder.setGone(R.id.ll_sku, mDataList.isNotEmpty())
            mAdapter.setNewData(mDataList)

            holder.getView<TextView>(R.id.tv_dialog).setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                // The loose-unit cap is one less than a full case: fullCaseNum 12 allows up to 11,
                // since 12 units would make a whole box. The dialog's result bean is passed on
                // together with the parent item.
                ArrangeInventoryDialog.Builder(
                    context, ArrangeSkuInfoBean(
                        sku = item.sku
                    )
                ).setSpecs("(1箱=${num})").setRetailMaxNum(item.fullCaseNum - 1)
                    .setUnIt(item.singlePackUnit ?: "")
                    .setOnClick {
                        changeCallback?.invoke(item, it)
                    }
                    .show()
            }
        }
    }

    /**
     * block is only called when the footer is shown, so the tip text is not built while the footer
     * is hidden.
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) return
        setFooterTxt(block())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    inner class SkuInventoryAdapter(private val singlePackUnit: String) :
        BaseQuickAdapter<ArrangeSkuInfoBean, MyBaseViewHolder>(R.layout.item_arrange_detail_inventory) {
        /**
         * A missing box or unit count shows as 0, and a missing month shows as empty text.
         */
        override fun convert(helper: MyBaseViewHolder, item: ArrangeSkuInfoBean) {
            helper.setText(R.id.tv_info, "${item.productionMonth ?: ""}效期库存")
            helper.setText(R.id.tv_number, "${item.boxNum ?: 0}箱${item.unitNum ?: 0}$singlePackUnit")
            helper.itemView.setOnClickListener {
                if(!it.doubleClick()){
                    onCleanCallback?.invoke(item)
                }
            }
        }
    }
}
