/*
 * Shows the signed-in member's assessment history as a pull-to-refresh list. onViewInit wires the
 * refresh layout, the empty view and the RecyclerView to one adapter, and onEvent starts the first
 * load. Every refresh goes through the same requestData path into the view model, whose callback
 * hands the rows to the adapter. The back and top-right buttons share one debounced click handler.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.history

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityAssessmentHistoryBinding
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallAssessmentHistoryActivity : BaseVMRepositoryMActivity<SmallAssessmentHistoryViewModel, ActivityAssessmentHistoryBinding>(R.layout.activity_assessment_history),
	View.OnClickListener {

	companion object {
		/**
		 * Starts the screen with a plain intent and no extras, so callers need only a Context.
		 */
		fun start(context: Context) {
			context.startActivity(Intent(context, SmallAssessmentHistoryActivity::class.java))
		}
	}

	private val mAdapter by lazy { SmallAssessmentHistoryAdapter() }

	override fun getViewModel(app: Application) = SmallAssessmentHistoryViewModel(app)

	override fun onViewInit() {
		super.onViewInit()
		mBinding.apply {
			refresh.apply {
				setEnableRefresh(true)
				// Only pull-down refresh is enabled; the load-more listener is empty because the
				// history request carries no paging parameters.
				setEnableLoadMore(false)
				setOnRefreshListener { requestData() }
				setOnLoadMoreListener {  }
			}
			// The empty view is inflated without a parent, and the adapter shows it whenever it
			// holds no rows.
			val inflate = LayoutInflater.from(this@SmallAssessmentHistoryActivity).inflate(R.layout.layout_order_list_empty, null)
			inflate.findViewById<TextView>(R.id.text).text = "暂无考核数据"
			inflate.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
			mAdapter.setEmptyView(inflate)
			recycleView.layoutManager = LinearLayoutManager(recycleView.context)
			// Cards are spaced 12dp apart, converted to pixels for the current screen density.
			recycleView.addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(this@SmallAssessmentHistoryActivity, 12f)))
			recycleView.adapter = mAdapter
			ivBack.setOnClickListener(this@SmallAssessmentHistoryActivity)
			tvRightBtn.setOnClickListener(this@SmallAssessmentHistoryActivity)
		}
	}

	override fun onEvent() {
		super.onEvent()
		requestData()
	}

	private fun requestData() {
		mRealVM.getHistoryPerformance {
			// An empty result leaves the adapter untouched, so a refresh that returns nothing
			// keeps the rows already shown.
			if (it.isNotEmpty()) {
				mAdapter.setNewData(it)
			}
		}
		// finishLoad is not tied to the callback; it runs as soon as getHistoryPerformance
		// returns.
		finishLoad()
	}

	override fun onClick(v: View) {
		// Fast repeated taps on the same view are dropped, so the standard screen is not opened
		// twice.
		if (!DoubleCLickUtils.isFastDoubleClick(v)) {
			when (v) {
				mBinding.ivBack -> {
					finish()
				}
				mBinding.tvRightBtn -> {
					SmallAssessmentStandardActivity.start(this)
				}
			}
		}
	}

	private fun finishLoad() {
		mBinding.refresh.finishRefresh()
		// finishLoadMore is called even though load-more is disabled, so both indicators end up
		// stopped.
		mBinding.refresh.finishLoadMore()
	}
}
