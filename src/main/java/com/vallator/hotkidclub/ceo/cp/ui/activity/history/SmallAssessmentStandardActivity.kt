/*
 * Shows two lists that come from one performance-standard request: plain rule strings in one
 * RecyclerView and numbered explanation strings in another. onEvent triggers the first load, and
 * pull-to-refresh repeats the same request. Both adapters are replaced together from one result.
 * Load-more is switched off, so only the initial event and refresh ever call requestData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.history

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityAssessmentStandardBinding
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallAssessmentStandardActivity :
    BaseVMRepositoryMActivity<SmallAssessmentHistoryViewModel, ActivityAssessmentStandardBinding>(
        R.layout.activity_assessment_standard
    ), View.OnClickListener {

    /**
     * Both lists share one adapter class. The first argument picks which row views are filled, 1
     * for rule rows and 2 for numbered explanation rows, and it must fit the layout passed with
     * it.
     */
    private val mAdapterRule by lazy { SmallAssessmentStandardAdapter(1, R.layout.item_rv_assessment_rule) }
    private val mAdapterExplain by lazy { SmallAssessmentStandardAdapter(2, R.layout.item_rv_assessment_explain) }

    override fun getViewModel(app: Application): SmallAssessmentHistoryViewModel =
        SmallAssessmentHistoryViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener {
            }
        }
        mBinding.recycleViewRule.apply {
            layoutManager = LinearLayoutManager(context)
            // Row spacing is converted from dp: 20 here and 5 for the explanation list below.
            addItemDecoration(
                SpacesItemDecoration( DisplayUtil.dip2px(this@SmallAssessmentStandardActivity,20f), false)
            )
            adapter = mAdapterRule
        }
        mBinding.recycleViewExplain.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacesItemDecoration( DisplayUtil.dip2px(this@SmallAssessmentStandardActivity,5f), false)
            )
            adapter = mAdapterExplain
        }
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvRightBtn.setOnClickListener(this)
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    /**
     * The callback swaps in the full rule and instruction lists rather than appending to them, so
     * a refresh never duplicates rows.
     */
    private fun requestData() {
        mRealVM.getPerformanceStandard {
            mAdapterRule.setNewData(it.assessmentRules)
            mAdapterExplain.setNewData(it.assessmentInstruction)
        }
        finishLoad()
    }

    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any button is checked.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        if (v == mBinding.ivBack) {
            finish()
        }
    }

    companion object {
        fun start(context: Activity) =
            context.startActivity(Intent(context, SmallAssessmentStandardActivity::class.java))
    }
}
