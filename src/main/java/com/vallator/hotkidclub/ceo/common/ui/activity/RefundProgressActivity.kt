/*
 * Shows the refund progress of one order: the order arrives as an intent extra, its refund log
 * entries fill a vertical list, and a refund panel with amount and payment method appears when the
 * order is in refund. initData builds the toolbar and the list before it reads the order, and then
 * hands the log list to the adapter that initRecycle created. The contact button reads the stored
 * order each time it is clicked, so it always sees the order set in initData.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.RefundProgressAdater
import com.vallator.hotkidclub.ceo.common.presenter.RefundProgressPresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

import kotlin.LazyThreadSafetyMode

class RefundProgressActivity : BaseActivity<RefundProgressPresenter>() {

    private var mOrderInfo: OrderBean? = null

    var progressAdapter: RefundProgressAdater? = null

    companion object {

        private const val ORDERBEAN = "ORDERBEAN"

        @JvmStatic
        fun start(context: Context, orderBean: OrderBean) {
            val intent = Intent(context, RefundProgressActivity::class.java)
            // initData reads this back under the same key with getSerializableExtra, so the two
            // must stay in step.
            intent.putExtra(ORDERBEAN, orderBean)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both setup calls run before the order is read; the click listener they install looks up
        // mOrderInfo only when clicked, and the adapter must exist before setNewData is called
        // below.
        initView()
        initRecycle()
        mOrderInfo = intent?.getSerializableExtra(ORDERBEAN) as OrderBean?

        progressAdapter?.setNewData(mOrderInfo?.wpOrderRefundLogList)

        // Putting the literal first makes a null order or null status fail the check, so the panel
        // is shown only for a "REFUND" status and otherwise keeps its layout visibility.
        if ("REFUND" == mOrderInfo?.rmbTransactionStatus) {
            cv_refund_progress?.visibility = View.VISIBLE
            // Inside this branch mOrderInfo is non-null, because the status check needed it, so
            // the amount is always formatted from grandTotal.
            tv_refund_amount?.text = "¥" + (if (mOrderInfo != null) DoubleMathUtils.formatDouble2(mOrderInfo!!.grandTotal) else null)
            // A missing method name shows as empty text rather than "null".
            tv_refund_method?.text = (mOrderInfo?.transactionMethodName ?: "")
        }
    }

    override fun newP(): RefundProgressPresenter = RefundProgressPresenter()

    override fun getLayoutId(): Int = R.layout.activity_refund_progress

    /**
     * The views are found on first access with no locking, and they are used only from lifecycle
     * and click callbacks.
     */
    private val center_title by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val tv_refund_amount by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_refund_amount) }
    private val tv_refund_method by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_refund_method) }
    private val cv_refund_progress by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.cv_refund_progress) }
    private val rv_after_sale_progress by lazy(LazyThreadSafetyMode.NONE) { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_after_sale_progress) }
    private val btn_contact_service by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.btn_contact_service) }

    private fun initView() {
        initToolbar(R.id.toolbar, true)
        toolbar?.setNavigationIcon(R.drawable.action_back)
        center_title?.setTextColor(Color.WHITE)
        center_title?.text = "退款进度"

        // Passes whatever order is stored when the button is clicked, which may be null if the
        // extra was absent.
        btn_contact_service?.setOnClickListener { ToContactService.inToUnicornByOrderInfo(mOrderInfo) }
    }

    private fun initRecycle() {
        rv_after_sale_progress?.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Starts with no data; initData supplies the refund log through setNewData.
            this@RefundProgressActivity.progressAdapter = RefundProgressAdater(null)
            this.layoutManager = layoutManager
            adapter = progressAdapter
        }
    }
}
