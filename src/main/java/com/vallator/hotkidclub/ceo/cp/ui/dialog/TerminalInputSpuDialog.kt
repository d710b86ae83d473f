/*
 * Builds a centered, dimmed popup for entering a product's quantity as whole boxes plus loose
 * units, and optionally an amount, for four purposes: terminal sales, guide sales, terminal
 * returns and distribution. One of the `setData` overloads sets the titles and visible views for
 * its purpose and wires both number fields to write into the passed bean. After each number change
 * a matching `on…CalculatedProfit` method rolls full cases of loose units into boxes and resets
 * both field limits. A `setOn…ConfirmClickListener` then replaces the default confirm action,
 * which only dismisses, with checks that read the fields and the chosen month (`mMonth`) before
 * calling back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CommitProductBean
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosDetailInfo
import com.vallator.hotkidclub.ceo.cp.bean.SkuBatchBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderListVOList
import com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.databinding.DialogTerminalInputViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.isTouchPointInView
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Has no members of its own; all setup and callbacks live in the nested `Builder`.
 */
class TerminalInputSpuDialog {
    /**
     * Each setter returns the same `Builder` so calls can be chained, and every setter works on
     * one shared binding. The usual order is to call `setData`, then a confirm listener; a later
     * confirm listener replaces an earlier one.
     */
    class Builder constructor(val mContext: Context) :
        BaseDialog.Builder<TerminalInputSpuDialog.Builder>(mContext) {
        private val mBinding: DialogTerminalInputViewBinding
        /**
         * Production months offered in the month picker; it is cleared and refilled by each
         * `setData` that shows the picker.
         */
        private val mMonthList = mutableListOf<String>()
        /**
         * The selected production month; an empty string means nothing is picked, and the sales
         * and return confirm listeners refuse to continue while it is empty.
         */
        private var mMonth = ""
        /**
         * Same view as `mBinding.edBoxNum`, kept behind a lazy property; the `on…CalculatedProfit`
         * methods and `setData` use these shortcuts.
         */
        private val mEdBoxNum by lazy { mBinding.edBoxNum }
        private val mEdUnitNum by lazy { mBinding.edUnitNum }

        init {
            // Inflated against a throwaway `FrameLayout` with attach set to false, so layout
            // params resolve without adding the view to any parent.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.dialog_terminal_input_view,
                FrameLayout(mContext),
                false
            )
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            // Width is three quarters of the screen, using integer division first; for example,
            // 1080 / 4 * 3 gives 810.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            mBinding.btnCancel.setOnClickListener { dismiss() }
            // Default action only dismisses; any `setOn…ConfirmClickListener` call overwrites it.
            mBinding.btnConfirm.setOnClickListener { dismiss() }
            // The mask sits over the inputs in return mode until a month is picked, and tapping it
            // shows a toast asking for the production month first.
            mBinding.viewMask.setOnClickListener { "请先选择生产月份".showToast() }
            // The touch hook needs the dialog window, which exists once the dialog is shown, so it
            // is installed from a show listener.
            addOnShowListener {
                isTouchView()
            }
        }


        /**
         * Sales confirm: needs a chosen month and a box or unit count above zero, then passes
         * month, boxes, units and the amount. The amount is null when its field is empty, and the
         * remaining fields are fixed zeros.
         */
        fun setOnConfirmClickListener(listener: (CommitProductBean) -> Unit): Builder {
            mBinding.btnConfirm.setOnClickListener { view ->
                if (view?.doubleClick() == true) return@setOnClickListener
                try {
                    // Focus is cleared from the unit field before any count is read.
                    mBinding.edUnitNum.edClearFocus()
                    if (mMonth.isEmpty()) {
                        "请选择生产月份".showToast()
                        return@setOnClickListener
                    }
                    // Both counts at zero is rejected; one of them alone may be zero.
                    if (mBinding.edBoxNum.getShowNum() == 0 && mBinding.edUnitNum.getShowNum() == 0) {
                        "请输入销售数量".showToast()
                        return@setOnClickListener
                    }
                    listener.invoke(
                        CommitProductBean(
                            mMonth,
                            mBinding.edBoxNum.getShowNum(),
                            mBinding.edUnitNum.getShowNum(),
                            if (mBinding.edAmount.text.toString().isNotEmpty()) mBinding.edAmount.safeParseDouble() else null,
                            0,
                            0,
                            0.0
                        )
                    )
                    // Dismiss runs only after the listener returns normally; if an exception
                    // occurs, the dialog stays open.
                    dismiss()
                } catch (e: Exception) {
                    // Any exception from reading the fields or from the listener is printed and
                    // shown to the user as an invalid-number toast.
                    e.printStackTrace()
                    "请输入有效的数字".showToast()
                }
            }
            return this
        }

