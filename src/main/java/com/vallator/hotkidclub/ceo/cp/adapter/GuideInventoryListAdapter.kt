/*
 * Lists guide-visit SKUs, each row holding a nested per-month inventory list. Every convert builds
 * a fresh inner Adapter and passes it the current mode flags and clean callback. Edits from that
 * inner list, and taps on tv_dialog, open a single-count or a multi-count dialog depending on
 * isStartInputDialogFlag. Dialog results leave through changeCallback together with the row's
 * item. A footer tip view is added at construction and toggled by isHideFooterView.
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
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GuideBDInventoryDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.MultipleGuideBDInventoryDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean

class GuideInventoryListAdapter(val context: Context) :
    BaseQuickAdapter<GuideSkuBean, MyBaseViewHolder>(R.layout.item_guide_visit_inventory) {

    /**
     * It is created and added in init, so it exists before any isHideFooterView call.
     */
    private lateinit var mFooterView: ClassifyFooterTipViewImpl

    /**
     * This value is handed to every inner adapter and drives tv_dialog visibility through setGone.
     */
    var isEnableMode: Boolean = true//true:可填

    /**
     * true opens GuideBDInventoryDialog with initial counts only, and false opens
     * MultipleGuideBDInventoryDialog, which also carries ending counts; the clicks read this value
     * at the moment they happen.
     */
    var isStartInputDialogFlag = false
    var onCleanCallback: ((GuideBdSkuMonthInfoBean) -> Unit)? = null
    var changeCallback: ((GuideBdSkuMonthInfoBean, GuideSkuBean) -> Unit)? = null
    var displayCallback: ((GuideBDInventoryDialog.Builder) -> Unit)? = null
    var multipleDisplayCallback: ((MultipleGuideBDInventoryDialog.Builder) -> Unit)? = null

    init {
        mFooterView = ClassifyFooterTipViewImpl(context)
        addFooterView(mFooterView)
    }

    override fun convert(holder: MyBaseViewHolder, item: GuideSkuBean) {
        holder.setGone(R.id.tv_dialog, isEnableMode)
        //标题
        holder.setNetImageView(R.id.iv_cover, item.skuImages)
        holder.setText(R.id.tv_name, item.skuName + item.skuSpec + item.flavor)
        //月3月动销
        val monthBox = item.monthBoxNum?.let { "${it.toInt()}箱" } ?: ""
        val monthUnit =
            item.monthUnitNum?.let { "${it.toInt()}${item.singlePackUnit ?: ""}" } ?: ""
        val monthInventory = if (monthBox.isNotEmpty() && monthUnit.isNotEmpty()) {
            monthBox + monthUnit
        } else {
            "- -"
        }
        holder.setText(R.id.tv_month_3_inventory, monthInventory)

        // A new inner adapter is built on each bind, with null unit or sku turned into an empty
        // string.
        val adapter = Adapter(item.singlePackUnit ?: "", item.sku ?: "")
        adapter.isEnableMode = isEnableMode
        adapter.onCleanCallback = onCleanCallback
        adapter.isStartInputDialogFlag = isStartInputDialogFlag
        // The dialog is prefilled from the edited month. The single-count path passes null ending
        // counts even when the month has them.
        adapter.editCallback = { inventory ->
            //弹层
            if (isStartInputDialogFlag) {
                //单次盘点
                showInventoryDialog(
                    item, GuideBdSkuMonthInfoBean(
                        item.sku ?: "", inventory.skuProductMonth,
                        inventory.initialInventoryBoxNum, inventory.initialInventoryUnitNum,
                        null, null, ""
                    )
                )
            } else {
                //多次盘点
                showMultipleInventoryDialog(
                    item, GuideBdSkuMonthInfoBean(
                        item.sku ?: "", inventory.skuProductMonth,
                        inventory.initialInventoryBoxNum, inventory.initialInventoryUnitNum,
                        inventory.endingInventoryBoxNum, inventory.endingInventoryUnitNum, ""
                    )
                )
            }
        }
        val rvBusiness: RecyclerView = holder.getView(R.id.recycler_inventory)
        rvBusiness.layoutManager = LinearLayoutManager(rvBusiness.context)
        // The adapter is bound to the RecyclerView before data is set, and a null month list shows
        // as empty.
        adapter.bindToRecyclerView(rvBusiness)
        adapter.setNewData(item.skuInfoMonthList ?: emptyList())
        // Opens a blank dialog with an empty month and all counts null, for a new entry.
        holder.getView<TextView>(R.id.tv_dialog).setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            if (isStartInputDialogFlag) {
                //单次盘点
                showInventoryDialog(
                    item, GuideBdSkuMonthInfoBean(
                        item.sku ?: "", "",
                        null, null, null, null, ""
                    )
                )
            } else {
                //多次盘点
                showMultipleInventoryDialog(
                    item, GuideBdSkuMonthInfoBean(
                        item.sku ?: "", "",
                        null, null, null, null, ""
                    )
                )
            }
        }

        // A null fullCaseNum leaves the box gauge empty.
        val boxGauge = item.fullCaseNum?.let { "${it.toInt()}${item.singlePackUnit ?: ""}" } ?: ""
        holder.setText(R.id.tv_box_gauge, boxGauge)

    }

    /**
     * The loose-unit maximum is one less than a full case, so 12 per case allows at most 11, and a
     * null fullCaseNum gives -1.
     */
    private fun showInventoryDialog(item: GuideSkuBean, data: GuideBdSkuMonthInfoBean) {
        GuideBDInventoryDialog.Builder(this.context, data)
            .setRetailMaxNum((item.fullCaseNum ?: 0) - 1)
            .setUnIt(item.singlePackUnit ?: "")
            .setUploadAdapter(this@GuideInventoryListAdapter.displayCallback)
            .setOnClick { bean ->
                this@GuideInventoryListAdapter.changeCallback?.invoke(bean, item)
            }
            .show()
    }

    /**
     * The same limit and unit apply to the ending counts, and the upload hook is
     * multipleDisplayCallback.
     */
    private fun showMultipleInventoryDialog(item: GuideSkuBean, data: GuideBdSkuMonthInfoBean) {
        MultipleGuideBDInventoryDialog.Builder(this.context, data)
            .setRetailMaxNum((item.fullCaseNum ?: 0) - 1)
            .setUnIt(item.singlePackUnit ?: "")
            .setUploadAdapter(this@GuideInventoryListAdapter.multipleDisplayCallback)
            .setEndRetailMaxNum((item.fullCaseNum ?: 0) - 1)
            .setEndUnIt(item.singlePackUnit ?: "")
            .setOnClick { bean ->
                this@GuideInventoryListAdapter.changeCallback?.invoke(bean, item)
            }
            .show()
    }

    /**
     * block is evaluated only when the footer is shown, so hiding it skips building the text.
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

    private fun setFooterTxt(string: String) {
        mFooterView.setTipTxt(string)
    }


}
