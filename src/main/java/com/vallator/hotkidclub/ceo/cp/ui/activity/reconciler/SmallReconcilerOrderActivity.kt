/*
 * Shows, read-only, the order items of a ReconcilerOrderBean that a caller passes through start()
 * as the "bean" intent extra. start() puts the bean into the Intent, and the activity reads it
 * back lazily. onViewInit sets up the title bar and attaches the adapter to the list, and onEvent
 * fills the adapter. The refresh layout has both gestures turned off, so the list shows only what
 * arrived in the intent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.reconciler.SmallReconcilerOrderAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ReconcilerOrderBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallReconcilerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityReconcilerOrderBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

import java.io.Serializable

/**
 * Shows the order items of a reconciler order passed in via [start].
 */
class SmallReconcilerOrderActivity :
    BaseVMRepositoryMActivity<SmallReconcilerViewModel, ActivityReconcilerOrderBinding>(R.layout.activity_reconciler_order) {

    /**
     * If the extra is absent or is not a ReconcilerOrderBean, the safe cast gives null rather than
     * throwing.
     */
    private val mReconcilerOrderBean: ReconcilerOrderBean? by lazy { intent.getSerializableExtra("bean") as? ReconcilerOrderBean }
    private val mAdapter: SmallReconcilerOrderAdapter by lazy { SmallReconcilerOrderAdapter() }

    override fun getViewModel(app: Application): SmallReconcilerViewModel = SmallReconcilerViewModel(app)

    override fun onViewInit() {
        super.onViewInit()

        initTitle()

        with(mBinding) {
            refresh.run {
                // Nothing here reloads data, so pull-to-refresh and load-more are both disabled.
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }

            recycleView.run {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        dip2px(8f),
                        true,
                        dip2px(12f)
                    )
                )
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Passes the bean's item list to the adapter; when the bean is null, setNewData receives
        // null.
        mAdapter.setNewData(mReconcilerOrderBean?.orderStatementOrderItemList)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Pads the bar's root by the status bar height so the toolbar sits below the status bar
        // instead of under it.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.run {

            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // When doubleClick() reports true, the tap returns early, so finish() runs only
                // for taps it lets through.
                if (it.doubleClick()) {
                    return@setNavigationOnClickListener
                }
                finish()
            }
        }
        mBinding.includeBar.centerTitle.run {
            text = "订单明细"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: ReconcilerOrderBean?) {
            Intent(context, SmallReconcilerOrderActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra and allows a null bean;
                // the "bean" key must match the one read in mReconcilerOrderBean.
                putExtra("bean", bean as Serializable?)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
