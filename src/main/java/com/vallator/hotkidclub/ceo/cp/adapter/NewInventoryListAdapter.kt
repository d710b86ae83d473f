/*
 * Shows one row per product in an inventory-count list, and each row holds a nested list of stock
 * batches grouped by expiry month. For each product, convert fills in the name, the last count,
 * the monthly average and the case size. It then binds a fresh SkuInventoryAdapter to the row's
 * inner RecyclerView and sets a click that opens an InventoryDialog. The dialog's result goes to
 * changeCallback together with that product, while a tap on a batch row goes to onCleanCallback
 * with the month and sku. The footer is created once at construction and is shown or hidden
 * through isHideFooterView.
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
import com.vallator.hotkidclub.ceo.cp.bean.SkuInvMonthInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean

class NewInventoryListAdapter(
    val context: Context,
    list: List<NewInventoryBean>,
    private val changeCallback: ((SkuInvMonthInfoBean, NewInventoryBean) -> Unit) // 第一个是上传的数据，第二个是当前商品

) : BaseQuickAdapter<NewInventoryBean, MyBaseViewHolder>(R.layout.item_customer_visit_new_inventory, list) {

    /**
     * Made in init and added as the adapter footer, so setFooterTxt can update it at any later
     * time.
     */
    private lateinit var mFooterView: ClassifyFooterTipViewImpl

    init {
        mFooterView = ClassifyFooterTipViewImpl(context)
        addFooterView(mFooterView)
    }

    /**
     * Passed to each dialog through setUploadAdapter; it stays null unless the owner sets it.
     */
    var displayCallback: ((InventoryDialog.Builder) -> Unit)? = null

    /**
     * Set by the owner and read by the inner adapter's row clicks; while it is null, those taps do
     * nothing.
     */
    var onCleanCallback: ((String, String) -> Unit)? = null//点击清对

    override fun convert(holder: MyBaseViewHolder, item: NewInventoryBean?) {
        if (item == null)
            return
        //1.品名+规格+口味
        val coverUrl = item.skuImages
        holder.setNetImageView(R.id.iv_cover, coverUrl)
        val brandName = "${item.skuName}${item.skuSpec}${item.flavor}"
        holder.setText(R.id.tv_name, brandName)
        //2.最近一次盘库数量
        val lastInventoryBoxNum = "${item.recentBoxNum?.let { "${it}箱" } ?: ""}"//最近一次箱数
        val lastInventoryUnitNum = "${item.recentUnitNum?.let { "$it${item.singlePackUnit ?: ""}" } ?: ""}"//最近一次单位数
        // Both parts must be present, or the view shows "- -". For example, recentBoxNum 3,
        // recentUnitNum 5 and unit 包 give "3箱5包", but a null recentUnitNum gives "- -".
        holder.setText(R.id.tv_last_inventory, if (lastInventoryBoxNum.isNotEmpty() && lastInventoryUnitNum.isNotEmpty()) "${lastInventoryBoxNum}${lastInventoryUnitNum}" else "- -")
        //3.月均数量
        val month3InventoryBoxNum = "${item.monthBoxNum?.let { "${it}箱" } ?: ""}"
        val month3InventoryUnitNum = "${item.monthUnitNum?.let { "$it${item.singlePackUnit ?: ""}" } ?: ""}"
        holder.setText(R.id.tv_month_3_inventory, if (month3InventoryBoxNum.isNotEmpty() && month3InventoryUnitNum.isNotEmpty()) "${month3InventoryBoxNum}${month3InventoryUnitNum}" else "- -")
        //4.箱规
        val boxGauge = "${item.fullCaseNum}" + (item.singlePackUnit ?: "")
        holder.setText(R.id.tv_box_gauge, boxGauge)
        //5.recyclerview加载各有效期库存
        val adapter = SkuInventoryAdapter(item.fullCaseNum, item.singlePackUnit ?: "", item.sku ?: "")
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_inventory)
        val llm = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = llm
        adapter.bindToRecyclerView(recyclerView)
        adapter.setNewData(item.skuInvMonthInfoList ?: emptyList<SkuInvMonthInfoBean>())
        holder.getView<TextView>(R.id.tv_dialog).setOnClickListener { view ->
            //防止重复点击
            if (view.doubleClick()) {
                return@setOnClickListener
            }
            // Each dialog starts from a new SkuInvMonthInfoBean. Whatever setOnClick receives is
            // passed on with this row's item, so the owner knows which product was counted.
            val dialog = InventoryDialog.Builder(context, SkuInvMonthInfoBean("", null, null, null))
                .setSpecs("(1箱=$boxGauge)")
                .setRetailMaxNum(item.fullCaseNum - 1)//比箱规小1就行
            dialog.setUnIt(item.singlePackUnit ?: "")
                .setUploadAdapter(displayCallback)
                .setOnClick {//上传数据
                    changeCallback(it, item)
                }
                .show()
        }
    }

    //isHide为true时隐藏底部，否则显示底部并设置文字
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        // The block is only called when the footer is shown, so building the text costs nothing
        // while it is hidden.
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

    private fun setFooterTxt(text: String) {
        mFooterView.setTipTxt(text)
    }

    /**
     * An inner class, so that its row clicks can reach the outer adapter's onCleanCallback.
     */
    inner class SkuInventoryAdapter(
        private val fullCaseNum: Int?,//箱规
        private val singlePackUnit: String,//单位
        private val sku: String//sku
    ) : BaseQuickAdapter<SkuInvMonthInfoBean, MyBaseViewHolder>(R.layout.item_inventory) {

        override fun convert(holder: MyBaseViewHolder, item: SkuInvMonthInfoBean) {

            //1.上次盘库 箱+单位
            val lastBoxNum = "${item.realBoxNum?.let { "${it}箱" } ?: ""}"
            val lastUnit = "${item.realUnitNum?.let { "$it${singlePackUnit}" } ?: ""}"
            // A lone "-" is shown unless both the real box count and the real unit count are
            // present.
            val last = if (lastBoxNum.isNotEmpty() && lastUnit.isNotEmpty()) "$lastBoxNum$lastUnit" else "-"
            //2.本次盘库箱数
            val current = "${item.boxNum ?: 0}箱${item.unitNum ?: 0}${singlePackUnit}"
            //3.差异
            val diff = if (item.realBoxNum.isNotNull()) {
                diffNumView(item.realBoxNum ?: 0, item.realUnitNum ?: 0, item.boxNum ?: 0, item.unitNum ?: 0)
            } else {
                "-"
            }


            holder.setText(R.id.tv_info, "${item.checkYearMonth ?: ""}效期库存")
            holder.setText(R.id.tv_last, last)
            holder.setText(R.id.tv_current, current)
            holder.setText(R.id.tv_diff, diff)
            //多个条目添加点击事件
            holder.itemView.setOnClickListener { view ->
                if (!view.doubleClick()) {
                    onCleanCallback?.invoke(item.checkYearMonth ?: "", sku)
                }
            }
        }

        //计算库存差额
        private fun diffNumView(lastBox: Int, lastUnit: Int, currentBox: Int, currentUnit: Int): String {
            // The result is last minus current.
            val diffBox = lastBox - currentBox//箱差异
            val diffUnit = lastUnit - currentUnit//单位差异
            val count = fullCaseNum ?: 1//防止为空
            // Both parts are turned into single units, then split back into cases and units. For
            // example, a case size of 12 with last 3箱5 and current 2箱8 gives 1×12−3=9, which shows
            // as "0箱9". Kotlin division truncates toward zero, so last 1箱0 and current 2箱3 give
            // −15, which shows as "-1箱-3".
            val diffNum = count * diffBox + diffUnit
            val boxNum = diffNum / count
            val unitNum = diffNum % count
            return "${boxNum}箱${unitNum}${singlePackUnit}"
        }
    }

}
