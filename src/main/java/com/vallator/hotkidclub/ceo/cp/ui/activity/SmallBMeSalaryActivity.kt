/*
 * Shows the member's salary records as a paged list, with pull-to-refresh and load-more, plus a
 * title-bar "薪资说明" button that opens an explanatory image in a web page. onViewInit sets up the
 * title bar; onEvent then wires the empty view, list, refresh listener and both LiveData observers
 * before requesting the first page. Each page result either replaces the list (page 1) or appends
 * to it, and it also decides whether load-more stays available.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBSalaryAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBSalaryViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSalaryBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * <pre>
 * 小B端我的薪资
 * </pre>
 */
class SmallBMeSalaryActivity : BaseVMRepositoryMActivity<SmallBSalaryViewModel, ActivitySmallSalaryBinding>(R.layout.activity_small_salary) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallBMeSalaryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): SmallBSalaryViewModel = SmallBSalaryViewModel(app)

    override fun onViewInit() {
        ImmersionBar.with(this)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "我的薪资"
        mBinding.constraintTitleBar.tvRight.text = "薪资说明"
        mBinding.constraintTitleBar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_question_qa1),null,null,null)
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = DisplayUtil.dip2px(baseContext, 8.0f)
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            // The result arrives asynchronously through salaryDirectionLiveData, which is observed
            // in onEvent.
            mRealVM.requestSalaryDirection()
        }
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }

    }

    /**
     * 基础数据适配器
     */
    private val mAdapter: SmallBSalaryAdapter by lazy {
        SmallBSalaryAdapter(arrayListOf())
    }

    override fun onEvent() {
        super.onEvent()
        // The adapter shows this view in place of rows whenever its data is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "暂无薪资数据"
        emptyView.findViewById<ImageView>(R.id.image)
            .setImageResource(R.mipmap.no_report_slices)
        mAdapter.setEmptyView(emptyView)
        // RV
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // SR
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Called without the flag, unlike onRefresh, which passes true to start again from
                // the first page.
                mRealVM.getMemberSalaryInfo()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mRealVM.getMemberSalaryInfo(true)
            }
        })
        mRealVM.salaryLiveDataLiveData.observe(this) {
            // A page number of 1 marks a refresh result, so the refresh animation stops and the
            // list is replaced. Any later page stops the load-more footer and is appended. Both
            // paths pass the rows through filterData first.
            if (it.pageNum == 1) {
                mBinding.smartRefresh.finishRefresh()
                mAdapter.setNewData(mRealVM.filterData(it.list))
            } else {
                mBinding.smartRefresh.finishLoadMore()
                mAdapter.addData(mRealVM.filterData(it.list))
            }
            // When the last page reports isLoadMoreEnabled as false, pulling up no longer triggers
            // another request.
            mBinding.smartRefresh.setEnableLoadMore(it.isLoadMoreEnabled)
        }
        mRealVM.salaryDirectionLiveData.observe(this){
            // A null or empty value is dropped here, so no blank page opens and the !! below
            // cannot throw.
            if (TextUtils.isEmpty(it)) return@observe
            WebWantCollegeActivity.open(this, "薪资说明", "", imageUrlToHtml(it!!), "")
        }
        // The first request is sent only after the observers are attached; true asks for page 1,
        // whose result replaces the list.
        mRealVM.getMemberSalaryInfo(true)
    }

}
