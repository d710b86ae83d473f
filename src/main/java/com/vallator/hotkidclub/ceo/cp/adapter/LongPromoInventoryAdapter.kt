/*
 * Lists the SKUs for long-promotion inventory entry. Each row nests a LongPromoAdapter of that
 * SKU's monthly batches. convert copies this adapter's flags and callbacks into each nested
 * adapter, so later changes only show after a rebind. An edit tap or the row's entry button opens
 * the start-point dialog (single entry) when isStartInputDialogFlag is set, otherwise the
 * end-point dialog (multiple entry). Both dialogs send their result and the SKU to changeCallback.
 * A footer added in init is shown or hidden through isHideFooterView.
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
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GuideBDInventoryLongEndDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GuideBDInventoryLongStartDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryBaseDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean

class LongPromoInventoryAdapter(val context: Context) :
    BaseQuickAdapter<GuideSkuBean, MyBaseViewHolder>(R.layout.item_guide_visit_inventory) {

    private val mFooterView = ClassifyFooterTipViewImpl(context)
    /**
     * Passed to the start-point dialog through setUploadAdapter.
     */
    var displayCallback: ((InventoryBaseDialog.Builder)->Unit)?=null//单次录入
    /**
     * Passed to the end-point dialog through setUploadAdapter.
     */
    var multipleDisplayCallback: ((InventoryBaseDialog.Builder)->Unit)?=null//多次录入
    /**
     * Gets the record the dialog returns, together with the SKU row it belongs to.
     */
    var changeCallback:((GuideBdSkuMonthInfoBean,GuideSkuBean)->Unit)? = null

    //清空回调
    var onCleanCallback: ((GuideBdSkuMonthInfoBean) -> Unit)? = null

    //是否是开始时间点
    var isStartInputDialogFlag = false//默认是结束时间点
    var isEnableMode = true
    init {
        addFooterView(mFooterView)
    }

    override fun convert(holder: MyBaseViewHolder, data: GuideSkuBean) {

        // The entry button's visibility follows isEnableMode through setGone.
        holder.setGone(R.id.tv_dialog,isEnableMode)

        holder.setNetImageView(R.id.iv_cover, data.skuImages)
        holder.setText(
            R.id.tv_name,
            data.skuName + data.skuSpec+data.flavor
        )

        // A month total is only built when both box and unit numbers are non-null, e.g. 3 and 5
        // with unit 瓶 give "3箱5瓶". Otherwise it shows "- -".
        val month3Inventory=if((data.monthBoxNum?.toString()?.isNotEmpty() ==true ) && data.monthUnitNum?.toString()?.isNotEmpty() ==true  ){
            "${data.monthBoxNum}箱${data.monthUnitNum}${data.singlePackUnit ?: ""}"
        }else "- -"

        holder.setText(R.id.tv_month_3_inventory,if (month3Inventory.isNotEmpty()) month3Inventory else "- -")


        // A fresh nested adapter is made on each bind. A null unit or sku becomes "".
        val adapterContent=LongPromoAdapter(data.singlePackUnit?:"", data.sku ?: "")
        holder.getView<RecyclerView>(R.id.recycler_inventory).apply {
            adapterContent.isEnableMode=isEnableMode
            adapterContent.onCleanCallback=this@LongPromoInventoryAdapter.onCleanCallback
            adapterContent.isStartInputDialogFlag=isStartInputDialogFlag
            // At the start point, a new record is built from the row's sku, the batch month and
            // the initial box/unit counts for the normal, tasting and gift kinds, with the other
            // fields left null. At the end point, a copy() of the batch is passed, so the dialog
            // does not get the bound item itself.
            adapterContent.editCallback={
                //编辑状态
                //dialog 传进行编辑
                if(isStartInputDialogFlag){
                    showInventoryDialog(data,GuideBdSkuMonthInfoBean(data.sku ?:"",it.skuProductMonth,it.initialInventoryBoxNum,it.initialInventoryUnitNum,
                        null,null,
                        it.tastingInitialInventoryBoxNum,it.tastingInitialInventoryUnitNum,
                        null,null,
                        it.giftInitialInventoryBoxNum,it.giftInitialInventoryUnitNum,
                        null,null,""))
                }else{
                    showMultipleInventoryDialog(
                        data, it.copy()
                    )
                }
            }
            // The layout manager is set before binding. A null batch list is shown as empty.
            this.layoutManager= LinearLayoutManager(this.context)
            adapterContent.bindToRecyclerView(this)
            adapterContent.setNewData(data.skuInfoMonthList ?: listOf())
        }

        holder.getView<TextView>(R.id.tv_dialog).apply {
            setOnClickListener {
                if(doubleClick(it)){
                    return@setOnClickListener
                }
                //非编辑状态
                if(isStartInputDialogFlag){
                    // A record holding only the sku and a "" month opens the dialog for a new
                    // entry.
                    showInventoryDialog(data,GuideBdSkuMonthInfoBean(data.sku ?:"","",null,null,null,null,null,null,null,null,null,null,null,null,""))//传递空数据
                    return@setOnClickListener
                }
                showMultipleInventoryDialog(data, GuideBdSkuMonthInfoBean(data.sku
                    ?:"","",null,null,null,null,null,null,null,null,null,null,null,null,""))
            }
        }

        // Shows the full-case size with its unit, e.g. 12 and 瓶 give "12瓶". It is empty when
        // fullCaseNum is null.
        holder.setText(R.id.tv_box_gauge,data.fullCaseNum?.let {
            "${data.fullCaseNum}${data.singlePackUnit ?: ""}"
        }?:"")
    }

    /**
     * 单次录入
     */
    private fun showInventoryDialog(data: GuideSkuBean,inventory:GuideBdSkuMonthInfoBean){

        // The retail cap is one less than a full case, e.g. 12 gives 11. A null fullCaseNum gives
        // -1.
        GuideBDInventoryLongStartDialog.Builder(context,inventory)
            .setRetailMaxNum((data.fullCaseNum?:0)-1)//长促 设置 上限值 开始 整箱-1 结束单次不需要
            .setUnIt(data.singlePackUnit ?: "")
            .setUploadAdapter(displayCallback)
            .setOnClick {
                //异步回调
                changeCallback?.invoke(it,data)
            }.show()
    }

    /**
     * 多次录入
     */
    private fun showMultipleInventoryDialog(data: GuideSkuBean,inventory:GuideBdSkuMonthInfoBean){

        //build批次信息Map，初始化数据
        val batchInfo=data.skuInfoMonthList?.associate {
            // The map is keyed by batch month, with a null month turning into "". associate keeps
            // the last entry when months repeat.
            Pair(it.skuProductMonth?:"",it.getBatchInfo(data.singlePackUnit?:""))
        }?: mapOf()
        GuideBDInventoryLongEndDialog.Builder(context,inventory)
            .setRetailMaxNum((data.fullCaseNum?:0)-1)//长促 设置 上限值 整箱-1
            .setUnIt(data.singlePackUnit ?: "")
            .setUploadAdapter(multipleDisplayCallback)
            .applyBatchInfo(batchInfo)//更新值
            .setOnClick {
                //异步回调
                changeCallback?.invoke(it,data)
            }.show()
    }

    /**
     * 隐藏footer
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        // If footerLayout is null, nothing changes. When hiding, the method returns before block
        // runs, so block is only called when the footer is shown.
        if (isHide) {
            footerLayout?.visibility = View.GONE
        } else {
            footerLayout?.visibility = View.VISIBLE
        }
        if (isHide) return
        setFooterTxt(block())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }
}
