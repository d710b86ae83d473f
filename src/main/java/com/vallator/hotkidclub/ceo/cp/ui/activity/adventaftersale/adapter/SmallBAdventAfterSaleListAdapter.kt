/*
 * Shows a list of after-sale records, each with product info, an after-sale number, up to six
 * production dates and status-driven text and buttons. convert binds the full row and wires the
 * copy, contact-service, cancel, evaluate and open-detail clicks. Status-dependent parts live in
 * updateState, which convertPayloads also calls, so a payload-based item refresh updates only the
 * description and button visibility without reloading the image or listeners. Cancel and evaluate
 * are handed to the cancelApply and evaluate callbacks, so this adapter performs neither action
 * itself.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter

import android.content.ClipData
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.SmallBAdventAfterSaleDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallBAdventAfterSaleListAdapter(
) :
    MyBaseQuickAdapter<AdventAfterSaleBean, MyBaseViewHolder>(R.layout.item_advent_after_sale_list) {

    /**
     * Receives the after-sale number and the holder's layout position at click time, which a
     * caller can use to update that row.
     */
    var cancelApply:((afterSaleNo:String,layoutPosition:Int)->Unit) ?= null

    //评价售后
    var evaluate:((afterSaleNo:String?,evaluationId:String,evaluationEditFlag:String)->Unit) ?= null

    /**
     * Partial rebinds skip convert entirely; only the status description and the two buttons are
     * refreshed.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: AdventAfterSaleBean,payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        updateState(helper,item)
    }
    override fun convert(helper: MyBaseViewHolder, item: AdventAfterSaleBean, position: Int) {
        helper.setText(R.id.commodity_name,item.commodityName)
        helper.setText(R.id.after_sale_num,item.afterSaleNo)
        //有共友
        if (!item.productGroupName.isNullOrEmpty()){
            val productGroupCheckText = item.productGroupName+"审核"
            helper.setText(R.id.tv_product_group,productGroupCheckText)
            helper.setGone(R.id.tv_product_group,true)
        //非共友
        }else{
            helper.setText(R.id.tv_product_group,"")
            helper.setGone(R.id.tv_product_group,false)
        }

        //商品图片
        val imageUrl = item.commodityImage
        val options =
            ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
        ILFactory.getLoader().loadNet(helper.getView(R.id.commodity_image), imageUrl, options)
        //商品状态
        updateState(helper,item)

        // Empty or null showText hides tv_info and clears it, so a recycled holder never shows
        // stale info.
        if (!item.showText.isNullOrEmpty()){
            helper.getView<View>(R.id.tv_info).visible()
            helper.getView<TextView>(R.id.tv_info).text = item.showText
        }else{
            helper.getView<View>(R.id.tv_info).gone()
            helper.getView<TextView>(R.id.tv_info).text = ""
        }

        /**
         * 需要将生产及日期前三个拼接在一行，其余以此类推
         */
        helper.setText(R.id.tv_product_date1,"")
        helper.setText(R.id.tv_product_date2,"")
        item.productionDate?.let {
            if (it.isNullOrEmpty()) return@let

            val sb = StringBuilder()
            // The first three dates go to line one and entries 3–5 go to line two, each followed
            // by a comma; five dates d0..d4 give "d0,d1,d2," and "d3,d4,".
            val batchStr1 = it.filterIndexed { index, item ->
                index < 3
            }

            batchStr1.forEach {
                sb.append("$it,")
            }
            helper.setText(R.id.tv_product_date1,sb)
            sb.clear()
            val batchStr2 = it.filterIndexed { index, item ->
                index in 3..5
            }

            batchStr2.forEach {
                sb.append("$it,")
            }
            helper.setText(R.id.tv_product_date2,sb)

            sb.clear()


        }

        //复制售后编号
        val tvCopyNum = helper.getView<TextView>(R.id.tv_copy_num)

        // Copies the after-sale number as plain text to the application's clipboard, under the
        // label "orderNum", then shows a success toast.
        tvCopyNum.setOnClickListener {
            val clip = ClipData.newPlainText(
                "orderNum",
                item.afterSaleNo)
            PApplication.getClipboardManager().setPrimaryClip(clip)
            ToastUtil.showCopySuccess(tvCopyNum.context)
        }

        //联系客服
        helper.getView<TextView>(R.id.btn_contact_service).setOnClickListener {
            ToContactService.inToUnicornByAfterSaleList()
        }

        //取消申请
        helper.getView<TextView>(R.id.btn_cancel_apply).setOnClickListener {
            // doubleClick short-circuits rapid repeat taps so the callback is not fired twice.
            if (it.doubleClick())return@setOnClickListener
            cancelApply?.invoke(item.afterSaleNo.toString(),helper.layoutPosition)
        }

        //评价售后
        helper.getView<TextView>(R.id.btn_evaluate).setOnClickListener {
            if (it.doubleClick())return@setOnClickListener
            // A missing evaluationId or evaluationEditFlag is passed as an empty string, while
            // afterSaleNo is passed as it is, possibly null.
            evaluate?.invoke(item.afterSaleNo,item.evaluationId.orEmpty(),item.evaluationEditFlag.orEmpty())
        }

        //点击item事件
        helper.getView<ConstraintLayout>(R.id.root_view).setOnClickListener {
            SmallBAdventAfterSaleDetailActivity.start(helper.mContext,item.afterSaleNo)
        }
    }

    /**
     * Status codes are strings "1" to "4"; any other value leaves after_sale_desc with whatever
     * the holder last showed, while both buttons are still set.
     */
    private fun updateState(helper: MyBaseViewHolder,item: AdventAfterSaleBean) {
        when (item.status) {
            "1" -> {
                helper.setText(R.id.after_sale_desc, "售后中  ${item.afterSaleLogDesc.orEmpty()}")
            }
            "2" -> {
                helper.setText(R.id.after_sale_desc, "退款中...")
            }
            "3" -> {
                // A null refund amount is formatted as 0.0 rather than skipping the text.
                val tip = DoubleMathUtils.formatDouble2(item.refundsAmount ?: 0.0)
                   helper.setText(R.id.after_sale_desc, getTxtContext(tip,item.smallTargetTransactionMethodName.orEmpty()))
            }
            "4" -> {
                helper.setText(R.id.after_sale_desc, "售后关闭  ${item.afterSaleLogDesc.orEmpty()}")
            }
        }

        // The cancel button is only for status "1", and the evaluate button is only for statuses
        // "3" and "4", so no status shows both.
        when(item.status){
            //售后中
            "1" -> {
                helper.setGone(R.id.btn_cancel_apply,true)
            }
            else -> {
                helper.setGone(R.id.btn_cancel_apply,false)
            }
        }

        //售后状态为 退款成功和售后关闭的时候显示 评价售后按钮
        when(item.status){
            "3","4" ->{
                helper.setGone(R.id.btn_evaluate,true)
            }
            else -> {
                helper.setGone(R.id.btn_evaluate,false)
            }
        }
    }

    /**
     * Concatenates the fixed prefix, the red amount and the payout method name; with tip "12.50"
     * the text is "售后成功.已发放 ¥12.50旺金币" plus the method name, and only "¥12.50旺金币" is red.
     */
    private fun getTxtContext(tip: String,transactionMethodName:String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val stpSpan = SpannableString("售后成功.已发放 ")

        val tipSpan = SpannableString("¥${tip}旺金币")
        // The span's end is exclusive, so the method name appended right after it keeps the
        // default colour.
        tipSpan.setSpan(ForegroundColorSpan(Color.RED), 0, tipSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val bySpan = SpannableString(transactionMethodName)

        builder.append(stpSpan)
        builder.append(tipSpan)
        builder.append(bySpan)

        return builder
    }
}