        /**
         * Guide confirm: no month is needed, but the amount is required and must be above zero,
         * unlike the sales path where it may be empty.
         */
        fun setOnGuideConfirmClickListener(listener: (Int, Int, Double) -> Unit): Builder {
            mBinding.btnConfirm.setOnClickListener { view ->
                if (view?.doubleClick() == true) return@setOnClickListener
                try {
                    if (mBinding.edBoxNum.getShowNum() == 0 && mBinding.edUnitNum.getShowNum() == 0) {
                        "请输入销售数量".showToast()
                        return@setOnClickListener
                    }
                    // Parsed before the check; an empty or unparsable field must fail `isNull` or
                    // `<= 0` to be rejected here.
                    val amount = mBinding.edAmount.safeParseDouble()
                    if (isNull(amount) || amount <= 0) {
                        "请输入销售金额".showToast()
                        return@setOnClickListener
                    }
                    listener.invoke(mBinding.edBoxNum.getShowNum(), mBinding.edUnitNum.getShowNum(), amount)
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "请输入有效的数字".showToast()
                }
            }
            return this
        }

        /**
         * Return confirm: same month and count checks as sales, but builds a `SkuBatchBean`. Boxes
         * and units go into its fifth and sixth positions and the optional amount into the
         * seventh. This path has no try/catch around the reads or the listener.
         */
        fun setOnRefundConfirmClickListener(listener: (SkuBatchBean) -> Unit): Builder {
            mBinding.btnConfirm.setOnClickListener { view ->
                if (view?.doubleClick() == true) return@setOnClickListener
                mBinding.edUnitNum.edClearFocus()
                if (mMonth.isEmpty()) {
                    "请选择生产月份".showToast()
                    return@setOnClickListener
                }
                if (mBinding.edBoxNum.getShowNum() == 0 && mBinding.edUnitNum.getShowNum() == 0) {
                    "请输入退货数量".showToast()
                    return@setOnClickListener
                }
                listener.invoke(
                    SkuBatchBean(
                        mMonth,
                        0,
                        0,
                        0.0,
                        mBinding.edBoxNum.getShowNum(),
                        mBinding.edUnitNum.getShowNum(),
                        if (mBinding.edAmount.text.toString().isNotEmpty()) mBinding.edAmount.safeParseDouble() else null,
                        0,
                        0,
                        0.0
                    )
                )
                dismiss()
            }
            return this
        }

        /**
         * 可选数量选择弹框监听器
         */
        fun setOnOptionalConfirmClickListener(listener: (Int, Int) -> Unit): Builder {
            // Distribution confirm: checks only that the box and unit counts are not both zero,
            // then passes the two counts.
            mBinding.btnConfirm.setOnClickListener { view ->
                if (view?.doubleClick() == true) return@setOnClickListener
                try {
                    mBinding.edUnitNum.edClearFocus()
                    if (mBinding.edBoxNum.getShowNum() == 0 && mBinding.edUnitNum.getShowNum() == 0) {
                        "请输入派发数量".showToast()
                        return@setOnClickListener
                    }
                    listener.invoke(
                        mBinding.edBoxNum.getShowNum(),
                        mBinding.edUnitNum.getShowNum()
                    )
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "请输入有效的数字".showToast()
                }
            }
            return this
        }

