/*
 * Shows the stock records of one product as rows, each built from a single OffLineSkuInfoBean. It
 * adds the start-of-day and replenishment box and unit counts into a daily total, and it also
 * shows the remaining stock. Taps on the info text go to editCallback and taps on the delete view
 * go to onCleanCallback. In read-only mode both taps show a toast instead. The owning list adapter
 * sets the flags and callbacks before binding.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 线下巡店-库存内容
 */
class OffLineAdapter constructor(
    val singlePackUnit: String,
    val sku: String,
    val inventoryDate: String
) : BaseQuickAdapter<OffLineSkuInfoBean, MyBaseViewHolder>(R.layout.item_off_line_detail_inventory) {

    /**
     * Set by the owner; when it is null, an allowed tap does nothing.
     */
    var editCallback: ((OffLineSkuInfoBean) -> Unit)? = null
    var onCleanCallback: ((OffLineSkuInfoBean) -> Unit)? = null
    var isEnableMode = true
    var isStartInputDialogFlag = false


    override fun convert(helper: MyBaseViewHolder, item: OffLineSkuInfoBean) {
        //今日总库存
        val totalCase =
            (item.dateInitInventoryBoxNum ?: 0) + (item.replenishInventoryBoxNum ?: 0)
        val totalSingle =
            (item.dateInitInventoryUnitNum ?: 0) + (item.replenishInventoryUnitNum ?: 0)
        val total = totalCase.toString() + "箱" + totalSingle + singlePackUnit

        // "- -" appears only when both end counts fail isNotNull. If just one is set, the other
        // shows as 0.
        val lastInventory = if (!item.dateEndInventoryBoxNum.isNotNull() && !item.dateEndInventoryUnitNum.isNotNull()) {
            "- -"
        } else {
            (item.dateEndInventoryBoxNum ?: 0).toString() + "箱" + (item.dateEndInventoryUnitNum
                ?: 0) + singlePackUnit
        }

        // In opening-count mode the remaining-stock line is left out entirely.
        val info = if (isStartInputDialogFlag) {
            "${inventoryDate}盘点库存：" + "\n" + "今日总库存：${total}"
        } else {
            "${inventoryDate}盘点库存：" + "\n" + "今日总库存：${total}" + "\n" + "剩余库存：${lastInventory}"
        }
        helper.setText(R.id.tv_info, info)

        helper.getView<TextView>(R.id.tv_info).setOnClickListener {
            // When doubleClick returns true, the tap is dropped before any mode check or callback.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            if (!isEnableMode) {
                "仅查看 不支持编辑修改".showToast()
                return@setOnClickListener
            }
            editCallback?.invoke(item)
        }

        helper.getView<TextView>(R.id.tv_del).setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            if (!isEnableMode) {
                "仅查看 不支持编辑修改".showToast()
                return@setOnClickListener
            }
            onCleanCallback?.invoke(item)
        }
    }

}
