/*
 * Binds one product per row: cover, name, supplier, formatted applied, today's and previous stock,
 * purposes and case size, plus a nested OffLineAdapter. Tapping the count button, or the info text
 * of the nested row, opens the opening-count dialog or the closing-count dialog, chosen by
 * isStartInputDialogFlag. Both dialogs work on a deepCopy of the record and return their result
 * through changeCallback. The flags, inventoryDate and the callbacks are read when a row binds, so
 * changes only reach rows bound later. A footer tip view is added once at construction and is
 * toggled through isHideFooterView.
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
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OffLineEndInventoryDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OffLineStartInventoryDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 线下巡店-库存
 */
class OffLineInventoryListAdapter constructor(val context: Context) :
    BaseQuickAdapter<CategorySkuInfoBean, MyBaseViewHolder>(R.layout.item_off_line_inventory) {

    /**
     * Passed into each nested adapter when it is created at bind time.
     */
    var inventoryDate = ""
    var changeCallback: ((OffLineSkuInfoBean) -> Unit)? = null
    var onCleanCallback: ((OffLineSkuInfoBean) -> Unit)? = null
    var isEnableMode = true
    /**
     * Chooses which dialog opens and whether nested rows show remaining stock.
     */
    var isStartInputDialogFlag = false
    //底部
    private val mFooterView: ClassifyFooterTipViewImpl = ClassifyFooterTipViewImpl(context)

    //软键盘 View 焦点改变监听
    var onEditTextFocus: ((View, Boolean) -> Unit)? = null

    /**
     * Adding the footer here is what gives footerLayout content for isHideFooterView.
     */
    init {
        addFooterView(mFooterView)
    }

    override fun convert(holder: MyBaseViewHolder, data: CategorySkuInfoBean?) {

        // A null item returns before any view of the holder is set.
        if (data == null) {
            return
        }

        //盘点：非编辑模式下隐藏
        holder.setGone(R.id.tv_dialog, isEnableMode)
        //skuImages
        holder.setNetImageView(R.id.iv_cover, data.skuImages)
        //名称
        holder.setText(R.id.tv_name, data.skuName + data.skuSpec + data.flavor)
        //供货方
        holder.setText(R.id.tv_goods, "供货方：${data.skuSupplierShowName ?: ""}")

        //总申请
        val applyCase = data.totalApplyBoxNum?.let { "${it}箱" } ?: ""
        val applySingle = data.totalApplyUnitNum?.let { "${it}${data.singlePackUnit ?: ""}" } ?: ""
        // Both parts are required. For example, 2 boxes with null units gives "- -", not "2箱".
        val applyInfo = if (applyCase.isNotEmpty() && applySingle.isNotEmpty()) {
            applyCase + applySingle
        } else {
            "- -"
        }
        holder.setText(R.id.tv_totalApplyBoxNum, applyInfo)

        //今日总库存
        val totalCase = data.actSiteBoxNum?.let { "${it}箱" } ?: ""
        val totalSingle = data.actSiteUnitNum?.let { "${it}${data.singlePackUnit ?: ""}" } ?: ""
        // Same all-or-nothing rule: one missing count shows "- -".
        val totalInfo = if (totalCase.isNotEmpty() && totalSingle.isNotEmpty()) {
            totalCase + totalSingle
        } else {
            "- -"
        }
        holder.setText(R.id.tv_todayBoxNum, totalInfo)
        //用途
        holder.setText(R.id.tv_purpose, data.purposeListBuilder)
        //上期库存
        val previousCase = data.previousBoxNum?.let { "${it}箱" } ?: ""
        val previousSingle = data.previousUnitNum?.let { "${it}${data.singlePackUnit ?: ""}" } ?: ""
        // Same rule for the previous period's stock.
        val previousInfo = if (previousCase.isNotEmpty() && previousSingle.isNotEmpty()) {
            previousCase + previousSingle
        } else {
            "- -"
        }
        holder.setText(R.id.tv_previousBoxNum, previousInfo)

        // A fresh nested adapter is built on every bind, copying the current mode flags and
        // sharing onCleanCallback.
        val inventoryAdapter =
            OffLineAdapter(data.singlePackUnit ?: "", data.sku ?: "", inventoryDate)
        inventoryAdapter.isEnableMode = this.isEnableMode
        inventoryAdapter.onCleanCallback = onCleanCallback
        inventoryAdapter.isStartInputDialogFlag = isStartInputDialogFlag
        // Edit taps on the nested row open the same dialogs as the count button, using the
        // existing record.
        inventoryAdapter.editCallback = {
            if (isStartInputDialogFlag) {
                showInventoryDialog(data, it)
            }else {
                showMultipleInventoryDialog(data, it)
            }

        }
        val mRecyclerView = holder.getView<RecyclerView>(R.id.recycler_inventory)
        // The result of run is ignored by let; the block inside only fills the data.
        mRecyclerView.run {
            //设置layoutManager
            layoutManager = LinearLayoutManager(context)
            //设置adapter
            inventoryAdapter.bindToRecyclerView(this)
        }.let {
            //设置数据
            val list = arrayListOf<OffLineSkuInfoBean>()
            // The single offLineSkuInfo record becomes a one-item list. When it is null, the list
            // stays empty and no nested row shows.
            inventoryAdapter.setNewData(data.offLineSkuInfo?.run {
                list.add(this)
                list
            } ?: list)
        }


        //点击 盘点
        holder.getView<TextView>(R.id.tv_dialog).setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // When the product has no record yet, a new bean is built from the sku, supplier and
            // partner fields and the previous unit and box counts, with every other field null.
            if (isStartInputDialogFlag) {
                //开业盘点
                showInventoryDialog(
                    data,
                    data.offLineSkuInfo
                        ?: OffLineSkuInfoBean(
                            data.sku ?: "",
                            data.skuSupplier ?: 0,
                            data.partnerMemberKey ?: "",
                            data.partnerMemberCompanyName ?: "",
                            null,
                            null,
                            data.previousUnitNum,
                            data.previousBoxNum,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                )
            } else {
                //收市盘点
                showMultipleInventoryDialog(
                    data,
                    data.offLineSkuInfo ?: OffLineSkuInfoBean(
                        data.sku ?: "",
                        data.skuSupplier ?: 0,
                        data.partnerMemberKey ?: "",
                        data.partnerMemberCompanyName ?: "",
                        null,
                        null,
                        data.previousUnitNum,
                        data.previousBoxNum,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            }


        }


        //箱规
        val boxGauge = data.fullCaseNum?.let { "${it}${data.singlePackUnit ?: ""}" } ?: ""
        // Empty text when fullCaseNum is null. For example, 12 with unit "瓶" shows "12瓶".
        holder.setText(R.id.tv_box_gauge, boxGauge)


    }

    /**
     * 开业盘点
     */
    private fun showInventoryDialog(data: CategorySkuInfoBean, inventory: OffLineSkuInfoBean) {
        // The dialog edits this copy, not the bean bound to the row.
        val clone = inventory.deepCopy()
        // The retail maximum is one less than the case size, so 12 gives 11. A null fullCaseNum
        // gives -1.
        OffLineStartInventoryDialog.Builder(context, clone).setInitInventory(
            data.previousBoxNum,
            data.previousUnitNum,
            data.singlePackUnit ?: ""
        ).setRetailMaxNum((data.fullCaseNum
            ?: 0) - 1).setUnIt(data.singlePackUnit ?: "").setOnClick {
            changeCallback?.invoke(it)
        }.show()
    }

    /**
     * 收市盘点
     */
    private fun showMultipleInventoryDialog(data: CategorySkuInfoBean, inventory: OffLineSkuInfoBean) {

        val clone = inventory.deepCopy()
        // Receives the purposes, the case size (0 when null), the unit, the copy and the focus
        // listener, so that keyboard focus changes reach onEditTextFocus.
        OffLineEndInventoryDialog.Builder(
            context,
            data.purposeList,
            (data.fullCaseNum ?: 0),
            data.singlePackUnit ?: "",
            clone,
            onEditTextFocus
        ).setInitInventory(
            data.previousBoxNum,
            data.previousUnitNum
        ).setOnClick {
            changeCallback?.invoke(it)
        }.show()
    }

    /**
     * When hiding, it returns before calling block, so the text is only computed when the footer
     * is shown.
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) {
            return
        }
        setFooterTxt(block.invoke())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

}