        /**
         * Clears focus from either number field when a touch lands outside it, so editing ends
         * when the user taps elsewhere in the dialog.
         */
        private fun isTouchView() {
            // Returns quietly if the dialog or its window is not ready yet.
            if (getDialog() == null || getDialog()!!.window == null || getDialog()!!.window!!.decorView == null) return
            getDialog()!!.window!!.decorView.setOnTouchListener { _, event ->
                if (2 == event.action || event.action == MotionEvent.ACTION_DOWN) {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    if (!isTouchPointInView(
                            mBinding.edBoxNum,
                            x,
                            y
                        )
                    ) {
                        mBinding.edBoxNum.edClearFocus()
                    }
                    if (!isTouchPointInView(
                            mBinding.edUnitNum,
                            x,
                            y
                        )
                    ) {
                        mBinding.edUnitNum.edClearFocus()
                    }
                }
                // Returning false leaves the event unconsumed, so normal touch handling still
                // runs.
                false
            }
        }

        /**
         * 销售数量变化后，散件满箱时折算为箱数并刷新输入上限
         */
        private fun onCalculatedProfit(data: TerminalProductBean?) {
            data?.apply {
                // Largest unit count allowed, 999 cases' worth; for example, with 12 per case it
                // is 11988.
                val maxNum = (fullCaseNum ?: 0) * 999
                // Rolls loose units into boxes once they reach a full case. For example, 2 boxes
                // and 30 units at 12 per case become 4 boxes and 6 units, and the box count is
                // capped at 999.
                if ((fullCaseNum ?: 0) > 0 && (saleUnitNum ?: 0) >= (fullCaseNum ?: 0)) {
                    val boxNum = (saleQuantity ?: 0) + ((saleUnitNum ?: 0) / (fullCaseNum ?: 0))
                    saleQuantity = if (boxNum > 999) 999 else boxNum
                    saleUnitNum = (saleUnitNum ?: 0) % (fullCaseNum ?: 0)
                }
                mEdBoxNum.setMaxNum(999)
                mEdBoxNum.setShowNum(saleQuantity ?: 0)
                // When boxes are at the 999 cap, no loose units are allowed; otherwise the limit
                // is the full-case maximum.
                mEdUnitNum.setMaxNum(if (mEdBoxNum.getShowNum() == 999) 0 else maxNum)
                // Writing the normalized values back into the fields is how a roll-over becomes
                // visible to the user.
                mEdUnitNum.setShowNum(saleUnitNum ?: 0)
            }
        }

        /**
         * 导购数量输入完毕，散件满箱时折算为箱数并刷新输入上限
         */
        private fun onGuideCalculatedProfit(data: GuideActPosDetailInfo?) {
            data?.apply {
                // Same roll-over as the sales version, but the guide limit is 9999 boxes, and the
                // units limit is 9999 times the case size.
                val maxNum = (fullCaseNum ?: 0) * 9999
                if ((fullCaseNum ?: 0) > 0 && (unitNumber ?: 0) >= (fullCaseNum ?: 0)) {
                    val boxNum = (caseNumber ?: 0) + ((unitNumber ?: 0) / (fullCaseNum ?: 0))
                    caseNumber = if (boxNum > 9999) 9999 else boxNum
                    unitNumber = (unitNumber ?: 0) % (fullCaseNum ?: 0)
                }
                mEdBoxNum.setMaxNum(9999)
                mEdBoxNum.setShowNum(caseNumber ?: 0)
                // Loose units are blocked only when boxes reach 9999.
                mEdUnitNum.setMaxNum(if (mEdBoxNum.getShowNum() == 9999) 0 else maxNum)
                mEdUnitNum.setShowNum(unitNumber ?: 0)
            }
        }

