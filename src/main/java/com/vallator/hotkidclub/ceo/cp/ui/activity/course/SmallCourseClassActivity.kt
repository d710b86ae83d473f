/*
 * Shows a two-pane course catalogue, with categories on the left and the courses of the selected
 * category on the right. On start it loads all categories into the left adapter. Whenever that
 * adapter reports a chosen category, an analytics event is sent and that category's courses are
 * fetched into the right adapter. Pulling the right pane down or up moves the selection to the
 * previous or next category through the left adapter. Both panes therefore follow the left
 * adapter's currentIndex.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.course

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.CourseWareAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCourseClassLeftAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCourseViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCourseClassBinding
import com.vallator.hotkidclub.ceo.mvvm.network.CourseCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallCourseClassActivity :
    BaseVMRepositoryMActivity<SmallCourseViewModel, ActivitySmallCourseClassBinding>(R.layout.activity_small_course_class) {

    /**
     * Holds the category list and the current selection. It is bound to recyclerLeft and drives
     * loading of the right pane through its callback.
     */
    private val mLeftAdapter by lazy { SmallCourseClassLeftAdapter() }

    private val mRightAdapter by lazy { CourseWareAdapter() }

    private val mRefreshHeader by lazy { ClassifyRefreshHeader(mActivity) }

    override fun getViewModel(app: Application): SmallCourseViewModel {
       return SmallCourseViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()
    }

    override fun onEvent() {
        super.onEvent()
        // Passing true marks this category load as the initial one, and the left adapter receives
        // the flag together with the data.
        requestTabList(true)
    }

    private fun initView(){
        mBinding.recyclerLeft.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mLeftAdapter
        }
        mBinding.recyclerRight.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mRightAdapter
            // Every card gets 10dp on the left and right and 19dp below it. Only the item at
            // adapter position 0 also gets 13dp on top, so the list starts 13dp down and later
            // cards are separated by the 19dp bottom gap alone.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                val space = DisplayUtil.dip2px(mActivity, 10f)
                val space2 = DisplayUtil.dip2px(mActivity, 13f)
                val space3 = DisplayUtil.dip2px(mActivity, 19f)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = space
                    outRect.right = space
                    outRect.bottom = space3
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space2
                    }
                }
            })
        }

        mLeftAdapter.bindToRecyclerView(mBinding.recyclerLeft)
        mLeftAdapter.requestNextLevelCall = { isInit, code, name ->
            StatisticsUtil.onEventMap(
                "ZW-XY-fenlei", mutableMapOf(
                    "categoryCode" to code,
                    "categoryName" to name
                )
            )
            // The header is hidden each time a category is chosen, including choices made by a
            // pull gesture.
            mBinding.srlView.refreshHeader?.view?.isVisible = false
            // isInit is passed on as isFirst, which decides whether the right list jumps back to
            // its top.
            requestRightData(isInit, code)
        }
        // Pulling down switches to the previous category, pulling up to the next one
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            // At index 0 there is no previous category, so the pull only finishes the refresh.
            val i = mLeftAdapter.currentIndex - 1
            if (i >= 0) {
                // findViewByPosition returns null for a row that is not currently laid out, so the
                // switch happens only when the neighbouring category row is on screen.
                mBinding.recyclerLeft.layoutManager?.findViewByPosition(i)?.let { itemView ->
                    mLeftAdapter.autoNextClassifyInfo(i, itemView)
                }
            }
        }, {
            val i = mLeftAdapter.currentIndex + 1
            // Stops at the last category, because index itemCount would be out of range.
            if (i < mLeftAdapter.itemCount) {
                mBinding.recyclerLeft.layoutManager?.findViewByPosition(i)?.let { itemView ->
                    mLeftAdapter.autoNextClassifyInfo(i, itemView)
                }
            }
        })
    }

    private fun requestTabList(initRequest: Boolean) {
        mRealVM.getCourseAllCategory {
            mLeftAdapter.setNewData(it as MutableList<CourseCategoryBean?>, initRequest)
        }
    }

    private fun requestRightData(isFirst:Boolean,parentCode:String){
        mRealVM.getOneCategoryAllCourse(isFirst,parentCode){
            // A null result leaves the current course list unchanged.
            if (it != null) {
                mRightAdapter.setNewData(it)
                // Only a first load scrolls item 0 to the very top with zero offset. Later loads
                // keep the current scroll position.
                if (isFirst) {
                    (mBinding.recyclerRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        0,
                        0
                    )
                }
            }

        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()

        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "课程分类"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallCourseClassActivity::class.java))
        }
    }


}
