/*
 * Shows the exam ranking for one courseware, loaded page by page through the view model. onEvent
 * sets up the title bar and requests page 1. Each response to page 1 resets both lists and splits
 * the records: ranks "1" to "3" fill the header slots and the rest go to mDataCopy. Later pages
 * append everything to mDataCopy. Pull-to-refresh restarts at page 1, and load-more asks for
 * currentPage, which the callback advances after each response.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.exam

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallExamRankingAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExamViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExamRankingBinding
import com.vallator.hotkidclub.ceo.mvvm.network.ExamRankingBean
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 *@Description :排行榜
 */
class SmallExamRankingActivity :
    BaseVMRepositoryMActivity<SmallExamViewModel, ActivitySmallExamRankingBinding>(R.layout.activity_small_exam_ranking) {

    /**
     * Both codes come lazily from the extras that start writes; a missing extra becomes an empty
     * string.
     */
    private val mCourseCode: String by lazy { intent.getStringExtra("COURSE_CODE") ?: "" }
    private val mCoursewareCode: String by lazy { intent.getStringExtra("COURSEWARE_CODE") ?: "" }
    /**
     * currentPage is the next page to request. A refresh resets it to 1, and each non-null
     * response increments it.
     */
    private var currentPage = 0
    private var pageSize = 0
    /**
     * mData gathers every record since the last page-1 response. mDataCopy holds only what the
     * list shows, which excludes the header ranks from page 1.
     */
    private val mData = arrayListOf<ExamRankingBean>()
    private val mDataCopy = arrayListOf<ExamRankingBean>()
    private val mAdapter by lazy { SmallExamRankingAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context, courseCode: String, coursewareCode: String) {
            val intent = Intent(context, SmallExamRankingActivity::class.java)
            intent.putExtra("COURSE_CODE", courseCode)
            intent.putExtra("COURSEWARE_CODE", coursewareCode)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): SmallExamViewModel {
        return SmallExamViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()

        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more stays off until a response reports more pages.
            setEnableLoadMore(false)
            setOnRefreshListener { getData(true) }
            setOnLoadMoreListener { getData(false) }
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row gets 20dp below it. Only adapter position 0 also gets 12dp above,
                    // spacing the list from the header.
                    outRect.bottom = DisplayUtil.dip2px(mActivity, 20f)
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = DisplayUtil.dip2px(mActivity, 12F)
                    }
                }
            })
        }
    }

    override fun onEvent() {
        super.onEvent()
        initTitle()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mRealVM.getExamRanking(true, mCoursewareCode, currentPage) {
            // A null response skips all updates, so the lists and currentPage keep their values
            // and only finishLoad runs.
            it?.let {
                // The clearing happens inside the callback, not before the request, so a failed
                // refresh keeps the old rows on screen.
                if (currentPage == 1) {
                    mData.clear()
                    mDataCopy.clear()
                }
                mData.addAll(it.records)
                if (currentPage == 1) {
                    if (mData.isEmpty()) {
                        mBinding.ll123.visibility = View.GONE
                    } else {
                        mBinding.ll123.visibility = View.VISIBLE
                        // The top three are shown in the header, the rest go to the list
                        mData.forEach {
                            // Ranks are matched by their index string. A header slot is only ever
                            // made visible here, so a rank missing from page 1 leaves its slot as
                            // it was before.
                            if (it.index == "1") {
                                mBinding.conRank1.visibility = View.VISIBLE
                                setUserHeadImg(mBinding.ivUserHead1, it.headImage)
                                mBinding.tvUserName1.text = it.username
                                mBinding.tvUserTime1.text = it.examTime
                                mBinding.tvUserScore1.text = it.score
                            } else if (it.index == "2") {
                                mBinding.conRank2.visibility = View.VISIBLE
                                setUserHeadImg(mBinding.ivUserHead2, it.headImage)
                                mBinding.tvUserName2.text = it.username
                                mBinding.tvUserTime2.text = it.examTime
                                mBinding.tvUserScore2.text = it.score
                            } else if (it.index == "3") {
                                mBinding.conRank3.visibility = View.VISIBLE
                                setUserHeadImg(mBinding.ivUserHead3, it.headImage)
                                mBinding.tvUserName3.text = it.username
                                mBinding.tvUserTime3.text = it.examTime
                                mBinding.tvUserScore3.text = it.score
                            } else {
                                mDataCopy.add(it)
                            }
                        }
                    }
                } else {
                    // Later pages skip the rank check, so every record there goes into the list.
                    mDataCopy.addAll(it.records)
                }

                currentPage++
                pageSize = it.pages
                // Example: after page 1 of a response with pages = 3, currentPage becomes 2 and 2
                // <= 3 enables load-more. After page 3, currentPage is 4, so load-more turns off.
                mBinding.refresh.setEnableLoadMore(currentPage <= pageSize)

                // The list is hidden when only header ranks exist, for example when page 1 holds
                // just three records.
                mBinding.recycleView.visibility =
                    if (mDataCopy.isNotEmpty()) View.VISIBLE else View.GONE

                // The whole accumulated list is passed each time, not only the new page.
                mAdapter.setNewData(mDataCopy)
            }
            // This runs even for a null response, so both spinners always stop.
            finishLoad()
        }
    }

    private fun setUserHeadImg(view: ImageView, img: String) {
        view.setUserCircleImg(img)
    }

    private fun initTitle() {
        // The status bar is padded through the head_home view with dark icons, to suit the white
        // toolbar set below.
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity, R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.includeBar.centerTitle.text = "成绩排行榜"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity, R.color.color_343434
            )
        )
    }

    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    override fun onBackPressed() {
        // Back closes the screen directly with finish.
        finish()
    }
}
