/*
 * Shows a course catalogue screen with a category list on the left and the courses of the chosen
 * category on the right. The category list is loaded through the view model. Picking a category
 * logs an event and loads that category's courses into the right list. Pulling the right list down
 * selects the category above the current one. Pulling it up selects the category below, so each
 * pull steps through the categories in order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.SmallCourseSearchActivity
import com.vallator.hotkidclub.ceo.common.adapter.CourseWareAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCourseClassLeftAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCourseViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCourseClassBinding
import com.vallator.hotkidclub.ceo.mvvm.network.CourseCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import kotlin.jvm.JvmStatic

class SmallCourseClassFragment : BaseVMRepositoryMFragment<SmallCourseViewModel, ActivitySmallCourseClassBinding>(R.layout.activity_small_course_class) {
    /**
     * Left category list; its currentIndex is the selection that the pull handlers step from.
     */
    private val mLeftAdapter by lazy { SmallCourseClassLeftAdapter() }
    private val mRightAdapter by lazy { CourseWareAdapter() }
    /**
     * Header view handed to the refresh layout as its pull-down header.
     */
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(mActivity) }

    companion object {
        @JvmStatic
        fun newInstance(): SmallCourseClassFragment {
            return SmallCourseClassFragment()
        }

    }

    override fun getViewModel(app: Application): SmallCourseViewModel {
        return SmallCourseViewModel(app)
    }

    /**
     * The title bar is set up before the lists so both are ready before any data arrives.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()
    }

    private fun initView() {
        mBinding.searchView.setOnClickListener { SmallCourseSearchActivity.open(activity) }
        mBinding.recyclerLeft.layoutManager = LinearLayoutManager(mBinding.recyclerLeft.context)
        mBinding.recyclerLeft.adapter = mLeftAdapter
        mBinding.recyclerRight.layoutManager = LinearLayoutManager(mBinding.recyclerRight.context)
        mBinding.recyclerRight.adapter = mRightAdapter

        mBinding.recyclerRight.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val space = DisplayUtil.dip2px(mActivity, 10f)
            val space2 = DisplayUtil.dip2px(mActivity, 13f)
            val space3 = DisplayUtil.dip2px(mActivity, 19f)
            // Every course gets 10dp on the left and right and 19dp below; only adapter position 0
            // also gets 13dp on top, so the gap shows once above the first card.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = space
                outRect.right = space
                outRect.bottom = space3
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.top = space2
            }
        })
        mLeftAdapter.bindToRecyclerView(mBinding.recyclerLeft)
        // Runs for each category choice, whether tapped or reached by pulling, with the flag, id
        // and name supplied by the left adapter.
        mLeftAdapter.requestNextLevelCall = { isLoadMore, classifyId, categoryName ->
            StatisticsUtil.onEventMap("ZW-XY-fenlei", mutableMapOf("categoryCode" to classifyId, "categoryName" to categoryName))
            // Hides the pull-down header view before the new category's courses are requested.
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            requestRightData(isLoadMore, classifyId)
        }

        // The first lambda handles pull-down and the second handles pull-up on the right list.
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader,
            {
                //刷新->上一页
                it.finishRefresh(-1)
                // From index 0 the result is -1, so pulling down on the first category only closes
                // the header.
                val newPosition = mLeftAdapter.currentIndex - 1
                if (newPosition >= 0) {
                    // findViewByPosition returns null for a row that is not laid out, such as one
                    // scrolled off screen, and then the pull does nothing.
                    val v = mBinding.recyclerLeft.layoutManager?.findViewByPosition(newPosition)
                        ?: return@addHeaderAndFooterListener
                    mLeftAdapter.autoNextClassifyInfo(newPosition, v!!)
                }
            }, {
                //加载->下一页
                val newPosition = mLeftAdapter.currentIndex + 1
                // For example, with 5 categories and index 4, newPosition 5 fails this check, so
                // the last category stays selected.
                if (newPosition >= mLeftAdapter.itemCount) return@addHeaderAndFooterListener
                val v = mBinding.recyclerLeft.layoutManager?.findViewByPosition(newPosition) ?: return@addHeaderAndFooterListener
                mLeftAdapter.autoNextClassifyInfo(newPosition, v)
            }
        )
    }


    private fun requestTabList(isLoadMore: Boolean) {
        mRealVM.getCourseAllCategory {
            // The callback result is cast to a category list and passed to the adapter along with
            // the load-more flag.
            mLeftAdapter.setNewData(it as MutableList<CourseCategoryBean?>, isLoadMore)
        }
    }

    private fun requestRightData(isLoadMore: Boolean, classifyId: String?) {
        mRealVM.getOneCategoryAllCourse(isLoadMore, classifyId ?: "") {
            // A null result leaves the current course list unchanged.
            if (it != null) {
                mRightAdapter.setNewData(it)
                // When isLoadMore is true, the right list jumps back to its first item so the new
                // category is shown from the top.
                if (isLoadMore) (mBinding.recyclerRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
    }

    private fun initTitle() {
        // Uses the head_home view as the status bar spacer and switches the status bar to dark
        // icons to suit the white toolbar.
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_back)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { mActivity.finish() }
        mBinding.includeBar.centerTitle.apply {
            text = "课程分类"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    /**
     * Only the category list is requested here, with isLoadMore set to true; courses are requested
     * only through the left adapter's callback.
     */
    override fun lazyInit() {
        requestTabList(true)
    }
}