        /**
         * 终端退货：按剩余可退数量折算箱数并刷新输入上限
         */
        private fun onRefundCalculatedProfit(data: TerminalOrderListVOList?, sku: SkuBatchBean) {
            if (data != null) {
                sku.apply {
                    // Both totals are in single units. For example, with 12 per case, sold 5 boxes
                    // and 3 units gives 63, and already returned 1 box and 2 units gives 14,
                    // leaving 49.
                    val allNum = ((saleQuantity ?: 0) * (data.fullCaseNum ?: 0)) + (saleUnitNum ?: 0)
                    val refundNum = ((refundQuantity ?: 0) * (data.fullCaseNum ?: 0)) + (refundUnitNum ?: 0)
                    val maxNum = allNum - refundNum
                    // The remaining 49 at 12 per case splits into 4 full cases and 1 unit; a null
                    // case size divides by 1 here.
                    val fullCase = maxNum / (data.fullCaseNum ?: 1)
                    val fullUnit = maxNum % (data.fullCaseNum ?: 1)
                    if ((data.fullCaseNum ?: 0) > 0 && (quantitySale ?: 0) >= (data.fullCaseNum ?: 0)) {
                        val boxNum = (quantityBox ?: 0) + ((quantitySale ?: 0) / (data.fullCaseNum ?: 0))
                        // The rolled-up box count is capped at the remaining full cases, not at a
                        // fixed 999.
                        quantityBox = if (boxNum > fullCase) fullCase else boxNum
                        quantitySale = (quantitySale ?: 0) % (data.fullCaseNum ?: 0)
                    }
                    mEdBoxNum.setMaxNum(fullCase)
                    mEdBoxNum.setShowNum(quantityBox ?: 0)
                    // At the box limit only the leftover units may be returned (1 in the example);
                    // below it, the unit limit is the whole remaining count (49).
                    mEdUnitNum.setMaxNum(if (mEdBoxNum.getShowNum() == fullCase) fullUnit else maxNum)
                    mEdUnitNum.setShowNum(quantitySale ?: 0)
                }
            }
        }

        /**
         * 可选数量选择弹框，散件满箱时折算为箱数并刷新输入上限
         */
        private fun onOptionalCalculatedProfit(data: DistributionSkuBean?) {
            data?.apply {
                // Same rules as `onCalculatedProfit`, applied to the distribution bean's
                // `saleBoxNum` and `saleUnitNum`.
                val maxNum = (fullCaseNum ?: 0) * 999
                if ((fullCaseNum ?: 0) > 0 && (saleUnitNum ?: 0) >= (fullCaseNum ?: 0)) {
                    val boxNum = (saleBoxNum ?: 0) + ((saleUnitNum ?: 0) / (fullCaseNum ?: 0))
                    saleBoxNum = if (boxNum > 999) 999 else boxNum
                    saleUnitNum = (saleUnitNum ?: 0) % (fullCaseNum ?: 0)
                }
                mEdBoxNum.setMaxNum(999)
                mEdBoxNum.setShowNum(saleBoxNum ?: 0)
                mEdUnitNum.setMaxNum(if (mEdBoxNum.getShowNum() == 999) 0 else maxNum)
                mEdUnitNum.setShowNum(saleUnitNum ?: 0)
            }
        }


