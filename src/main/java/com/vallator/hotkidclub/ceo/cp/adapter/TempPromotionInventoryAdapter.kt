/*
 * Lists guide SKUs. Each row shows the cover, name, three-month sales and case size, plus a nested
 * TempPromotionAdapter of its monthly batches. Tapping a batch or the row's tv_dialog button opens
 * a start-inventory or end-inventory dialog, chosen by isStartInputDialogFlag. The dialog's result
 * goes to changeCallback together with the row's SKU bean. Flags and callbacks are copied into
 * each nested adapter at bind time, so they must be set before data loads or followed by a rebind;
 * a footer tip view is added at construction and toggled through isHideFooterView.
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
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GuideBDInventoryEndDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GuideBDInventoryStartDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryBaseDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean

class TempPromotionInventoryAdapter(
    val context: Context
) : BaseQuickAdapter<GuideSkuBean, MyBaseViewHolder>(R.layout.item_guide_visit_inventory) {
    /**
     * Receives the edited batch bean from either dialog together with the SKU row it belongs to.
     */
    var changeCallback: ((GuideBdSkuMonthInfoBean, GuideSkuBean) -> Unit)? = null
    // 启动库存弹窗回调
    var displayCallback: ((InventoryBaseDialog.Builder) -> Unit)? = null

    // 删除回调
    var onCleanCallback: ((GuideBdSkuMonthInfoBean) -> Unit)? = null

    // 是否是启动库存的 输入框弹窗 用于显示相关的数据
    var isStartInputDialogFlag: Boolean = false

    //结束库存弹窗回调
    var multipleDisplayCallback: ((InventoryBaseDialog.Builder) -> Unit)? = null

    // 是否能编辑 用于查看
    var isEnableMode: Boolean = true
    /**
     * Created from the constructor context and added once in init, so footerLayout exists before
     * isHideFooterView is called.
     */
    private val mFooterView = ClassifyFooterTipViewImpl(context)

    init {
        addFooterView(mFooterView)
    }


    override fun convert(helper: MyBaseViewHolder, item: GuideSkuBean) {

        // The add button's visibility follows isEnableMode.
        helper.setGone(R.id.tv_dialog, isEnableMode)

        val skuImage = item.skuImages
        helper.setNetImageView(R.id.iv_cover, skuImage)   // 图片
        val skuName = item.skuName + item.skuSpec + item.flavor
        helper.setText(R.id.tv_name, skuName)
        val month3BoxNum = item.monthBoxNum?.let { "${it}箱" } ?: ""
        var month3Num: String = item.monthUnitNum?.let {
            "${it}${item.singlePackUnit ?: ""}"
        } ?: ""
        // Both box and unit counts must be present: for example, 3 and 5 with unit 瓶 give "3箱5瓶".
        // If either is missing, the cell shows "- -".
        helper.setText(
            R.id.tv_month_3_inventory,
            if (month3BoxNum.isNotEmpty() && month3Num.isNotEmpty()) month3BoxNum + month3Num else "- -"
        )   // 近三月销量

        //月度库存的相关信息
        val adapter = TempPromotionAdapter(
            singlePackUnit = item.singlePackUnit ?: "",
            sku = item.sku ?: ""
        ).apply {
            // A new nested adapter is built on every bind, so it picks up the parent's current
            // flags and callbacks; onCleanCallback is passed straight through.
            isEnableMode = this@TempPromotionInventoryAdapter.isEnableMode
            onCleanCallback = this@TempPromotionInventoryAdapter.onCleanCallback
            isStartInputDialogFlag = this@TempPromotionInventoryAdapter.isStartInputDialogFlag
            // In start mode, the dialog gets a fresh bean holding only the SKU, the batch month
            // and the three initial box/unit pairs, with the end fields null. In end mode, it gets
            // a data-class copy of the tapped batch.
            editCallback = { skuInfoMonth ->
                if (this@TempPromotionInventoryAdapter.isStartInputDialogFlag) {
                    //启动库存的输入框 特殊处理
                    showInventoryDialog(
                        item,
                        GuideBdSkuMonthInfoBean(
                            item.sku ?: "",
                            skuInfoMonth.skuProductMonth,
                            skuInfoMonth.initialInventoryBoxNum,
                            skuInfoMonth.initialInventoryUnitNum,
                            null, null,
                            skuInfoMonth.tastingInitialInventoryBoxNum,
                            skuInfoMonth.tastingInitialInventoryUnitNum,
                            null, null,
                            skuInfoMonth.giftInitialInventoryBoxNum,
                            skuInfoMonth.giftInitialInventoryUnitNum,
                            null, null, ""
                        )
                    )
                } else {
                    showMultipleInventoryDialog(
                        item,
                        skuInfoMonth.copy()
                    )
                }
            }
        }


        helper.getView<RecyclerView>(R.id.recycler_inventory).apply {
            layoutManager = LinearLayoutManager(context)
            // bindToRecyclerView attaches the nested adapter to this row's list before setNewData
            // fills it; a null batch list shows as empty.
            adapter.bindToRecyclerView(this)
            adapter.setNewData(item.skuInfoMonthList ?: listOf())
        }   // 底下批次的列表

        //点击集合
        helper.getView<TextView>(R.id.tv_dialog).setOnClickListener {
            if (doubleClick(it)) { return@setOnClickListener }

            // The button opens the same dialogs with an empty bean that carries only the SKU, so a
            // new batch is entered from scratch.
            if (isStartInputDialogFlag) {
                //启动库存的输入框 特殊处理
                showInventoryDialog(
                    item, GuideBdSkuMonthInfoBean(
                        item.sku ?: "",
                        "", null, null, null, null, null, null, null, null, null, null, null, null, ""
                    )
                )
                return@setOnClickListener
            }
            showMultipleInventoryDialog(
                item,
                GuideBdSkuMonthInfoBean(
                    item.sku ?: "",
                    "", null, null, null, null, null, null, null, null, null, null, null, null, ""
                )
            )
        }

        // The case size is shown with the unit: for example, 12 with 瓶 gives "12瓶". The text is
        // empty when fullCaseNum is null.
        val fullCaseNumStr = item.fullCaseNum?.let {
            "${it}${item.singlePackUnit ?: ""}"
        } ?: ""
        helper.setText(R.id.tv_box_gauge, fullCaseNumStr)   // 累计实销商品箱规
    }

    /**
     * 显示库存弹窗
     * 启动库存
     */
    private fun showInventoryDialog(
        item: GuideSkuBean,
        inventory: GuideBdSkuMonthInfoBean,
    ) {
        // The retail maximum is one less than the case size, so 12 allows at most 11 loose units;
        // a null case size gives -1.
        GuideBDInventoryStartDialog.Builder(context, inventory)
            .setRetailMaxNum((item.fullCaseNum ?: 0) - 1)
            .setUnIt(item.singlePackUnit ?: "")
            .setUploadAdapter(displayCallback)
            .setOnClick {
                changeCallback?.invoke(it, item)
            }.show()
    }

    /**
     * 显示库存弹窗
     * 结束库存
     */
    private fun showMultipleInventoryDialog(
        item: GuideSkuBean,
        inventory: GuideBdSkuMonthInfoBean
    ) {
        // Same setup as the start dialog, but wired to multipleDisplayCallback.
        GuideBDInventoryEndDialog.Builder(context, inventory)
            .setRetailMaxNum((item.fullCaseNum ?: 0) - 1)
            .setUnIt(item.singlePackUnit ?: "")
            .setUploadAdapter(multipleDisplayCallback)
            .setOnClick {
                changeCallback?.invoke(it, item)
            }.show()
    }


    /**
     * Hiding only sets footerLayout to GONE. Showing makes it visible and then evaluates block for
     * the tip text, so block runs only when the footer is shown.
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
        setFooterTxt(block())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }
}
