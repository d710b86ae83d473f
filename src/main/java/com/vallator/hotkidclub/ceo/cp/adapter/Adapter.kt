/*
 * Renders one row per month of SKU inventory, showing initial and ending stock as box-plus-unit
 * text, and hands taps back to the owner through two callbacks. The owner sets editCallback and
 * onCleanCallback before rows bind. isEnableMode and isStartInputDialogFlag are read each time a
 * row binds, so changing them only affects rows that are shown after a refresh.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import android.widget.TextView

class Adapter(val singlePackUnit:String,
    val sku:String,) : BaseQuickAdapter<GuideBdSkuMonthInfoBean, MyBaseViewHolder>(
    R.layout.item_guide_inventory
) {
    /**
     * When false, both the info tap and the delete tap show a view-only toast instead of calling
     * their callbacks.
     */
    var isEnableMode:Boolean= true

    var editCallback:((GuideBdSkuMonthInfoBean)->Unit)?=null
    var onCleanCallback:((GuideBdSkuMonthInfoBean)->Unit)?=null
    /**
     * When true, rows show only the initial stock line and leave out the ending stock line.
     */
    var isStartInputDialogFlag:Boolean=false
    override fun convert(helper: MyBaseViewHolder, item: GuideBdSkuMonthInfoBean) {
        // Both the box and the unit count must be present. With box 2, unit 5 and singlePackUnit
        // "pcs" this gives "2箱5pcs"; otherwise the "- -" placeholder is shown.
        val initInventory = if (isNotNull(item.initialInventoryBoxNum) && isNotNull(item.initialInventoryUnitNum)) {
            "${item.initialInventoryBoxNum}箱${item.initialInventoryUnitNum}$singlePackUnit"
        } else {
            "- -"
        }
        val endInventory = if (isNotNull(item.endingInventoryBoxNum) && isNotNull(item.endingInventoryUnitNum)) {
            "${item.endingInventoryBoxNum}箱${item.endingInventoryUnitNum}$singlePackUnit"
        } else {
            "- -"
        }
        val info=if(isStartInputDialogFlag){
            "${item.skuProductMonth?:""}月效期库存：\n" +
                    "初始库存：${initInventory}"
        }else {
            "${item.skuProductMonth?:""}月效期库存：\n" +
                    "初始库存：${initInventory}\n" +
                    "结束库存：${endInventory}"
        }
        helper.setText(R.id.tv_info,info)
        helper.getView<TextView>(R.id.tv_info).setOnClickListener {
            if(!it.doubleClick()){
                if(!isEnableMode) {
                    showToast("仅查看 不支持编辑修改")
                    return@setOnClickListener
                }
                editCallback?.invoke(item)
            }
        }
        helper.getView<TextView>(R.id.tv_del).setOnClickListener {
            if(!it.doubleClick()){
                if(!isEnableMode) {
                    showToast("仅查看 不支持编辑修改")
                    return@setOnClickListener
                }
                onCleanCallback?.invoke(item)
            }
        }
    }
}
