/*
 * Lists one SKU's daily stock-in records as rows, each labelled with its batch month and the text
 * getDailyInfo builds from singlePackUnit. Tapping the row text and tapping the delete view go
 * through the same gate. A repeat tap is dropped, and view-only mode shows a toast instead of
 * acting. Otherwise the row's item goes to editCallback or onCleanCallback, and the holder of
 * those callbacks does the actual edit or removal.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActStockInfo
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast

class DailyAdapter(val singlePackUnit: String, val sku: String) :
    BaseQuickAdapter<GuideActStockInfo, MyBaseViewHolder>(R.layout.item_guide_inventory) {

    var onCleanCallback: ((GuideActStockInfo) -> Unit)? = null
    var editCallback: ((GuideActStockInfo) -> Unit)? = null
    var isEnableMode: Boolean = true
    var isStartInputDialogFlag: Boolean = false

    override fun convert(helper: MyBaseViewHolder, item: GuideActStockInfo) {
        val info = item.getDailyInfo(singlePackUnit)
        // A null batch month falls back to an empty prefix, so the label still starts with the
        // fixed stock-in text.
        helper.setText(R.id.tv_info, (item.skuProductMonth ?: "") + "批次今日入库：\n$info")

        val tvInfo = helper.getView<TextView>(R.id.tv_info)
        tvInfo.setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            } else if (!isEnableMode) {
                "仅查看 不支持编辑修改".showToast()
                return@setOnClickListener
            }
            editCallback?.invoke(item) // 动作回调
        }


        helper.getView<TextView>(R.id.tv_del).setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            } else if (!isEnableMode) {
                "仅查看 不支持编辑修改".showToast()
                return@setOnClickListener
            }
            onCleanCallback?.invoke(item)
        }
    }
}
