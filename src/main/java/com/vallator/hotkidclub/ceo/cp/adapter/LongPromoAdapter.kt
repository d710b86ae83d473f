/*
 * Fills the rows for one SKU's monthly batch records. Each row shows an inventory summary plus an
 * edit tap and a clear tap. The parent adapter sets the unit, the two flags and the callbacks
 * before binding. convert reads isStartInputDialogFlag while binding. The click handlers read
 * isEnableMode and the callbacks only when tapped.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean

/**
 * @Description: 长促 活动内容 item
 */
class LongPromoAdapter(val singlePackUnit: String, val sku:String)
    : BaseQuickAdapter<GuideBdSkuMonthInfoBean, MyBaseViewHolder>(R.layout.item_guide_inventory) {

    //设置编辑回调
    var editCallback: ((GuideBdSkuMonthInfoBean) -> Unit)? = null

    //设置清空回调
    var onCleanCallback: ((GuideBdSkuMonthInfoBean) -> Unit)? = null

    //是否是开始时间点
    var isStartInputDialogFlag = false//默认是结束时间点
    /**
     * When this is false, both taps show a view-only toast and no callback is invoked.
     */
    var isEnableMode = true
    override fun convert(helper: MyBaseViewHolder, item: GuideBdSkuMonthInfoBean) {

        val initInfo=item.getInitInfo(singlePackUnit)
        val endInfo=item.getEndInfo(singlePackUnit)

        // At the start point only the initial inventory is shown. Otherwise the initial and the
        // ending inventory are shown. Each line is prefixed by the batch month, or a blank if the
        // month is null.
        val content= if(isStartInputDialogFlag){
            "${item.skuProductMonth?:""}批次初始库存：\n"+ initInfo
        }else{
            "${item.skuProductMonth?:""}批次初始库存：\n"+ initInfo + "\n" +
                    "${item.skuProductMonth?:""}批次结束库存：\n" + endInfo
        }

        //设置数据
        helper.setText(
            R.id.tv_info,
            content
        )

        helper.getView<TextView>(R.id.tv_info).apply {
            setOnClickListener {
                // doubleClick is checked before the mode, so a tap that doubleClick rejects shows
                // no toast either.
                if(doubleClick(it)){
                    return@setOnClickListener
                }
                if(!isEnableMode){
                    "仅查看 不支持编辑修改".showToast()
                    return@setOnClickListener
                }
                // The record bound to this row is passed on. If no callback is set, the tap does
                // nothing.
                editCallback?.invoke(item)
            }
        }
        helper.getView<TextView>(R.id.tv_del).apply {
            setOnClickListener {
                if(doubleClick(it)){
                    return@setOnClickListener
                }
                if(!isEnableMode){
                    "仅查看 不支持编辑修改".showToast()
                    return@setOnClickListener
                }
                // Clearing follows the same order of checks as editing, then hands the record to
                // onCleanCallback.
                onCleanCallback?.invoke(item)
            }
        }
    }
}
