/*
 * Shows the feedback center: a two-column grid of feedback categories, a banner and a list of top
 * issues, all reloaded by pull-to-refresh. onViewInit wires the toolbar, the refresh layout, the
 * grid, the empty view and the banner click handler. onEvent then observes the category LiveData
 * and makes the first getData call. getData starts the category request and the banner request,
 * and each reply calls finishLoad. A banner click is routed by its link type to a web link, a
 * course page, a video courseware or an exam courseware.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionTypeAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn
import com.vallator.hotkidclub.ceo.cp.ui.activity.exam.SmallExamIntroduceActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.video.SmallVideoCourseActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionTypeListBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

/**
 * 反馈中心
 */
class SmallBOpinionTypeActivity :
    BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivityOpinionTypeListBinding>(R.layout.activity_opinion_type_list) {
    private val mAdapter by lazy { OpinionTypeAdapter() }
    /**
     * Both spacing values are given in dp and converted to pixels by dip2px before the decoration
     * is built.
     */
    private val mDecoration by lazy { GridSpacingItemDecoration(7f.dip2px(), 8f.dip2px(), false) }


    override fun getViewModel(app: Application): SmallBOpinionViewModel =
        SmallBOpinionViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        // Only pull-to-refresh is enabled, and it reloads both categories and banner data through
        // getData; load-more is off and its listener does nothing.
        mBinding.refresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                getData()
            }
            setOnLoadMoreListener {
            }
        }
        mBinding.recycler.run {
            layoutManager = GridLayoutManager(mActivity, 2)
            // The adapter is bound once here, so later setNewData calls refresh this grid.
            mAdapter.bindToRecyclerView(this)
            addItemDecoration(mDecoration)
        }

        // 设置空布局
        mAdapter.setEmptyView(emptyView)
        // linkPopClickListener is a property initialized during construction, so it is already set
        // when onViewInit runs even though it is declared later.
        mBinding.bannerView.commonLinkPopClickListener = linkPopClickListener
    }

    /**
     * Every access inflates a new view; it is read only once, in onViewInit.
     */
    private val emptyView: View
        get() {
            val emptyView: View =
                LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
            emptyView.findViewById<TextView>(R.id.text).text = "反馈类目维护中…"
            emptyView.findViewById<ImageView>(R.id.image)
                .setImageResource(R.mipmap.icon_withdraw_empty)
            return emptyView
        }

    override fun onEvent() {
        super.onEvent()
        mRealVM.feedbackCategoryLiveData.observe(this) {
            // Loading stops on every emission, so the spinner ends on failure as well as success.
            finishLoad()
            if (it.status == Status.Content) {
                // A null list is replaced by an empty one, which shows the empty view.
                mAdapter.setNewData(it.data ?: mutableListOf())
            } else {
                // On a non-content status, a toast appears only if the error carries a message.
                it.error?.message?.let { message ->
                    message.showToast()
                }
            }
        }
        // The first load starts only after the observer above is registered.
        getData()
    }


    private fun getData() {
        // 请求类目
        mRealVM.queryFeedbackCategoryInfo()
        // Banner和高频问题
        mRealVM.getFeedbackBanner { bgColor, bannerList, topIssuesList ->

            finishLoad()

            mBinding.bannerView.run {
                setData(bgColor, bannerList)
                // The banner is hidden when its list is null or empty; the issues view below
                // follows the same rule.
                visibility = if (bannerList.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            mBinding.issuesView.run {
                setData(topIssuesList)
                visibility = if (topIssuesList.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    private fun finishLoad() {
        // Both indicators are stopped so the layout resets whichever one was active.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * banner 的跳转事件
     * linkPOP:链接地址
     */
    private val linkPopClickListener: (ConfigureColumn?) -> Unit = {
        it?.apply {
            // A null linkType counts as 0 and opens linkPOP directly; any other value uses
            // courseOrCourseWareLink, and nothing happens if that is null.
            if ((linkType ?: 0) == 0) {
                LinkPopClick.onClick(mActivity, linkPOP, false, null)
            } else {
                courseOrCourseWareLink?.apply {
                    // A null type counts as 0 and opens the course landing page with the first
                    // course code, or with "" when the list is null or empty.
                    if ((type ?: 0) == 0) { // [type] 链接类型(0:课程官网 1:课件官网）
                        // 用课程的 code 去跳转课程详情
                        LandingClassActivity.start(
                            mActivity,
                            if (!this.courseCodeList.isNullOrEmpty()) {
                                this.courseCodeList[0]
                            } else {
                                ""
                            }, true
                        )
                    } else {
                        // 如果是视频课件
                        if (coursewareType == "1") {
                            // Courseware type "1" opens the video course with coursewareCode, or
                            // with "" when it is null.
                            SmallVideoCourseActivity.start(
                                mActivity,
                                coursewareCode ?: ""
                            )
                        } else
                        // 如果是考试课件
                            if (coursewareType == "2") {
                                // Type "2" opens the exam intro with the first course code and the
                                // courseware code; any other type falls back to LinkPopClick with
                                // true.
                                SmallExamIntroduceActivity.start(
                                    mActivity,
                                    if (!this.courseCodeList.isNullOrEmpty()) {
                                        this.courseCodeList[0]
                                    } else {
                                        ""
                                    },
                                    coursewareCode ?: ""
                                )
                            } else {
                                // 其余的课件用官网跳转
                                LinkPopClick.onClick(mActivity, linkPOP, true, null)
                            }
                    }
                }
            }

        }
    }


    private fun initToolBar() {
        // Gives a white status bar with dark icons and pushes the title bar down by the status bar
        // height.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.run {
            tvTitle.text = "反馈中心"
            ivBack.setOnClickListener { finish() }
            tvRight.visibility = View.VISIBLE
            tvRight.text = "我的反馈"
            tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawable(R.mipmap.icon_my_feedback),
                null,
                null,
                null
            )
            // Puts 5dp between the "my feedback" icon and its text.
            tvRight.compoundDrawablePadding = DisplayUtil.dip2px(baseContext, 5f)
            tvRight.setOnClickListener {
                SmallBOpinionListActivity.start(this@SmallBOpinionTypeActivity)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Every launch through start stores true under HIDE_FEEDBACK_NEW before the activity
            // opens.
            SPUtils.saveData(context, "HIDE_FEEDBACK_NEW", true)
            context.startActivity(Intent(context, SmallBOpinionTypeActivity::class.java))
        }
    }

}
