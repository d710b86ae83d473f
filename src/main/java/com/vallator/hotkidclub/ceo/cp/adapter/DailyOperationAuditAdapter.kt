/*
 * Shows each SKU of the inventory confirmation list with its cover, three-month stock, case size
 * and a nested DailyAdapter list of its daily stock-in records. Adding or editing a record opens
 * GuideBDInventoryDailyOperationDialog, and the confirmed record goes to changeCallback together
 * with its SKU bean, while deletes pass straight to onCleanCallback. Edit mode and callbacks are
 * copied into each nested adapter at bind time, so set them before rows bind or refresh after
 * changing them.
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
import com.vallator.hotkidclub.ceo.cp.bean.GuideActStockInfo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GuideBDInventoryDailyOperationDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryBaseDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean

/**
 * 陈列商品库存确认单
 * */
class DailyOperationAuditAdapter(val context: Context) :
    BaseQuickAdapter<GuideSkuBean, MyBaseViewHolder>(R.layout.item_guide_visit_inventory) {

    private val mFooterView: ClassifyFooterTipViewImpl by lazy {
        ClassifyFooterTipViewImpl(context)
    }

    var onCleanCallback: ((GuideActStockInfo) -> Unit)? = null
    var changeCallback: ((GuideActStockInfo, GuideSkuBean) -> Unit)? = null
    var displayCallback: ((InventoryBaseDialog.Builder) -> Unit)? = null
    var isEnableMode: Boolean = true// 是否可编辑

    init {
        addFooterView(mFooterView)
    }

    override fun convert(holder: MyBaseViewHolder, data: GuideSkuBean?) {
        data?.apply {
            // tv_dialog, the add-record button, stays visible only while isEnableMode is true.
            holder.setGone(R.id.tv_dialog, isEnableMode) // 查看模式，不显示完成
            holder.setNetImageView(R.id.iv_cover, skuImages)
            holder.setText(R.id.tv_name, skuName + skuSpec + this.flavor)
            // Each part is empty when its count is null; monthBoxNum 3, monthUnitNum 2 and unit 瓶
            // give 3箱2瓶, while a missing count on either side shows - - instead.
            val box = "${monthBoxNum ?: ""}箱".takeIf { monthBoxNum != null } ?: ""
            val unit = "${(monthUnitNum ?: "")}${(singlePackUnit ?: "")}".takeIf { monthUnitNum != null } ?: ""
            holder.setText(R.id.tv_month_3_inventory, if (box.isNotEmpty() && unit.isNotEmpty()) box + unit else "- -")
            //箱规
            holder.setText(R.id.tv_box_gauge, "${(fullCaseNum ?: "")}${(singlePackUnit ?: "")}".takeIf { fullCaseNum != null } ?: "")

            // A new nested adapter is built on every bind, so a recycled row never keeps another
            // SKU's records or stale callbacks.
            val dailyAdapter = DailyAdapter(this.singlePackUnit ?: "", this.sku ?: "").apply {
                isEnableMode = this@DailyOperationAuditAdapter.isEnableMode
                onCleanCallback = this@DailyOperationAuditAdapter.onCleanCallback
                editCallback = { skuInfoMonth ->
                    showInventoryDialog(
                        data = data, // bean
                        inventory = skuInfoMonth.copy(), // 库存数据
                    )
                }
            }
            holder.getView<RecyclerView>(R.id.recycler_inventory).apply {
                layoutManager = LinearLayoutManager(context)
                dailyAdapter.bindToRecyclerView(this)
            }
            // 回显库存
            dailyAdapter.setNewData(skuInfoMonthDailyList ?: emptyList())
            holder.getView<TextView>(R.id.tv_dialog).setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                // 新增库存
                showInventoryDialog(
                    data = this,
                    inventory = GuideActStockInfo("", null, null, null, null, sku ?: "", "", null, null)
                )
            }
        }
    }

    /**
     * 编辑 or 新增绑定库存
     * */
    private fun showInventoryDialog(data: GuideSkuBean, inventory: GuideActStockInfo) {
        GuideBDInventoryDailyOperationDialog.Builder(
            context = context,
            inventory = inventory
        ).setRetailMaxNum((data.fullCaseNum
            ?: 0) - 1) // 可填写库存数量不超过 箱的 限制
            .setUnIt(data.singlePackUnit ?: "") //大单位
            .setUploadAdapter(displayCallback)
            .setOnClick { it -> // 确定 回调
                changeCallback?.invoke(it, data)
            }
            .show()
    }

    /**
     * The text supplier runs only when the footer is shown, and footerLayout exists because init
     * added the footer.
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        footerLayout.visibility = if (isHide) View.GONE else View.VISIBLE
        if (isHide) {
            return
        }
        setFooterTxt(block())
    }

    /**
     * 设置底部提示文案
     * */
    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }
}
