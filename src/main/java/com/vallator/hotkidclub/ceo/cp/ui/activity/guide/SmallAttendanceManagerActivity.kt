/*
 * Shows the paged attendance list of one offline activity and lets editable records be toggled and
 * submitted. The activity bean arrives as the "bean" extra from start, and its status decides
 * whether editing is allowed. onEvent runs the first requestData. The success and finishLoad
 * callbacks fill the adapter and stop the refresh animation. The submit button collects records
 * whose local choice changed, or that are still pending from an earlier send, and posts them
 * through the view model. currentPage and pendingRecords are the shared state between these steps.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallAttendanceManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.bean.RecordItem
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCancelAttendanceBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 线下活动出勤管理（取消人员出勤）
 */
class SmallAttendanceManagerActivity : BaseVMRepositoryMActivity<SmallOffLineViewModel,
        ActivityCancelAttendanceBinding>(R.layout.activity_cancel_attendance) {
    companion object {
        @JvmStatic
        fun start(context: Context, bean: OfflineActBean?) {
            context.startActivity(Intent(context, SmallAttendanceManagerActivity::class.java).apply {
                putExtra("bean", bean)
            })
        }
    }

    override fun getViewModel(app: Application): SmallOffLineViewModel {
        return SmallOffLineViewModel(app)
    }

    /**
     * Can be null when the extra is missing, so every later use goes through a safe call.
     */
    private val mOfflineActBean by lazy {
        intent?.getParcelableExtra<OfflineActBean>("bean") as? OfflineActBean
    }

    /**
     * This is the next page to request. success advances it after each loaded page, and a refresh
     * resets it to 1.
     */
    private var currentPage = 1
    private var pageCount = 0
    private var isViewEdit = true
    private val mAdapter by lazy { SmallAttendanceManagerAdapter() }
    /**
     * Holds the records of a submission that has been sent but whose callback has not yet run.
     * Their selected already equals localSelected at that point, so without this list a second tap
     * would no longer find them.
     */
    private val pendingRecords = mutableListOf<RecordItem>()

    val finishLoad: () -> Unit = {
        mBinding.smartRefresh.finishRefresh()
        mBinding.smartRefresh.finishLoadMore()
    }

    /**
     * A null list leaves currentPage unchanged and turns off load-more.
     */
    val success: (MutableList<AttendanceManagerBean>?, Int?) -> Unit = { it, pageCountX ->
        it?.let {
            // Page 1 replaces the data and scrolls to the top. Later pages are appended.
            if (currentPage == 1) {
                mAdapter.setNewData(it)
                mBinding.recycleView.scrollItemToTop(0)
            } else {
                mAdapter.addData(it)
            }
            currentPage++
            pageCount = pageCountX ?: 0

            // For example, with pageCount 3, loading page 3 moves currentPage to 4. Since 4 > 3,
            // load-more is turned off.
            mBinding.smartRefresh.setEnableLoadMore(if (currentPage > pageCount) false else true)
                ?: mBinding.smartRefresh.setEnableLoadMore(false)
        } ?: mBinding.smartRefresh.setEnableLoadMore(false)
    }


    private fun initTitle() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        //设置标题
        mBinding.constraintTitleBar.tvTitle.text = if (isViewEdit) "取消人员出勤" else "出勤管理"
        //设置返回
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        // Only status 1 or 2 allows editing. A missing bean or status counts as 0, which gives the
        // read-only "出勤管理" mode.
        isViewEdit =
            setOf(1, 2).contains(mOfflineActBean?.actExhibitionStatus ?: 0)
        // isViewEdit must be set before this call because the title text depends on it.
        initTitle()
        mAdapter.isViewEdit = isViewEdit
        mBinding.apply {
            // In read-only mode the submit button is dimmed and disabled.
            if (!isViewEdit) {
                btnAdd.alpha = 0.5f
                btnAdd.isEnabled = false
            }
            smartRefresh.apply {
                setEnableRefresh(true)
                // Load-more starts off and is only turned on by success once pageCount is known.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    requestData()
                }
                setOnLoadMoreListener {
                    requestData(false)
                }
            }
            mAdapter.setEmptyView(getEmptyView())
            recycleView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(
                    SpacesItemDecoration(8f.dip2px(), true, 14f.dip2px())
                )
            }
            btnAdd.setOnClickListener { view ->
                if (view.doubleClick()) return@setOnClickListener

                val mData = mAdapter.data
                val recordItems = mutableListOf<RecordItem>()
                mData.forEach { attendanceManagerBean ->
                    recordItems.addAll(
                        (attendanceManagerBean.recordList?.filter {
                            // Only editable records whose local choice differs from the stored
                            // selection, or that were sent without a confirmed result, are submitted.
                            it.canEditFlag == true && (it.selected != it.localSelected ||
                                    pendingRecords.any { p -> p === it })
                        } ?: emptyList()).toMutableList()
                    )
                }

                if (recordItems.isEmpty()) {
                    "没有可提交的信息".showToast()
                    return@setOnClickListener
                }
                // selected is overwritten before the request goes out. Until the callback clears
                // it, pendingRecords is what keeps these records eligible for resubmission.
                recordItems.forEach { recordItem ->
                    recordItem.selected = recordItem.localSelected
                }
                pendingRecords.clear()
                pendingRecords.addAll(recordItems)
                mRealVM.employeeAttendanceEdit(
                    mOfflineActBean?.actId.orEmpty(),
                    recordItems
                ) {
                    // This runs in the callback handed to employeeAttendanceEdit. It clears the
                    // pending set, shows a toast and closes the screen after 500 ms.
                    pendingRecords.clear()
                    "提交成功".showToast()
                    delay(500) {
                        finish()
                    }
                }


            }
        }
    }

    override fun onEvent() {
        super.onEvent()

        requestData()
    }

    private fun requestData(isRefresh: Boolean = true) {
        // A refresh starts again from page 1. Load-more reuses the page number that success
        // already advanced.
        if (isRefresh.truely())
            currentPage = 1
        mRealVM.employeeAttendanceList(mOfflineActBean?.actId.orEmpty(), currentPage,
            finishLoad, success)
    }

    private fun getEmptyView(): View {

        return LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_order_list_empty, null).apply {
                findViewById<TextView>(R.id.text).apply {
                    gravity = Gravity.CENTER
                    text = "抱歉，暂无可取消人员~"
                }
                findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_guide_bd_empty)
            }

    }
}
