/*
 * Shows the salary list of one guide activity for a selected day. start passes a GuideActBean
 * under the "bean" key, and onEvent turns its actDays into picker options, shows the activity name
 * and first day, then loads data. requestData reads the current day back from the tvActTime label
 * and asks SmallGuideMainViewModel for that activity's salary rows. finishLoad stops the refresh
 * indicators, and the result replaces the adapter's list. Picking another day in the bottom dialog
 * rewrites the label and reloads, so the label is the only record of the chosen date.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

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

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideSalaryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideSalaryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * <p>Description     : 导购活动薪资.</p>
 * <p>Package         : com.vallator.hotkidclub.ceo.cp.ui.activity.guide </p>
 */
class SmallGuideSalaryActivity :
    BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivitySmallGuideSalaryBinding>(R.layout.activity_small_guide_salary),
    View.OnClickListener {

    override fun getViewModel(app: Application): SmallGuideMainViewModel {
        return SmallGuideMainViewModel(app)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: GuideActBean) {
            val intent = Intent(context, SmallGuideSalaryActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extra is read on first use; without it the name and date stay unset and
     * requests go out with actId 0.
     */
    private val mGuideActBean: GuideActBean? by lazy { intent?.getParcelableExtra("bean") }

    /**
     * Options for the day picker, rebuilt in onEvent in the same order as actDays, so a picked
     * index maps straight back to a day.
     */
    private val mTimeList: MutableList<SelectCommonBean> = mutableListOf()

    private val mAdapter: SmallGuideSalaryAdapter by lazy { SmallGuideSalaryAdapter() }

    /**
     * Handed to each view model request as its finishing callback, so both refresh and load-more
     * animations are stopped.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * 初始化顶部
     */
    private fun initTitle() {
        ImmersionBar
            .with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Pads the bar by the status bar height so the toolbar sits below the status bar that
        // ImmersionBar colours white.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            // A tap that doubleClick flags returns early, so a rapid repeat does not call finish
            // again.
            if (it.doubleClick()) return@setNavigationOnClickListener
            finish()
        }
        val titleView = mBinding.includeBar.centerTitle
        titleView.text = "导购活动薪资"
        titleView.setTypeface(null, Typeface.BOLD)
        titleView.setTextColor( ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // BaseQuickAdapter shows this view whenever the list it holds is empty.
        mAdapter.emptyView = getEmptyView()

        mBinding.tvActTime.setOnClickListener(this)

        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Only pull-to-refresh is used; each request replaces the whole list, so there is no
            // paging.
            setEnableLoadMore(false)
            setOnRefreshListener { requestData() }
            setOnLoadMoreListener { }
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    8f.dip2px(),
                    true,
                    12f.dip2px()
                )
            )
        }
    }

    override fun onEvent() {
        super.onEvent()
        mTimeList.clear()
        // For actDays ["a","b","c"] this adds three options with only "a" checked; a null actDays
        // leaves the list empty.
        mGuideActBean?.actDays?.forEachIndexed { index, s ->
            mTimeList.add(SelectCommonBean(data = s, isCheck = index == 0))
        }

        mBinding.tvActName.text = mGuideActBean?.actName
        // The first day is shown here and is also the date the first requestData sends.
        mBinding.tvActTime.text = mGuideActBean?.actDays?.safeGet(0)
        requestData()
    }

    private fun requestData() {
        // The date is read from the label text, so whatever the label shows is exactly what the
        // view model receives.
        val date = mBinding.tvActTime.text.trim().toString()
        val actId = mGuideActBean?.actId ?: 0

        mRealVM.queryGuideBdShoppingActSalaryInfo(actId, date, finishLoad) {
            // setNewData swaps in the full result, so each reload shows only the selected day's
            // rows.
            mAdapter.setNewData(it)
        }
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when(v) {
            mBinding.tvActTime -> {
                SmallSelectCommonBottomDialog.Builder(mActivity) {
                    // it[0] is the first selected index, used to read the matching day from
                    // actDays; the label is updated before the reload so requestData sends the new
                    // day.
                    mBinding.tvActTime.text = mGuideActBean?.actDays?.safeGet(it[0])
                    requestData()
                }.setTitle("请选择活动日期")
                    .setData(mTimeList)
                    .show()
            }
        }
    }

    private fun getEmptyView(): View {
        // Inflated with a null parent, then given its own text and icon for this screen.
        val contentView: View =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        contentView.findViewById<TextView>(R.id.text).text = "暂无数据"
        contentView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_invoice_empty)
        return contentView
    }
}
