/*
 * Binds one selectable product row per SkuListVoResponseList for an after-sale application and
 * keeps at most one row checked across the list. convert fills name, flavour, image and up to five
 * production dates, then greys out or disables the row according to status and the adapter-wide
 * companyAmountDisable flag. A row click clears isCheck on every item, flips the tapped one,
 * rebinds the whole list and then fires stateCallback, so the callback always sees the updated
 * selection.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.NewCommodityView
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SkuListVoResponseList
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SelectAdventApplyAfterSaleAdapter: BaseQuickAdapter<SkuListVoResponseList, MyBaseViewHolder>(R.layout.item_smallb_select_advent_after_sale) {

    /**
     * Invoked after every row click, once the isCheck flags have already been rewritten and
     * notifyDataSetChanged has been requested.
     */
    var stateCallback: (() -> Unit) ?= null


    /**
     * When true, every row is disabled, shows img_disable and is greyed, whatever its status; it
     * is read on each bind, so a change only shows after the rows are rebound.
     */
    var companyAmountDisable = false

    override fun convert(helper: MyBaseViewHolder, item: SkuListVoResponseList) {
        val ckView: ShapeCheckBox = helper.getView(R.id.ck_view)
        val invoiceGroup: Group = helper.getView(R.id.invoiceGroup)
        val tvSaleStatus: TextView = helper.getView(R.id.tv_sale_status)
        val tvAfterSaleStatus: TextView = helper.getView(R.id.tv_after_sale_status)

        val tvProductName: TextView = helper.getView(R.id.tv_product_name)
        val tvProductSpecs: TextView = helper.getView(R.id.tv_product_specs)
        val tvBatch: TextView = helper.getView(R.id.tv_batch)
        val tv1: TextView = helper.getView(R.id.tv1)
        val tv2: TextView = helper.getView(R.id.tv2)

        // The checkbox only mirrors item.isCheck; disabling it keeps taps from toggling it
        // directly, so selection changes only through the row click listener below.
        ckView.isEnabled = false

        ckView.isChecked = item.isCheck
        tvProductName.text = item.commodityName
        tvProductSpecs.text = item.flavour

        val imageUrl = item.listImages
        val options =
            ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
        ILFactory.getLoader().loadNet(helper.getView(R.id.iv_product_image), imageUrl, options)
        // Both date lines are cleared first because holders are recycled; a row with no dates
        // would otherwise keep the previous row's text.
        helper.setText(R.id.tv1,"")
        helper.setText(R.id.tv2,"")
        /**
         * 需要将生产及日期前两个拼接在一行，其余以此类推
         */
        item.productionDate?.let {
            if (it.isNullOrEmpty()) return@let

            val sb = StringBuilder()
            // Entries 0–1 go to tv1 and entries 2–4 go to tv2, each followed by a comma; with
            // seven dates d0..d6, tv1 reads "d0,d1," and tv2 reads "d2,d3,d4,", and d5 and d6 are
            // not shown.
            val batchStr1 = it.filterIndexed { index, item ->
                index < 2
            }

            batchStr1.forEach {
                sb.append("$it,")
            }
            helper.setText(R.id.tv1,sb)
            sb.clear()
            val batchStr2 = it.filterIndexed { index, item ->
                index in 2..4
            }

            batchStr2.forEach {
                sb.append("$it,")
            }
            helper.setText(R.id.tv2,sb)


            sb.clear()
        }

        var newCommodityView = helper.getView<NewCommodityView>(R.id.new_commodity)
        newCommodityView.showLogic(false, "")



        // Status 0 leaves the row enabled with normal colours; statuses 1 and 2 disable it, show
        // invoiceGroup and grey the text, and only status 1 adds the after-sale labels.
        when (item.status) {
            0 -> {      //可售
                helper.itemView.isEnabled = true

                invoiceGroup.visibility = View.GONE

                tvSaleStatus.text = ""
                tvAfterSaleStatus.text = ""

                switchColor(false,tvProductName,tvProductSpecs,tvBatch,tv1,tv2)
            }
            1 -> {      //售后中
                helper.itemView.isEnabled = false

                invoiceGroup.visibility = View.VISIBLE

                tvSaleStatus.text = "售后中"
                tvAfterSaleStatus.text = "该商品已在售后中，可前往我的-售后/退款"

                switchColor(true,tvProductName,tvProductSpecs,tvBatch,tv1,tv2)
            }
            2 -> {
                helper.itemView.isEnabled = false

                invoiceGroup.visibility = View.VISIBLE

                tvSaleStatus.text = ""
                tvAfterSaleStatus.text = ""
                switchColor(true,tvProductName,tvProductSpecs,tvBatch,tv1,tv2)

            }
        }

        // Applied after the status branch so it overrides an enabled status-0 row.
        helper.getView<View>(R.id.img_disable).visibility = View.GONE
        if (companyAmountDisable){
            helper.itemView.isEnabled = false
            val imgDisable = helper.getView<View>(R.id.img_disable)
            imgDisable.visible()

            switchColor(true,tvProductName,tvProductSpecs,tvBatch,tv1,tv2)
        }

        // Rows disabled above do not run this listener, because a disabled View consumes touches
        // without performing a click.
        helper.itemView.setOnClickListener {
            mData.forEach {
                it.isCheck = false
            }
            // The new value is the inverse of the checkbox state shown before clearing, so tapping
            // the checked row unchecks it, which leaves nothing selected.
            item.isCheck = !ckView.isChecked
            notifyDataSetChanged()

            stateCallback?.invoke()
        }
    }

    /**
     * Disabled rows use one grey for all five texts; enabled rows use the darker colour for the
     * name and date lines and the lighter one for specs and batch.
     */
    private fun switchColor(disable:Boolean,tvProductName: TextView, tvProductSpecs: TextView,tvBatch: TextView,tv1: TextView,tv2: TextView) {
        tvProductName.setTextColor(Color.parseColor("${if (disable) "#B8B8B8" else "#323234"}"))
        tvProductSpecs.setTextColor(Color.parseColor("${if (disable) "#B8B8B8" else "#999999"}"))
        tvBatch.setTextColor(Color.parseColor("${if (disable) "#B8B8B8" else "#999999"}"))
        tv1.setTextColor(Color.parseColor("${if (disable) "#B8B8B8" else "#323234"}"))
        tv2.setTextColor(Color.parseColor("${if (disable) "#B8B8B8" else "#323234"}"))
    }
}
