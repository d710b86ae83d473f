/*
 * Binds pre-sale cart items to list rows: product info, a quantity regulator with a typed-entry
 * dialog, and a reason selector with an optional free-text field. Quantity changes are written
 * back into the item and reported through onDataChangeCallBack. Picking a reason in the shared
 * reason dialog updates the item and requests a payload refresh, which redraws only the reason
 * views in convertPayloads. refreshWarnView decides from warnFlag whether the warning text and
 * reason selector appear at all.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.submit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.cp.ui.dialog.PreSaleReasonDialog
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView

class PreSaleShopCarAdapter(
    list: List<CartItemList>, private val onDataChangeCallBack: (CartItemList) -> Unit
) : BaseQuickAdapter<CartItemList, MyBaseViewHolder>(
    R.layout.presale_order_item, list
) {
    private val numDialog: ChangeQuartityDialog by lazy {
        ChangeQuartityDialog(mContext)
    }

    /**
     * Called by the reason dialog with the chosen id, text and row position. It passes a non-null
     * payload so the adapter runs convertPayloads instead of a full convert, which leaves the
     * row's listeners and quantity state untouched.
     */
    private val callback = { id: Int, reason: String, position: Int ->
        getItem(position)?.let {
            it.reasonId = id.toString()
            it.reason = reason
        }
        notifyItemChanged(position, "")
    }

    /**
     * Built once and shared by all rows; the position given to show is handed back to callback.
     */
    private val mReasonDialog by lazy {
        PreSaleReasonDialog.Builder(mContext, callback)
    }

    /**
     * Partial rebind after a reason is picked. The text turns grey when the reason is empty and
     * dark otherwise. The free-text field appears only for reasonId "9".
     */
    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: CartItemList,
        payloads: MutableList<Any>
    ) {
        val ed_rejected_reason = helper.getView<WithCountEditTextView>(R.id.ed_rejected_reason)
        val tvSelect = helper.getView<TextView>(R.id.tv_select)
        tvSelect.text = item.reason
        tvSelect.setTextColor(
            ContextCompat.getColor(
                mContext, if (item.reason!!.isEmpty()) R.color.color_999999 else R.color.color_343434
            )
        )
        ed_rejected_reason.visibility =
            if (item.reasonId == "9") View.VISIBLE else View.GONE
        // For any other reason, the stored warnReason and the field text are cleared so earlier
        // free text is not kept with the new reason.
        if (item.reasonId != "9") {
            item.warnReason = ""
            ed_rejected_reason.setText("")
        }
    }

    override fun convert(holder: MyBaseViewHolder, data: CartItemList?) {
        val commoditySoldNum = holder.getView<CommonNumRegulatorView>(R.id.commodity_sold_num)
        val tvItemShopPrice = holder.getView<TextView>(R.id.tv_item_shop_price)
        val tvSaleNum = holder.getView<TextView>(R.id.tv_sale_num)
        val tvShopSpecs = holder.getView<TextView>(R.id.tv_shop_specs)
        val tvShopName = holder.getView<TextView>(R.id.tv_shop_name)
        val ivShopImg = holder.getView<ImageView>(R.id.iv_shop_img)
        val ed_rejected_reason = holder.getView<WithCountEditTextView>(R.id.ed_rejected_reason)
        val below_warning_view = holder.getView<TextView>(R.id.below_warning_view)
        val tvSelect = holder.getView<TextView>(R.id.tv_select)
        data?.let { mData ->
            below_warning_view.text = mData.warnMessage ?: ""
            tvSaleNum.text = mData.lastMonthSaleNum.toString() + "箱"

            tvItemShopPrice.text = DoubleMathUtils.formatDouble2(mData.thirdOrderPrice ?: 0.0) + "/箱"
            tvShopSpecs.text = "规格：${mData.skuTemplateName}"
            tvShopName.text = mData.skuName
            ivShopImg.loadNetUrl(mData.skuImages)
            holder.addOnClickListener(R.id.tv_del_item)
            // layoutPosition is read at click time, so the position stays current after rows above
            // are removed.
            tvSelect.setOnClickListener {
                mReasonDialog.show(holder.layoutPosition)
            }
            ed_rejected_reason.visibility =
                if (mData.reasonId == "9") View.VISIBLE else View.GONE
            // Every edit is stored directly on the item, so the typed reason needs no separate
            // save step.
            ed_rejected_reason.setTextChangeCallback {
                mData.warnReason = it
            }
            ed_rejected_reason.setText(mData.warnReason ?: "")
            tvSelect.text = mData.reason ?: ""
            tvSelect.setTextColor(
                ContextCompat.getColor(
                    mContext, if (mData.reason.isNullOrEmpty()) R.color.color_999999 else R.color.color_343434
                )
            )
            refreshWarnView(mData, below_warning_view, tvSelect)
            //设置 加减按钮
            commoditySoldNum.isCarPage = true
            commoditySoldNum.ignoreChangeCall = true
            commoditySoldNum.maxValue = 999
            // A null buyAddNum or saleNum falls back to 1. saleNum serves as both the start number
            // and the minimum.
            commoditySoldNum.buyAddNum = mData.buyAddNum ?: 1
            commoditySoldNum.startSaleNum = mData.saleNum ?: 1
            commoditySoldNum.minValue = mData.saleNum ?: 1
            commoditySoldNum.num = mData.quantity
            // Each quantity change updates the item, notifies the owner, then rechecks warnFlag
            // visibility.
            commoditySoldNum.mNumChangeCallBack = {
                mData.quantity = it
                onDataChangeCallBack(mData)
                refreshWarnView(mData, below_warning_view, tvSelect)
            }
            // Tapping the number opens one shared dialog. Its step and bounds are copied from the
            // regulator's current state so both agree.
            commoditySoldNum.textClickCallBack = {
                numDialog.setquartity(commoditySoldNum.num)
                numDialog.buyAddNum = commoditySoldNum.buyAddNum
                numDialog.maxNum = 999
                numDialog.minNum = commoditySoldNum.minValue
                numDialog.setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                    // The confirmed value goes into the regulator, and the warning views are
                    // refreshed afterwards.
                    override fun onYesClick(currentQuartity: Int) {
                        commoditySoldNum.num = currentQuartity
                        refreshWarnView(mData, below_warning_view, tvSelect)
                    }

                    override fun onNoClick() {
                    }
                })
                numDialog.show()
            }
        }

    }


    /**
     * A warnFlag of 0 hides both the warning text and the reason selector. Any other value shows
     * both.
     */
    fun refreshWarnView(item: CartItemList, view: TextView, select: TextView) {
        if (item.warnFlag == 0) {
            view.gone()
            select.gone()
        } else {
            select.visible()
            view.visible()
        }
    }


}
