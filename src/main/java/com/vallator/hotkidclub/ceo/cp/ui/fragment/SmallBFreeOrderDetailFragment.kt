/*
 * Shows one tasting-fee application, passed in as a serialized FreeOrderBean under the "orderInfo"
 * argument, and fills read-only text views from it in initData. The application's status decides
 * which extra row appears. Pending ones get a cancel row whose confirm dialog asks the presenter
 * to cancel. Approved ones show the approved amount, and rejected ones show the review remark.
 * cancelSuccess is the exit path after a cancel: it toasts and navigates back up.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBFreeOrderDetailPresenter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.extension.formatDouble2
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.model.response.FreeOrderBean
import kotlin.LazyThreadSafetyMode

/**试吃申请详情页
 */
class SmallBFreeOrderDetailFragment : BaseFragment<SmallBFreeOrderDetailPresenter>() {
    /**
     * Views are looked up lazily from rootView without locking, so they may only be touched on the
     * main thread after the layout is inflated; every view field below follows the same rule.
     */
    private val centerTitle by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_title)
    }
    private val imgBack by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ImageView>(R.id.iv_back)
    }
    private val tvUse: TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_use)
    }

    private val tvType: TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_type)
    }
    private val tvProductName: TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_product_name)
    }
    private val rlPassQuote by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<LinearLayout>(R.id.rl_pass_quote)
    }
    private val rlRejectedReason: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<LinearLayout>(R.id.rl_rejected_reason)
    }
    private val rlCancel: RelativeLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<RelativeLayout>(R.id.rl_cancel)
    }
    private val code: TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_id)
    }
    private val createTime by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_time)
    }
    private val status by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_status)
    }
    private val amount by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_quote)
    }
    private val auditAmount by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_pass_quote)
    }
    private val auditRemark by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_reject_reason)
    }
    private val applyMonth by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_month)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_free_order_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        // The cast is non-null, so opening this screen without an "orderInfo" argument of this
        // type throws instead of showing an empty page; the list fragment supplies it when a row
        // is tapped.
        val orderInfo = arguments?.getSerializable("orderInfo") as FreeOrderBean
        code.text = orderInfo.code
        // Keeps only the text before the first 'T', so a value shaped like "YYYY-MM-DDThh:mm:ss"
        // shows just its date part; a null time leaves the view empty.
        createTime.text = orderInfo.createTime?.substring(0, orderInfo.createTime!!.indexOf('T'))
        // A missing status is passed on as -1 so getStatus always receives an Int.
        status.text = ApplicationStatus.getStatus(orderInfo.status ?: -1)
        // formatDouble2 produces the number text and the yuan unit is appended here; the audited
        // amount below is built the same way.
        amount.text = formatDouble2(orderInfo.applyAmount) + " 元"
        applyMonth.text = orderInfo.applyYearMonth
        tvType.text = "试吃"
        tvProductName.text = orderInfo.amountSubTypeName ?: ""
        tvUse.text = orderInfo.remark ?: ""
        // Status 0, 1 and 2 each reveal one row; any other value, including null, makes none of
        // these rows visible here and leaves the layout's own visibility.
        when (orderInfo.status) {
            0 -> {
                rlCancel.isVisible = true
                rlCancel.setOnClickListener {
                    SmallCommonDialog.Builder(context!!)
                        .setTips("您确认取消此试吃费用申请单？", true)
                        .setCancelVisible(true)
                        .setOnClick {
                            // A null code is sent as an empty string rather than skipping the
                            // cancel request.
                            p.cancelApply((orderInfo.code ?: ""))
                        }
                        .show()
                }
            }
            1 -> {
                // Only approved applications show an audited amount, which can differ from the
                // applied amount shown above.
                rlPassQuote.isVisible = true
                auditAmount.text = formatDouble2(orderInfo.auditAmount) + " 元"

            }
            2->{
                // Rejected applications show the reviewer's remark, which may be null and then
                // leaves the text empty.
                rlRejectedReason.isVisible = true
                auditRemark.text = orderInfo.auditRemark
            }
        }

    }

    /**
     * Applies the immersive status bar (dark icons on white, title bar pushed below the status
     * bar) and wires the back arrow to pop this destination.
     */
    private fun initToolbar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()

        imgBack.isVisible = true
        centerTitle.text = "试吃费用申请详情"
        imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun newP(): SmallBFreeOrderDetailPresenter {
        return SmallBFreeOrderDetailPresenter()
    }
    /**
     * Shows a success toast and leaves the detail screen so the previous destination is shown
     * again.
     */
    fun cancelSuccess() {
        toast("取消成功")
        findNavController().navigateUp()
    }
}
