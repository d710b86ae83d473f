/*
 * Lists the user's complaints, filtered by three tabs. Each tab index maps to a status string that
 * is sent to the ViewModel's queryFleeComplaints, and the result replaces the adapter's data.
 * Before each request, the empty view is rebuilt so its message fits the selected tab. Tapping a
 * row opens SmallComplaintDetailActivity with that row's id. onViewInit loads the first tab.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallComplaintListAdapter
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallComplaintListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsItemBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * describe: 投诉列表
 */
class SmallComplaintListActivity : BaseVMRepositoryMActivity<SmallComplaintViewModel, ActivitySmallComplaintListBinding>(R.layout.activity_small_complaint_list) {

    /**
     * The array order sets the tab indices that requestData(Int) maps: 0, 1, 2.
     */
    private val mTitles = arrayOf("全部", "待回复", "已回复")
    /**
     * Filled once in initTab, with one entry per title in the same order.
     */
    private val mTitleEntity = ArrayList<CustomTabEntity>()
    private val mAdapter by lazy { SmallComplaintListAdapter() }

    override fun getViewModel(app: Application): SmallComplaintViewModel {
        return SmallComplaintViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTab()
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // The 12dp spacing is converted to pixels before being passed to the decoration.
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12F), true))
        }

        mAdapter.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            // The adapter item is cast to ObjectComplaintsItemBean. A null id is passed as an
            // empty string, so the detail screen queries with "".
            val id = (mAdapter.data[position] as ObjectComplaintsItemBean).id
            SmallComplaintDetailActivity.start(mActivity,id ?:"")
        }

        // The initial load uses index 0, which sends an empty status.
        requestData(0)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()

        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "我的投诉"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    private fun initTab() {
        //加载TabLayout的数据
        for (i in mTitles.indices) {
            mTitleEntity.add(TabEntity(mTitles[i], 0, 0))
        }
        mBinding.commonTabLayout.run {
            setTabData(mTitleEntity)
            // Only a tab change triggers a load. Reselecting the current tab does nothing, so it
            // does not refresh.
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    requestData(position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    /**
     * Index 0 sends "", 1 sends "0" and 2 sends "1". Any other index falls back to "". For
     * example, selecting the third tab (index 2) requests status "1".
     */
    private fun requestData(status: Int) {
        // The empty view is replaced before the request, so an empty result shows the message for
        // the tab just selected.
        setEmptyView(status)
        when (status) {
            0 -> {
                requestData("")
            }
            1 -> {
                requestData("0")
            }
            2 -> {
                requestData("1")
            }
            else -> {
                requestData("")
            }
        }
    }

    fun setEmptyView(type: Int) {
        // A fresh view is inflated on every call and given no parent. The adapter then owns it
        // through emptyView.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null)
        when (type) {
            // Tabs 0 and 1 share the same text and image, and tab 2 has its own. Any other type
            // keeps the layout's defaults.
            0, 1 -> {
                view.findViewById<TextView>(R.id.text).text = "还没有投诉呢"
                view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.no_report_slices)
            }
            2 -> {
                view.findViewById<TextView>(R.id.text).text = "继续等待哦～"
                view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.no_reply_slices)

            }
        }
        mAdapter.emptyView = view
    }

    private fun requestData(status: String) {
        // Each result replaces the whole list. There is no paging or appending.
        mRealVM.queryFleeComplaints(status) {
            mAdapter.setNewData(it)
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, since the list needs no arguments.
            context.startActivity(Intent(context, SmallComplaintListActivity::class.java))
        }
    }
}
