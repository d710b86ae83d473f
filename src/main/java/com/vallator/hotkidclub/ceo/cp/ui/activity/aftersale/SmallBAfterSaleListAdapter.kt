/*
 * Binds each after-sale record into a list row: text fields, the first batch's production date, an
 * optional pinned notice and the product image. It also sets click handlers for copy, customer
 * service, cancel, re-edit, evaluate and opening the detail screen. The status-dependent parts
 * (the description line and which action buttons show) live in updateState. Both full binds and
 * payload-only rebinds call updateState, so a status change can refresh just those parts. Cancel,
 * re-edit and evaluate are handed to host-supplied callbacks, while re-edit may instead open one
 * of two lazily built dialogs.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale

import android.content.ClipData
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AferSaleBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

class SmallBAfterSaleListAdapter :
    MyBaseQuickAdapter<AferSaleBean, MyBaseViewHolder>(R.layout.item_cp_after_sale_list) {
    /**
     * Receives the after-sale number when re-edit passes both the timeout and the remaining-count
     * checks; while null, a passing tap does nothing.
     */
    var retryEditor: ((orderCode: String) -> Unit)? = null
    /**
     * Gets the after-sale number plus the evaluation id and edit flag, with a null id or flag
     * passed as an empty string.
     */
    var evaluate: ((afterSaleNo: String, evaluationId: String, evaluationEditFlag: String) -> Unit)? =
        null
    /**
     * Gets the after-sale number and the row's layout position at the time of the click.
     */
    var cancelApply: ((afterSaleNo: String, position: Int) -> Unit)? = null

    /**
     * Partial rebind: after the base call, only the status text and button flags are refreshed;
     * the texts, image and listeners set by convert stay as they were.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: AferSaleBean, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        updateState(helper, item)
    }

    override fun convert(helper: MyBaseViewHolder?, item: AferSaleBean, position: Int) {
        helper?.apply {
            setText(R.id.commodity_name, item.name)
            setText(R.id.commodity_stands, item.productTemplateName)
            setText(R.id.after_sale_num, item.afterSaleNo)

            // Shows the first batch's production date; a null or empty batch list shows an empty
            // string.
            setText(
                R.id.tv_product_date,
                if (item.commodityBatchList.isNullOrEmpty()) "" else item.commodityBatchList!![0].productionDate
            )

            updateState(helper, item)

            //判断置顶消息
            if (item?.showText.isNullOrEmpty()) {
                //一条都没有
                getView<View>(R.id.top).gone()
                // Cleared as well as hidden so a recycled row cannot keep a previous record's
                // notice text.
                getView<TextView>(R.id.tv_info).text = ""
            } else {
                getView<View>(R.id.top).visible()
                getView<TextView>(R.id.tv_info).text = item?.showText ?: ""
            }

            // The same placeholder is used both while loading and on failure.
            ILFactory.getLoader().loadNet(
                getView(R.id.commodity_image), item.itemImageNames, ILoader.Options(
                    R.mipmap.default_loading, R.mipmap.default_loading
                )
            )

            getView<TextView>(R.id.tv_copy_num).setOnClickListener {
                // Copies the after-sale number under the clip label orderNum, then confirms with a
                // toast.
                PApplication.getClipboardManager().setPrimaryClip(
                    ClipData.newPlainText(
                        "orderNum",
                        item.afterSaleNo
                    )
                )
                ToastUtil.showCopySuccess(it.context)
            }

            getView<TextView>(R.id.btn_contact_service).setOnClickListener {
                ToContactService.inToUnicornByAfterSaleList()
            }

            //撤销申请
            getView<TextView>(R.id.btn_cancel_apply).setOnClickListener {
                if (!it.doubleClick()) {
                    // layoutPosition is read when clicked, so it matches the row's current place
                    // even if items moved after binding.
                    cancelApply?.invoke("${item.afterSaleNo}", layoutPosition)
                }
            }

            //重新编辑
            getView<TextView>(R.id.btn_retry_editor).setOnClickListener {
                if (!it.doubleClick()) {
                    // Checks run in order: a timed-out receipt shows the timeout dialog with this
                    // record; otherwise a saleAfterCount of zero or less shows the not-available
                    // dialog; only when both pass is retryEditor called.
                    if (item.receivedTimeOut == 1) {
                        //超時
                        mTimeOutDialog.show(item)
                        return@setOnClickListener
                    }

                    if (item.saleAfterCount <= 0) {
                        //不可用
                        mNoEnableDialog.show()
                        return@setOnClickListener
                    }

                    retryEditor?.invoke("${item.afterSaleNo}")
                }
            }

            //评价
            getView<TextView>(R.id.btn_evaluate).setOnClickListener {
                if (!it.doubleClick()) {
                    evaluate?.invoke(
                        item.afterSaleNo,
                        item.evaluationId ?: "",
                        item.evaluationEditFlag ?: "",
                    )
                }
            }

            //跳转售后详情
            val rootView = getView<ConstraintLayout>(R.id.root_view)

            rootView.setOnClickListener {
                // The whole row opens the detail screen keyed by the after-sale number.
                SmallBAfterSaleDetailActivity.start(rootView.context, item.afterSaleNo)
            }

        }

    }

    private fun updateState(helper: MyBaseViewHolder, item: AferSaleBean) {
        // A null status leaves the description and all button flags untouched, so a recycled row
        // keeps the previous record's state.
        val status = item.status ?: return
        // Statuses 1 and 4 show the log text, 2 a fixed refunding message and 3 the refund
        // amounts; any other value leaves the description unchanged.
        when (status) {
            "1" -> {
                helper.setText(R.id.after_sale_desc, item.afterSaleLogDesc ?: "")
            }

            "2" -> {
                helper.setText(R.id.after_sale_desc, "退款中...")
            }

            "3" -> {
                helper.setText(
                    R.id.after_sale_desc,
                    getTxtContext(item.rmbRefundsAmount, item.goldRefundsAmount)
                )
            }

            "4" -> {
                helper.setText(R.id.after_sale_desc, item.afterSaleLogDesc ?: "")
            }

            else -> {
            }
        }


        // Evaluate is reset first and is passed true only for statuses 3 and 4; cancel is passed
        // true only for status 1 and re-edit only for status 4.
        helper.setGone(R.id.btn_evaluate, false)

        if (status == "1") {
            helper.setGone(R.id.btn_cancel_apply, true)
        } else {
            helper.setGone(R.id.btn_cancel_apply, false)
        }

        if (status == "3") {
            helper.setGone(R.id.btn_evaluate, true)
        }

        if (status == "4") {
            helper.setGone(R.id.btn_retry_editor, true)
            helper.setGone(R.id.btn_evaluate, true)
        } else {
            helper.setGone(R.id.btn_retry_editor, false)
        }
    }

    /**
     * Joins plain content1, then content2 coloured red across its whole length, then plain
     * content3; an empty part adds nothing.
     */
    private fun getFormatTxt(
        content1: String?,
        content2: String?,
        content3: String?
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val ssc1 = SpannableString(content1)

        val ssc2 = SpannableString(content2)
        ssc2.setSpan(
            ForegroundColorSpan(Color.RED), // 字体颜色
            0,
            ssc2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        ) // Spanned.SPAN_INCLUSIVE_EXCLUSIVE 表示包括起始位置，但不包括结束位置

        val ssc3 = SpannableString(content3)

        ssb.append(ssc1)
        //添加第一段
        ssb.append(ssc2)
        //添加第二段

        ssb.append(ssc3)
        //添加第三段

        return ssb
    }

    /**
     * Starts with the fixed success prefix and appends amounts in red. With rmb 12.5 and gold 3,
     * it adds the rmb part and then the joined gold part. With rmb null or 0 and gold 3, it adds
     * only the gold part. If neither is positive, only the prefix remains. Both amounts are shown
     * as ¥ plus the formatDouble2 text.
     */
    private fun getTxtContext(rmbRefundsAmount: Double?, goldRefundsAmount : Double?) : SpannableStringBuilder{
        val ssb = getFormatTxt("售后成功  已售后", "", "")

        if((rmbRefundsAmount ?: 0.0) > 0){
            // 存在人民币售后
            ssb.append(getFormatTxt("","¥" + formatDouble2(rmbRefundsAmount), "人民币"))
            if((goldRefundsAmount ?: 0.0) > 0){
                // 存在旺金币售后
                ssb.append(getFormatTxt("及","¥" + formatDouble2(goldRefundsAmount), "旺金币"))
            }
        }else{
            //不存在人民币售后
            if((goldRefundsAmount ?: 0.0) > 0){
                // 存在旺金币售后
                ssb.append(getFormatTxt("","¥" + formatDouble2(goldRefundsAmount), "旺金币"))
            }
        }
        return ssb
    }

    /**
     * Built on the first timed-out re-edit; its callback opens customer service with the record it
     * receives and ignores null.
     */
    private val mTimeOutDialog: AfterSaleDialog.Builder<AferSaleBean> by lazy {
        AfterSaleDialog.Builder(
            mContext, AfterSaleType.TIMEOUT
        ) {
            if (it != null) {
                ToContactService.inToUnicornByAfterSaleList(it)
            }
        }
    }

    /**
     * Built on first use and shown without any data.
     */
    private val mNoEnableDialog: AfterSaleDialog.Builder<AfterSaleDialog.DataWrapper> by lazy {
        AfterSaleDialog.Builder(mContext, AfterSaleType.NOENABLE)
    }
}
