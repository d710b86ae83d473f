/*
 * Order-tracking screen. start() packs three delivery codes into the intent. onCreate sets up the
 * title, back button and vertical list, then asks TracePresenter for the trace. The presenter
 * calls onShowTracesDetails with wrapped rows, which replace the adapter's data. All setup happens
 * in onCreate after super, while initData stays empty.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.presenter.TracePresenter
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.adapter.TracesListAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity

/**
 * 订单跟踪信息展示页面
 */
class TraceActivity: BaseActivity<TracePresenter>() {
    var mAdapter: TracesListAdapter? = null

    /**
     * NONE skips locking, since these views are only read on the main thread.
     */
    private val mBackView: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.iv_back)
    }

    /**
     * Being nullable, a missing view makes the safe calls below do nothing.
     */
    private val centerTitle: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_title)
    }

    private val rvTraces: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.rc_traces)
    }

    companion object {
        private const val DELIVERY_COMPANY_CODE = "deliveryCompanyCode"
        private const val DELIVERY_CODE = "deliveryCode"
        private const val F2C_DELIVERY_CODE = "f2cDeliveryCode"

        /**
         * @param deliveryCode             物流编号
         * @param deliveryCompanyCode      物流商编号
         * @param f2cDeliveryCode          物流商订单号
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, deliveryCompanyCode: String?, deliveryCode: String?, f2cDeliveryCode: String? = "") {
            // f2cDeliveryCode defaults to "", and @JvmOverloads gives Java callers a
            // three-argument overload. Null codes are stored as null extras and read back as null.
            val intent = Intent(context, TraceActivity::class.java).apply {
                putExtra(DELIVERY_COMPANY_CODE, deliveryCompanyCode)
                putExtra(DELIVERY_CODE, deliveryCode)
                putExtra(F2C_DELIVERY_CODE, f2cDeliveryCode)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Left empty because the view and request setup runs in onCreate.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is attached before the request, so a reply always finds it in place.
        initView()
        // With no extras, no request is made and the list stays empty. p!! throws if no presenter
        // was created.
        intent.extras?.apply {
            val deliveryCode = getString(DELIVERY_CODE)
            val deliveryCompanyCode = getString(DELIVERY_COMPANY_CODE)
            val f2cDeliveryCode = getString(F2C_DELIVERY_CODE)
            // Note the argument order, which is deliveryCode first and differs from start()'s
            // parameter order.
            p!!.reqTraceInfo(deliveryCode, deliveryCompanyCode, f2cDeliveryCode)
        }
    }

    private fun initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()
        centerTitle?.text = "订单跟踪"
        mBackView.setOnClickListener {
            // A rapid repeat click makes doubleClick() return true, and that click is ignored.
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }

        // The adapter starts with null data and is filled only by updateData.
        mAdapter = TracesListAdapter(null)
        rvTraces?.apply {
            layoutManager = LinearLayoutManager(this@TraceActivity, LinearLayoutManager.VERTICAL, false)
        }
        rvTraces?.apply {
            adapter = mAdapter
        }
    }


    override fun newP(): TracePresenter {
        return TracePresenter()
    }

    fun onShowTracesDetails(list: List<TracesListAdapter.DataWrapper>) {
        updateData(list)
    }

    private fun updateData(list: List<TracesListAdapter.DataWrapper>) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter?.setNewData(list)
    }

    override fun getLayoutId() = R.layout.activity_traces
}
