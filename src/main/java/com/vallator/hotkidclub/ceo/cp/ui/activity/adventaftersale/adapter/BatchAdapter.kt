/*
 * Shows each production batch of a SKU as an editable row for an after-sale refund, taking a box
 * count and a single-unit count. setNewData must run first, because it stores the unit label and
 * case size that binding reads. Each edit is capped at the batch's limit and written back into the
 * item. calculate then refreshes that row and re-totals the refund over every row, sending the
 * total to refundAmountCallback with the item's year.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SpecialChooseSkuBatchListResponseList
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils

import kotlin.properties.Delegates

class BatchAdapter : MyBaseQuickAdapter<SpecialChooseSkuBatchListResponseList, MyBaseViewHolder>(R.layout.item_after_safe_batch) {
    /**
     * Unit label shown after prices and quantities; binding a row before setNewData sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var singlePackUnit: String

    /**
     * The notNull delegate throws IllegalStateException if this is read before setNewData assigns
     * it.
     */
    var fullCaseNum:Int by Delegates.notNull()

    /**
     * Refund total over all rows; calculate rebuilds it from scratch on every edit.
     */
    var countAmount = 0.0

    //退款金额统计
    var refundAmountCallback: ((amount: Double, year: String) -> Unit)? = null

    /**
     * A partial refresh with payloads resets the row's amount to "0" and hides it, instead of
     * running a full convert.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: SpecialChooseSkuBatchListResponseList?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        helper.getView<TextView>(R.id.tv4).text = "0"
        helper.getView<View>(R.id.tv4).gone()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: MyBaseViewHolder, item: SpecialChooseSkuBatchListResponseList, position: Int) {
        helper.getView<TextView>(R.id.tv1).text = "${item.productionDate}\n${item.skuPrice}/$singlePackUnit"
        helper.getView<TextView>(R.id.tv2).text = "${item.quantity}$singlePackUnit\n(合${item.boxNum}箱${item.unitNum}$singlePackUnit)"
        helper.getView<TextView>(R.id.tv_unit).text = singlePackUnit
        helper.getView<TextView>(R.id.tv_count).text = "合${item.count}$singlePackUnit"
        // Starting amount is the batch count times the SKU price, before any edit.
        helper.getView<TextView>(R.id.tv4).text = "${item.count * item.skuPrice}"
        val etBox = helper.getView<AppCompatEditText>(R.id.ed_box_number)
        val etUnit = helper.getView<AppCompatEditText>(R.id.ed_bottle_number)
        (etBox.getTag(R.id.ed_box_number) as? TextWatcher)?.let { etBox.removeTextChangedListener(it) }
        etBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty input counts as zero, so clearing the field zeroes the box count.
                val number = if (s.toString().isEmpty()) 0 else s.toString().toInt()
                // Caps the entry at the batch's box count: with boxNum 5, typing 8 resets the text
                // to "5". That setText fires this watcher again, and the second pass goes through
                // the else branch with 5.
                if (number > item.boxNum) {
                    etBox.setText(item.boxNum.toString())
                    etBox.setSelection(1)
                    item.boxNumber = item.boxNum
                } else {
                    item.boxNumber = number
                }
                calculate(item, helper.getView(R.id.tv_count), helper.getView(R.id.tv4))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { etBox.setTag(R.id.ed_box_number, it) })
        (etUnit.getTag(R.id.ed_bottle_number) as? TextWatcher)?.let { etUnit.removeTextChangedListener(it) }
        etUnit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val number = if (s.toString().isEmpty()) 0 else s.toString().toInt()
                // Same cap for single units, using the item's own fullCaseNum rather than the
                // adapter's field.
                if (number > item.fullCaseNum) {
                    etUnit.setText("${item.fullCaseNum}")
                    etUnit.setSelection(1)
                    item.unitNumNumber = item.fullCaseNum
                } else {
                    item.unitNumNumber = number
                }
                calculate(item, helper.getView(R.id.tv_count), helper.getView(R.id.tv4))
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { etUnit.setTag(R.id.ed_bottle_number, it) })
        etBox.clearFocus()
        etUnit.clearFocus()
    }

    //计算
    @SuppressLint("SetTextI18n")
    private fun calculate(item: SpecialChooseSkuBatchListResponseList, tvCount: TextView, amount: TextView) {
        tvCount.text = "合${item.getCountNumber()}$singlePackUnit"
        amount.text = "${item.getCountRefundAmount()}"
        // Reset before summing; otherwise each edit would add the full total on top of the
        // previous one.
        this.countAmount = 0.0
        // Sums across the whole data list, not just the edited row: rows of 10.5 and 3.2 report
        // 13.7.
        data.forEach {
            this.countAmount = BigDecimalUtils.add(this.countAmount, it.getCountRefundAmount())
        }
        refundAmountCallback?.invoke(countAmount, item.year)
    }


    /**
     * Fields are assigned before super.setNewData because that call triggers row binding, which
     * reads them.
     */
    fun setNewData(data: MutableList<SpecialChooseSkuBatchListResponseList>, singlePackUnit: String,fullCaseNum:Int) {
        this.singlePackUnit = singlePackUnit
        this.fullCaseNum = fullCaseNum
        super.setNewData(data)
    }
}
