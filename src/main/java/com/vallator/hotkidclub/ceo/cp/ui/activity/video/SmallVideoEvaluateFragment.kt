/*
 * Shows the comments and score for one courseware, and lets the user like a comment or open the
 * send-evaluation screen. onEvent reads the courseware from the arguments and then loads page 1.
 * getData asks the view model for a page, and successList merges that page into mList, which backs
 * the adapter. currentPage and pageSize are shared between these steps and decide whether
 * load-more stays enabled. A score pushed through the app-wide GlobalViewModel refreshes the
 * header and reloads the list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import android.app.Application
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallVideoEvaluateAdapter
import com.vallator.hotkidclub.ceo.databinding.FragmentVideoEvaluateBinding
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallVideoEvaluateFragment :
    BaseVMRepositoryMFragment<SmallVideoCourseViewModel, FragmentVideoEvaluateBinding>(
        R.layout.fragment_video_evaluate
    ) {

    /**
     * The model is scoped to the application, so values posted from other screens reach this
     * fragment.
     */
    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(
            GlobalViewModel::class.java
        )
    }

    /**
     * This is the next page to request: it is reset to 1 on refresh and advanced after each
     * successful load.
     */
    private var currentPage: Int = 0
    private var pageSize: Int = 0
    /**
     * This stays empty until initData finds a courseware in the arguments.
     */
    private var mCoursewareCode = ""

    private val mAdapter: SmallVideoEvaluateAdapter by lazy {
        SmallVideoEvaluateAdapter()
    }
    private val mList = arrayListOf<VideoCourseCommentBean>()

    override fun getViewModel(app: Application): SmallVideoCourseViewModel {
        return SmallVideoCourseViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initRecycleView()

        mBinding.btnEndEvaluate.setOnClickListener {
            SmallSendEvaluateActivity.start(mActivity, mCoursewareCode)
        }

        // A new score hides the send button, shows the score as text and as the rating, and
        // reloads from page 1.
        globalViewModel.mEvaluateState.evaluateViewModel.observe(this, Observer {
            mBinding.btnEndEvaluate.visibility = View.GONE
            mBinding.tvCourseScore.text = it ?: "0"
            mBinding.ratingBar.rating = it!!.toFloat()
            getData(true)
        })
    }

    override fun onEvent() {
        super.onEvent()
        // initData must run first, because getData sends mCoursewareCode.
        initData()
        getData(true)
    }

    private fun initRecycleView() {
        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more stays off until successList learns the page count.
            setEnableLoadMore(false)
            setOnRefreshListener {
                getData(true)
            }
            setOnLoadMoreListener {
                getData(false)
            }
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacesItemDecoration(
                    DisplayUtil.dip2px(
                        mActivity,
                        12f
                    )
                )
            )
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            // 按钮双击事件
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemChildClickListener
            }
            // The position indexes mList directly, because mList is the list handed to the
            // adapter.
            val bean = mList[i]
            when (view.id) {
                R.id.ll_heart -> {
                    // The elvis binds tighter than ==, so a null likeState counts as not yet
                    // liked.
                    if (bean.likeState ?: 0 == 0) {
                        mRealVM.getCoursewareClickLike(
                            bean.commentCode ?: "",
                            mCoursewareCode
                        ) {
                            bean.likeState = 1
                            // The local item is updated only after the like request succeeds; a
                            // null count stays null.
                            bean.like = bean.like?.plus(1)
                            adapter.notifyItemChanged(i)
                        }
                    } else {
                        "已赞过".showToast()
                    }
                }
            }
        }
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        // The trailing block stops both refresh indicators and toasts msg when it is present.
        mRealVM.getCoursewareCommentList(mCoursewareCode, currentPage, successList) {
            finishLoad()
            msg?.showToast()
        }
    }

    private val successList = { result: CommonBeanList<VideoCourseCommentBean>? ->
        result?.let {
            // Page 1 replaces the list, and later pages append to it.
            if (currentPage == 1) {
                mList.clear()
            }
            mList.addAll(it.records)
            currentPage++
            pageSize = result.pages
            // For example, with pages = 3, after page 3 loads currentPage becomes 4, and 4 <= 3
            // turns load-more off.
            mBinding.refresh.setEnableLoadMore(currentPage <= pageSize)
        }
        mAdapter.setNewData(mList)
        finishLoad()
    }

    fun initData() {
        // If the "data" argument is missing, the code stays empty and the views keep their layout
        // defaults.
        val mVideo = arguments?.getSerializable("data") as VideoCourseWareInfo?
        mVideo?.let {
            mCoursewareCode = mVideo.coursewareCode ?: ""
            mBinding.tvCourseScore.text = mVideo.score ?: "0"
            mBinding.ratingBar.rating = mVideo.score?.toFloat() ?: 0f
            // A null or 0 canComment hides the send-evaluation button.
            mBinding.btnEndEvaluate.visibility =
                if (mVideo.canComment ?: 0 == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Both are called because either a refresh or a load-more may be in progress.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }
}