        /**
         * 终端退货
         */
        @SuppressLint("SetTextI18n")
        fun setData(data: TerminalOrderListVOList?): Builder {
            // Return mode: the mask is shown until a month is picked, and only months listed on
            // the order line are offered.
            mBinding.tvTitle.text = "退货录入"
            mBinding.tvTitle1.text = "退货数量："
            mBinding.tvTitle2.text = "退货金额："
            mBinding.viewMask.visible()
            mBinding.tvFlag1.visible()
            mBinding.tvFlag2.visible()
            mBinding.tvFlag3.gone()
            mBinding.tvSkuSupplier.gone()//隐藏供货商
            data?.apply {
                mMonthList.clear()
                // When the list is null the picker stays empty, so no month can be picked and the
                // mask stays up.
                skuProductionDateList?.let { mMonthList.addAll(it.filterNotNull()) }
                mBinding.tvSpuTime.apply {
                    setItems(mMonthList)
                    setOnItemSelectedListener { _, position, _, _ ->
                        mMonth = mMonthList[position]
                        // Picking a month removes the mask and shows the limit labels, then looks
                        // up the batch with that production date; if no batch matches, the fields
                        // keep their earlier setup.
                        mBinding.viewMask.gone()
                        mBinding.tvRefundCount.visible()
                        mBinding.tvRefundAmount.visible()
                        terminalOrderSkuBatchListVOList?.find { it.productionDate == mMonth }?.apply {
                            // The batch is held in `bean` so the change callbacks pass it to
                            // `onRefundCalculatedProfit`, which updates it in place.
                            val bean = this
                            val allNum = ((saleQuantity ?: 0) * (data.fullCaseNum ?: 0)) + (saleUnitNum ?: 0)
                            val refundNum = ((refundQuantity ?: 0) * (data.fullCaseNum ?: 0)) + (refundUnitNum ?: 0)
                            val maxNum = allNum - refundNum
                            val fullCase = maxNum / (data.fullCaseNum ?: 1)
                            val fullUnit = maxNum % (data.fullCaseNum ?: 1)
                            // The amount still returnable is sales minus earlier returns; it goes
                            // into the label text, but that label is hidden just below.
                            val salePrice = (saleAmount ?: 0.0) - (refundAmount ?: 0.0)
                            // The entered quantities and amount for this batch are reset each time
                            // a month is picked, so switching months starts from zero.
                            quantityBox = 0
                            quantitySale = 0
                            quantityAmount = 0.0
                            mBinding.tvRefundCount.text =
                                "最多可退$fullCase" + "箱" + fullUnit + data.singlePackUnit
                            mBinding.tvRefundAmount.text = "最多可退" + formatMoney(salePrice) + "元"
                            mBinding.tvRefundAmount.gone()
                            // The amount field allows two decimal places and, unlike the sales
                            // modes, has no maximum filter.
                            mBinding.edAmount.filters = arrayOf(SignedDecimalFilter(0, 2))
                            mBinding.tvUnit.text = data.singlePackUnit
                            mEdBoxNum.apply {
                                setMaxNum(fullCase)
                                setShowNum(0)
                                // Each box or unit change stores the raw value in the batch and
                                // then lets `onRefundCalculatedProfit` roll over and re-limit both
                                // fields.
                                mNumChangeCallBack = {
                                    quantityBox = it?.toInt()
                                    onRefundCalculatedProfit(data, bean)
                                }
                            }
                            mEdUnitNum.apply {
                                // Uses the same at-limit rule as `onRefundCalculatedProfit`; since
                                // boxes start at zero, the unit limit is the whole remaining count
                                // unless no full case remains.
                                setMaxNum(if (mEdBoxNum.getShowNum() == fullCase) fullUnit else maxNum)
                                setShowNum(0)
                                mNumChangeCallBack = {
                                    quantitySale = it?.toInt()
                                    onRefundCalculatedProfit(data, bean)
                                }
                            }
                        }
                    }
                }
            }
            return this
        }

        /**
         * Sales mode: lists the current month and the 23 before it, newest first, and starts both
         * fields from the bean's stored quantities.
         */
        fun setData(data: TerminalProductBean?): Builder {
            mBinding.tvTitle.text = "销售录入"
            mBinding.tvTitle1.text = "销售数量："
            mBinding.tvTitle2.text = "销售金额："
            mBinding.tvRefundCount.gone()
            mBinding.tvRefundAmount.gone()
            mBinding.viewMask.gone()
            mBinding.tvFlag1.visible()
            mBinding.tvFlag2.visible()
            mBinding.tvFlag3.gone()
            mBinding.tvSkuSupplier.gone()//隐藏供货商
            //最多只能输入七位数
            mBinding.edAmount.filters = arrayOf(MaximumFilter(9999999.99), SignedDecimalFilter(0, 2))
            mMonthList.clear()
            // Months are printed as year-month, for example "2024-05", and each loop step moves
            // back one calendar month.
            val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM")
            var now: DateTime = DateTime()
            for (i in 0..23) {
                val text: String = formatter.print(now)
                mMonthList.add(text)
                now = now.minusMonths(1)
            }
            // `mMonth` stays empty until the user picks an entry, so confirm asks for a month even
            // though one is listed first.
            mBinding.tvSpuTime.apply {
                setItems(mMonthList)
                setOnItemSelectedListener { _, position, _, _ ->
                    mMonth = mMonthList[position]
                }
            }
            data?.apply {
                val maxNum = (fullCaseNum ?: 0) * 999
                mBinding.tvUnit.text = data.singlePackUnit
                mEdBoxNum.apply {
                    setMaxNum(999)
                    setShowNum(saleQuantity ?: 0)
                    // The bean is updated live as the user types, so the caller's object holds the
                    // latest normalized counts even before confirm.
                    mNumChangeCallBack = {
                        saleQuantity = it?.toInt()
                        onCalculatedProfit(data)
                    }
                }
                mEdUnitNum.apply {
                    setMaxNum(maxNum)
                    setShowNum(saleUnitNum ?: 0)
                    mNumChangeCallBack = {
                        saleUnitNum = it?.toInt()
                        onCalculatedProfit(data)
                    }
                }
            }
            return this
        }

