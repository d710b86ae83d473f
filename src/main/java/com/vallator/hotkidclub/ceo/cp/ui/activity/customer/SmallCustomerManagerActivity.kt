/*
 * Shows the user's customer managers in a pull-to-refresh list and links to the apply and
 * my-applications screens. SmallCommonViewModel supplies the evaluation banner config, and mRealVM
 * supplies the manager list. onViewInit wires the views once, while getData runs on every onResume
 * and on each pull-down, so both the banner and the list are fetched again each time. The refresh
 * indicator is stopped only in the manager list callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import kotlin.jvm.JvmStatic

class SmallCustomerManagerActivity : BaseVMRepositoryMActivity<SmallBCustomerManagerViewModel,
        ActivitySmallCustomerManagerBinding>(R.layout.activity_small_customer_manager) {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallCustomerManagerActivity::class.java))
        }

    }

    /**
     * A second view model, obtained through getAppointViewModel and used here only for the
     * evaluation banner query in getData.
     */
    private val mViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }
    private val mAdapter by lazy { ProductAdapter(1) }

    override fun getViewModel(app: Application) = SmallBCustomerManagerViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.linApply.setOnClickListener {
            // Guards against a repeated tap launching the apply screen twice.
            if (it.doubleClick()) return@setOnClickListener

            Router.newIntent(this)
                .to(SmallApplyProductActivity::class.java)
                .launch()
        }

        with(mBinding.refresh) {
            setEnableRefresh(true)
            // Load more is off because the list arrives in one request. Pull-down calls getData,
            // which is the same path onResume uses.
            setEnableLoadMore(false)
            setOnRefreshListener { getData() }
        }

        with(mBinding.recycleView) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }

        // BaseQuickAdapter shows this view whenever the list it holds has no rows.
        mAdapter.setEmptyView(getEmptyView())

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onViewInit means the data is loaded again whenever the user
        // returns from the apply or my-applications screen.
        getData()
    }

    private fun getData() {
        mViewModel.queryEvaluatePopWindowConfig {
            // The banner shows only when popWindowIsShow equals 1; a null config or any other
            // value hides it. The text is set either way and uses empty content when the config is
            // null.
            mBinding.llTitle.visibility = if (it?.popWindowIsShow == 1) View.VISIBLE else View.GONE
            mBinding.tvTxt.text = "造旺${it?.content ?: ""}评价工作开始，请您评价您客户经理的上季度表现"
        }
        // Independent of the banner query. Only this callback ends the refresh, so the indicator's
        // state follows the manager list alone.
        mRealVM.queryUserAccountManagerList {
            finishLoad()
            mAdapter.setNewData(it)
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        with(mBinding.includeBar) {
            // Pads the bar by the status bar height so the toolbar sits below the status bar that
            // the ImmersionBar call above styles.
            rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@SmallCustomerManagerActivity), 0, 0)
            with(toolbar) {
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener { finish() }
            }
            with(centerTitle) {
                text = "客户经理"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
            with(tvRightTitle) {
                visible()
                text = "我的申请"
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_323234))
                setOnClickListener {
                    if (it.doubleClick()) return@setOnClickListener
                    Router.newIntent(this@SmallCustomerManagerActivity)
                        .to(SmallMyApplyActivity::class.java)
                        .launch()
                }
            }
        }
    }

    private fun getEmptyView(): View {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        // Reuses the order-list empty layout but gives it its own text and image.
        view.findViewById<TextView>(R.id.text).text = "还没有客户经理～"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_smallb_no_order_slices)
        return view
    }

    private fun finishLoad() {
        // Stops both indicators. Load more is disabled in onViewInit, so the refresh indicator is
        // the one that matters in practice.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }
}
