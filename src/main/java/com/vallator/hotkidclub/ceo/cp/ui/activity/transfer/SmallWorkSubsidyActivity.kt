/*
 * Shows a list of subsidy records and an optional notice panel that can be expanded or collapsed.
 * onViewInit sets up the title bar, the toggle button and the list, and onEvent loads the notice
 * text once. onResume reloads the list every time the screen returns to the front. The class is
 * also the panel's toggle listener, so onToggleExpand keeps the toggle button's label and arrow in
 * step with the panel state.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkSubsidyAdapter
import com.vallator.hotkidclub.ceo.cp.ui.widget.ExpandLayout
import com.vallator.hotkidclub.ceo.databinding.ActivityWorkSubsidyBinding
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallWorkSubsidyActivity  constructor():
    BaseVMRepositoryMActivity<SmallTransferConfirmedViewModel, ActivityWorkSubsidyBinding>(R.layout.activity_work_subsidy),
    ExpandLayout.OnToggleExpandListener {
    /**
     * Created lazily on first use in onViewInit; onResume later refills this same instance.
     */
    private val mAdapter: SmallWorkSubsidyAdapter by lazy {
        SmallWorkSubsidyAdapter()
    }

    override fun getViewModel(app: Application): SmallTransferConfirmedViewModel {
        return SmallTransferConfirmedViewModel(app)
    }
    override fun onViewInit() = run {
        super.onViewInit()
        initTitle()
        mBinding.tvExpandInfo.setOnClickListener {
            // Fast repeated taps are ignored, so a double tap cannot toggle the panel twice.
            if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                mBinding.expandView.toggleExpand()
            }
        }
        // A tapped item opens the apply screen for that record. A null id is sent as "" and a null
        // auditStatus as 0.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val workSubsidyBean = mAdapter.data[position] as WorkSubsidyBean
            SmallApplySubsidyActivity.start(mActivity, workSubsidyBean.id
                    ?: "", workSubsidyBean.auditStatus ?: 0)
        }
        val recycleView = mBinding.recycleView
        recycleView.layoutManager = LinearLayoutManager(mActivity)
        recycleView.adapter = mAdapter
        // Item spacing, converted from dp to pixels once when the decoration is created.
        recycleView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val space: Int
            val space2: Int
            val space3: Int//item间距
            init {
                space = DisplayUtil.dip2px(mActivity, 13F)
                space2 = DisplayUtil.dip2px(mActivity, 23F)
                space3 = DisplayUtil.dip2px(mActivity, 26F)
            }

            // Every item gets 13dp on the left and right and 26dp below. Only adapter position 0
            // also gets 23dp above, so the gap between cards stays 26dp and is not doubled.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = space
                outRect.right = space
                outRect.bottom = space3
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space2
                }
            }
        })

    }


    override fun onEvent() {
        super.onEvent()
        // A null or empty notice hides the whole tips block. The panel is set up, starting
        // collapsed, and this activity is registered as its listener only when there is text to
        // show.
        mRealVM.querySubsidyNoticeDesc {
            if (it.isNullOrEmpty()) {
                mBinding.conTips.visibility = View.GONE
            } else {
                mBinding.conTips.visibility = View.VISIBLE
                val expandLayout = mBinding.expandView
                expandLayout.initExpand(false, DisplayUtil.dip2px(mActivity, 30F))
                expandLayout.setAnimationDuration(200L)
                expandLayout.setOnToggleExpandListener(this)
                mBinding.tvExpandText.text = it
            }
        }
    }

    /**
     * Reloading here rather than in onViewInit means that returning from the apply screen shows
     * fresh data. setNewData replaces the previous list instead of adding to it.
     */
    override fun onResume() {
        super.onResume()
        mRealVM.getSubsidyList {
            mAdapter.setNewData(it)
        }
    }

    companion object {
        /**
         * Needs no extras; any Context can launch the screen.
         */
        @JvmStatic fun start(context: Context) = run {
            context.startActivity(Intent(context, SmallWorkSubsidyActivity::class.java))
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
                .statusBarView(R.id.head_home)
                .statusBarDarkFont(true)
                .init()
        mBinding.includeBar.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "创业补贴"
        mBinding.includeBar.centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    /**
     * Called by the panel's listener with its new state: "收起" with an up arrow when expanded,
     * "查看更多" with a down arrow when collapsed.
     */
    override fun onToggleExpand(isExpand: Boolean) {
        val tvExpandInfo = mBinding.tvExpandInfo
        if (isExpand) {
            tvExpandInfo.setText("收起")
            setDrawable(tvExpandInfo, R.mipmap.arrow_top_buy_and_send, 0)
        } else {
            tvExpandInfo.setText("查看更多")
            setDrawable(tvExpandInfo, R.mipmap.arrow_bottom_buy_and_send, 0)
        }
    }
}
