/*
 * Binds one monthly batch row of an SKU's inventory, formatting stock with the unit passed in. The
 * row shows initial stock, and also end stock unless isStartInputDialogFlag is set. Tapping the
 * info text forwards the item to editCallback, and tapping the delete button forwards it to
 * onCleanCallback; the owning adapter sets both. With isEnableMode false, both taps show a
 * view-only toast instead. convert reads the flags at bind time, so set them before data is bound.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean

class TempPromotionAdapter(
    val singlePackUnit: String,
    val sku: String
) : BaseQuickAdapter<GuideBdSkuMonthInfoBean, MyBaseViewHolder>(R.layout.item_guide_inventory) {

    /**
     *  月度库存
     */
    var editCallback: ((GuideBdSkuMonthInfoBean) -> Unit)? = null

    /**
     * 是否能编辑 用于查看
     */
    var isEnableMode: Boolean = true

    /**
     * 是否是启动库存的 输入框弹窗 用于显示相关的数据
     */
    var isStartInputDialogFlag: Boolean = false

    /**
     * 删除回调
     */
    var onCleanCallback: ((GuideBdSkuMonthInfoBean) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: GuideBdSkuMonthInfoBean) {
        // A null skuProductMonth becomes an empty prefix, so the text then starts directly with
        // "批次初始库存".
        val startInfo = item.getInitInfo(singlePackUnit)
        val endInfo = item.getEndInfo(singlePackUnit)

        helper.setText(
            R.id.tv_info,
            if (isStartInputDialogFlag) {
                (item.skuProductMonth ?: "") + "批次初始库存：\n$startInfo"
            } else {
                (item.skuProductMonth
                    ?: "") + "批次初始库存：\n$startInfo\n${item.skuProductMonth ?: ""}批次结束库存：\n$endInfo"
            }
        )
        // 编辑
        helper.getView<TextView>(R.id.tv_info).setOnClickListener {
            // When doubleClick reports a repeated tap on the same view, the tap is dropped before
            // the mode check runs.
            if (!doubleClick(it)) {   // 快速点击
                if (!isEnableMode) {
                    showToast("仅查看 不支持编辑修改")
                    return@setOnClickListener
                }
                editCallback?.invoke(item)
            }
        }
        helper.getView<TextView>(R.id.tv_del).setOnClickListener {  // 清除
            if (!doubleClick(it)) {   // 快速点击
                if (!isEnableMode) {
                    showToast("仅查看 不支持编辑修改")
                    return@setOnClickListener
                }
                onCleanCallback?.invoke(item)
            }
        }
    }
}