        /**
         * Guide mode hides the month row, sets the 9999 limits, and fills the amount and counts
         * only when their stored values are above zero.
         */
        fun setData(data: GuideActPosDetailInfo?): Builder {
            mBinding.tvTitle.text = "销售录入"
            mBinding.tvTitle1.text = "销售数量："
            mBinding.tvTitle2.text = "销售金额："
            //导购没有时间选择
            mBinding.llTime.gone()
            mBinding.viewFlag.gone()
            mBinding.tvRefundCount.gone()
            mBinding.tvRefundAmount.gone()
            mBinding.viewMask.gone()
            mBinding.tvFlag1.gone()
            mBinding.tvFlag2.visible()
            mBinding.tvFlag3.visible()
            mBinding.tvSkuSupplier.gone()//隐藏供货商
            // Uses the same amount limits as sales mode.
            mBinding.edAmount.filters = arrayOf(MaximumFilter(9999999.99), SignedDecimalFilter(0, 2))
            data?.apply {
                val maxNum = (fullCaseNum ?: 0) * 9999
                mBinding.tvUnit.text = data.singlePackUnit
                val amount = data.saleAmount ?: 0.0
                if (amount > 0) {
                    // The amount is shown through `formatDouble2`; the `!!` is reached only when
                    // `saleAmount` is non-null, since null becomes 0.0 above.
                    mBinding.edAmount.setText(formatDouble2(data.saleAmount!!))
                }
                mEdBoxNum.apply {
                    setMaxNum(9999)
                    if ((data.caseNumber ?: 0) > 0) {
                        setShowNum(data.caseNumber ?: 0)
                    }
                    // Unlike the other modes, the new value is converted with `toInt()` directly
                    // rather than through a null-safe call.
                    mNumChangeCallBack = {
                        caseNumber = it.toInt()
                        onGuideCalculatedProfit(data)
                    }
                }
                mEdUnitNum.apply {
                    setMaxNum(maxNum)
                    if ((data.unitNumber ?: 0) > 0) {
                        setShowNum(data.unitNumber ?: 0)
                    }
                    mNumChangeCallBack = {
                        unitNumber = it.toInt()
                        onGuideCalculatedProfit(data)
                    }
                }
            }
            return this
        }

        /**
         * Distribution mode hides the month row and the amount row, so only box and unit counts
         * are entered, with the same 999-box limits as sales.
         */
        fun setData(data: DistributionSkuBean?): Builder {
            mBinding.tvTitle.text = "派发量录入"
            mBinding.tvTitle1.text = "派发数量："
            mBinding.llTime.gone()
            mBinding.llRefundAmount.gone()
            mBinding.viewFlag.gone()
            mBinding.tvRefundCount.gone()
            mBinding.viewMask.gone()
            mBinding.tvFlag1.gone()
            mBinding.tvFlag2.visible()
            data?.apply {
                val maxNum = (fullCaseNum ?: 0) * 999
                // The supplier line appears only when a non-blank supplier name exists; otherwise
                // it is hidden.
                if (!data.skuSupplierShowName.isNullOrBlank()) {
                    mBinding.tvSkuSupplier.visible()
                    mBinding.tvSkuSupplier.text = "供货方：" + (data.skuSupplierShowName ?: "")
                } else {
                    mBinding.tvSkuSupplier.gone()
                }
                mBinding.tvUnit.text = data.singlePackUnit
                mEdBoxNum.apply {
                    setMaxNum(999)
                    setShowNum(saleBoxNum ?: 0)
                    // Changes go into the bean's `saleBoxNum` and `saleUnitNum`, which
                    // `onOptionalCalculatedProfit` then normalizes.
                    mNumChangeCallBack = {
                        saleBoxNum = it?.toInt()
                        onOptionalCalculatedProfit(data)
                    }
                }
                mEdUnitNum.apply {
                    setMaxNum(maxNum)
                    setShowNum(saleUnitNum ?: 0)
                    mNumChangeCallBack = {
                        saleUnitNum = it?.toInt()
                        onOptionalCalculatedProfit(data)
                    }
                }
            }
            return this
        }
    }
}
