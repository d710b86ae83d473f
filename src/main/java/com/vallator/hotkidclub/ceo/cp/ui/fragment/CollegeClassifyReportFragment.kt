/*
 * Shows a two-pane college category browser for the id and title passed in the fragment arguments.
 * Tapping a left category, or pulling the right list past its top or bottom, calls
 * requestLv2ClassifyData through the left adapter, and that refills the right list. The right rows
 * either open a web detail page or start a download whose progress appears in a progress bar and
 * group. All network work goes through the WantCollegePresenter returned by newP. The title bar
 * opens the search report screen through the navigation graph.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.cp.adapter.CollegeClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.CollegeClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.WantCollegePresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class CollegeClassifyReportFragment : BaseFragment<WantCollegePresenter>() {

    private val mIncludeTitleBar: LinearLayoutCompat by lazy { rootView.findViewById<LinearLayoutCompat>(R.id.include_title_bar) }

    private val imgBack by lazy { rootView.findViewById<ImageView>(R.id.iv_want_want) }
    private val centerTitle by lazy { rootView.findViewById<TextView>(R.id.center_title) }

    private val mEditTextView by lazy { rootView.findViewById<TextView>(R.id.edit_search) }
    private val mLeftAdapter: CollegeClassifyLeftAdapter by lazy { CollegeClassifyLeftAdapter() }
    private val mRightAdapter: CollegeClassifyRightAdapter by lazy { CollegeClassifyRightAdapter(context) }

    private val mLeftRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler1) }
    private val mRightRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler2) }

    private val mRefreshHeader: ClassifyRefreshHeader by lazy { ClassifyRefreshHeader(context) }
    /**
     * Unsynchronized lazies are enough because these views are only read from UI callbacks after
     * rootView exists.
     */
    private val progressBar: ProgressBar by lazy(mode = LazyThreadSafetyMode.NONE) { rootView.findViewById<ProgressBar>(R.id.progress_bar) }
    private val mGroupProgress: Group by lazy(mode = LazyThreadSafetyMode.NONE) { rootView.findViewById<Group>(R.id.group_progress) }
    private val mSrlView: ClassifySmartRefreshLayout  by lazy(mode = LazyThreadSafetyMode.NONE) {rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view)}

    /**
     * The views and listeners must be wired before requestTabList, because its callback fills the
     * left adapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbarView()
        initView()
        requestTabList(true)
    }

    override fun newP(): WantCollegePresenter {
        return WantCollegePresenter()
    }

    private fun initView() {
        mEditTextView.hint = "请输入搜索内容"

        mRightAdapter.clickToDetail = { classify: ChildContentBean ->
            if (!DoubleCLickUtils.isFastDoubleClick(view)) {
				WebWantCollegeActivity.open(context, classify.contentName, classify.attachmentName,classify.content.charToHtml(),classify.attachmentUrl)
            }
        }
        // The first callback receives the download progress for the bar. The second receives a
        // flag that shows the progress group while it is true and hides it when it is false.
        mRightAdapter.onClickDownLoadListener = { fileName, fileUrl ->
            p.downLoad(fileName, fileUrl, {
                progressBar.progress = it
            }) {
                mGroupProgress?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        mLeftAdapter.bindToRecyclerView(mLeftRecyclerView!!)
        // Runs each time the left adapter selects a category. It hides the pull header and the
        // right footer first, then loads that category's content; isAuto marks a switch that a
        // pull started.
        mLeftAdapter.requestNextLevelCall = { isAuto: Boolean, code: String ->
            mSrlView?.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true){""}
            requestLv2ClassifyData(isAuto, code)
        }

        mRightRecyclerView.layoutManager = LinearLayoutManager(mRightRecyclerView.context)
        mRightRecyclerView.adapter = mRightAdapter

        mLeftRecyclerView.layoutManager = LinearLayoutManager(mLeftRecyclerView.context)
        mLeftRecyclerView.adapter = mLeftAdapter

        // The first callback closes the refresh, then selects the previous left category. For
        // example, a currentIndex of 3 gives position 2, while a currentIndex of 0 gives -1 and
        // nothing happens.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader,{
            it.finishRefresh(-1)
            val position = mLeftAdapter.currentIndex - 1
            if (position < 0) return@addHeaderAndFooterListener
            // findViewByPosition returns null when that left row is not laid out, and then no
            // switch happens.
            mLeftRecyclerView.layoutManager?.findViewByPosition(position).run {
                if (this == null) return@run
                mLeftAdapter.autoNextClassifyInfo(position, this)
            }
        }){
            // Pulling past the bottom selects the next category. With 5 items and a currentIndex
            // of 4, the position is 5, so the loop stops at the last category.
            val position = mLeftAdapter.currentIndex + 1
            if (position >= mLeftAdapter.itemCount) return@addHeaderAndFooterListener
            mLeftRecyclerView.layoutManager?.findViewByPosition(position).run {
                if (this == null) return@run
                mLeftAdapter.autoNextClassifyInfo(position, this)
            }
        }

        mIncludeTitleBar.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnClickListener
            }

            findNavController().navigate(R.id.action_global_navSearchReport)
        }
    }

    private fun initToolbarView() {
        imgBack.setImageResource(R.drawable.action_back)
        imgBack.visibility = View.VISIBLE

        // The title and the category id both come from the fragment arguments set by the
        // navigation caller.
        centerTitle.text = arguments?.getString("title")

        imgBack.setOnClickListener {
			findNavController().navigateUp()
        }
    }

    /**
     * 分类
     *
     */
    private fun requestTabList(isInit: Boolean) {
        p.getCategoryOrManualInfo(arguments?.getString("id") ?: "",{
            (takeIf { it.data.isNullOrEmpty().not() }?.run {
                this.data
            } ?: ArrayList<OneCategoryBean>()).run {
                mLeftAdapter.setNewData(toMutableList(),isInit)
            }
        }){
            // Shows the error's message, or a fixed network-error text when there is no message.
            it?.message.run {
                ToastUtil.show(this ?: "网络异常",Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * 二级分类
     */
    private fun requestLv2ClassifyData(isAuto: Boolean, code: String) {
        // On success, the right list is replaced with the new category's content. After an
        // automatic switch, the list is scrolled back to the top so the new content starts from
        // its first row.
        p.getByIdContent(code,{
            mRightAdapter.data.clear()
            mRightAdapter.addData(data)
            if (isAuto) {
                (mRightRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        },{
            // On failure, the right list is cleared and redrawn, so no stale content from the
            // previous category stays visible.
            mRightAdapter.data.clear()
            mRightAdapter.notifyDataSetChanged()
            mRightAdapter.isHideFooterView(true){""}
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_want_college_classify_report
    }
}
