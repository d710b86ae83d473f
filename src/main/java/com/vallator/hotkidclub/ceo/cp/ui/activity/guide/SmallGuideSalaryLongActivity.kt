/*
 * Shows a long-term guide's salary for one activity. start passes a GuideActBean in the intent,
 * and the screen reads it lazily to fill the header. It then asks SmallGuideMainViewModel for
 * salary info using the activity id and the stored member key, and binds the summary fields,
 * payout status label and per-terminal list. Pull-to-refresh re-runs the same request. finishLoad
 * stops the refresh header, and failCallback swaps the refresh container for the empty view; a
 * later successful result swaps them back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideSalaryLongAdapter
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideLongSalaryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.formatMoney
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

import kotlin.jvm.JvmStatic

/**
 * 长期导购-活动薪资
 */
class SmallGuideSalaryLongActivity :
    BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivitySmallGuideLongSalaryBinding>(R.layout.activity_small_guide_long_salary) {

    companion object {
        @JvmStatic
        fun start(context: Context, bean: GuideActBean) {
            val intent = Intent(context, SmallGuideSalaryLongActivity::class.java)
            // The bean must be Parcelable, because it is read back with getParcelableExtra under
            // the same "bean" key.
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Evaluated on first use and null if the activity was started without the extra, so every read
     * goes through a safe call with a fallback.
     */
    private val mGuideActBean by lazy {
        intent?.getParcelableExtra<GuideActBean>("bean")
    }

    private val mAdapter: SmallGuideSalaryLongAdapter by lazy {
        SmallGuideSalaryLongAdapter()
    }

    /**
     * Handed to the view model as its failure hook and also called directly when the result is
     * null, so both paths leave the same empty layout.
     */
    private val failCallback: () -> Unit = {
        mBinding.cludeView.visible()
        mBinding.refresh.gone()
    }

    /**
     * Only closes the refresh header, without changing visibility, so it can run after both
     * success and failure.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
    }

    override fun getViewModel(app: Application): SmallGuideMainViewModel = SmallGuideMainViewModel(app)

    /**
     * 设置标题相关
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)   //设置状态栏颜色
            .statusBarDarkFont(true)   /*状态栏字体是深色，不写默认为亮色*/
            .init()
        // Pads the bar's root by the status bar height so the toolbar sits below the status bar
        // area.
        var statusHeight: Int = ImmersionBar.getStatusBarHeight(this)
        mBinding.includeBar.rootBar.setPadding(0, statusHeight, 0, 0)
        val toolbar: Toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            // doubleClick returning true means a repeated tap, which is ignored so finish is not
            // triggered twice.
            if (doubleClick(it)) return@setNavigationOnClickListener
            finish()
        }
        val tvTitle = mBinding.includeBar.centerTitle
        tvTitle.text = "导购活动薪资"
        tvTitle.setTypeface(null, Typeface.BOLD)
        tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initEmptyView()
        with(mBinding.refresh) {
            setEnableRefresh(true)
            // Load-more stays off because one response fills the whole list; only pull-to-refresh
            // re-requests.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Falls back to "名称" and an empty month when the bean is missing; the first request
        // follows right after.
        mBinding.tvActName.text = mGuideActBean?.actName ?: "名称"
        mBinding.tvActTime.text = mGuideActBean?.actMonth ?: ""
        requestData()
    }

    private fun requestData() {
        // A missing bean gives actId 0, and the request is still sent with it.
        val actId = mGuideActBean?.actId ?: 0
        val upn = LocalUserInfoManager.getMemberKey()
        mRealVM.getLongGuideBdSalaryInfo(actId, upn, finishLoad, failCallback) {
            if (it != null) {
                // Reverses failCallback, so a refresh that succeeds after a failure brings the
                // content back.
                mBinding.cludeView.gone()
                mBinding.refresh.visible()
                // The detail heading is hidden when the list is null or empty.
                mBinding.tvSalaryDetail.setVisibility(if (it.terminalSalaryInfo.isNullOrEmpty()) View.GONE else View.VISIBLE)
                // A null day count shows as "0天"; 22 shows as "22天".
                mBinding.tvMonthlyActualDays.text = "${it.totalAttendanceDays ?: "0"}天"
                mBinding.tvMonthlyLateEarlyDeduction.text = "-¥${it.lateEarlyDeduction.formatMoney()}"
                mBinding.tvMonthlyActualSalary.text = "¥${it.actualAttendanceSalary.formatMoney()}"
                // A null status becomes 0, which falls to the else branch and shows "无需发放".
                val payCode = it.rewardStatus ?: 0
                handlerStateTextView(payCode)
                mAdapter.setNewData(it.terminalSalaryInfo)
            } else {
                failCallback()
            }
        }
    }

    /**
     * 不同的发放状态，展示不同的 文案提示
     * @param it Int：code
     */
    private fun handlerStateTextView(it: Int) {
        // Codes 1 and 2 share the same color; any other value, including 0 or negatives, takes the
        // else branch.
        when (it) {
            1 -> {
                mBinding.tvStatus.text = "待发放"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFB600))
            }
            2 -> {
                mBinding.tvStatus.text = "发放中"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFB600))
            }
            3 -> {
                mBinding.tvStatus.text = "已发放"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
            }
            4 -> {
                mBinding.tvStatus.text = "发放失败"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FA2C19))
            }
            else -> {
                mBinding.tvStatus.text = "无需发放"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_98989A))
            }
        }
    }

    /**
     * 空View 更新展示
     */
    private fun initEmptyView() {
        // Text and image are set once here; failCallback and the success branch only toggle the
        // view's visibility.
        val includeView = mBinding.cludeView
        includeView.findViewById<TextView>(R.id.text).text = "暂无数据"
        includeView.findViewById<ImageView>(R.id.image)
            .setImageResource(R.mipmap.icon_invoice_empty)
    }
}
