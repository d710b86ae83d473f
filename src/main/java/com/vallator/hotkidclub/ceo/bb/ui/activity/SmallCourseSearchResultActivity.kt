/*
 * Runs a course search and shows the matching course-ware items in a paged list with
 * pull-to-refresh and load-more. The search term arrives in the "SEARCH_KEY" extra and is shown as
 * the input hint. Submitting from the keyboard takes the typed text, or the hint when nothing is
 * typed, and reloads from the first page. Every request goes through getData to the view model,
 * and one LiveData observer uses the returned page number to decide whether to replace or append
 * rows and whether more pages may be loaded.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Application
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.CourseWareAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.viewmodel.SearchViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBoxSearchResultBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.inVisible
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils

class SmallCourseSearchResultActivity : BaseVMRepositoryMActivity<SearchViewModel, ActivityBoxSearchResultBinding>(R.layout.activity_box_search_result), View.OnClickListener {

    private val mRightAdapter by lazy { CourseWareAdapter() }

    /**
     * Holds the term sent with every request; it is set from the intent, then overwritten on each
     * keyboard search.
     */
    private var searchContent: String = ""

    override fun getViewModel(app: Application): SearchViewModel {
        return SearchViewModel(app)
    }

    override fun onViewInit() {
        mBinding.shopcarContainer.inVisible()
        searchContent = intent.getStringExtra("SEARCH_KEY").toString()
        mBinding.searchEdtv.hint = searchContent

        mBinding.searchBack.setOnClickListener(this)
        mBinding.ivDeleteSearch.setOnClickListener(this)
        mBinding.refresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Refresh asks for the first page, while load-more calls getData with its default
            // false.
            setOnRefreshListener { getData(true) }
            setOnLoadMoreListener { getData() }
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                val space = DisplayUtil.dip2px(mActivity, 10.0f)
                val space2 = DisplayUtil.dip2px(mActivity, 13.0f)
                val space3 = DisplayUtil.dip2px(mActivity, 19.0f)
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.left = space
                    outRect.right = space
                    outRect.bottom = space3
                    // Only the item at adapter position 0 gets the 13dp top gap, so the list
                    // starts below a gap while other items are spaced by the 19dp bottom margin of
                    // the item above.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space2
                    }
                }
            })
        }

        mBinding.searchEdtv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                //监听到有输入才使删除按钮可用
                mBinding.ivDeleteSearch.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.searchEdtv.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //获取输入的内容
                searchContent = mBinding.searchEdtv.text.toString().trim()
                // An empty box falls back to the hint, which holds the term from the intent, so
                // pressing search without typing repeats that search.
                if (searchContent.isEmpty()){
                    searchContent = mBinding.searchEdtv.hint.toString().trim()
                }
                if (TextUtils.isEmpty(searchContent)) {
                    Toast.makeText(this, "搜索的内容不能为空", Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener false
                }
                KeyboardUtils.hideKeyboard(v)
                getData(true)
            }
            // Returning false leaves the editor action unconsumed, so its default handling still
            // runs.
            false
        }

    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.causeListLiveData.observe(this, { lcee: Lcee<CommonBeanList<CauseList>> ->
            when {
                lcee.status === Status.Content -> {
                    // Page 1 means a refresh or a new search, so it ends the refresh animation and
                    // replaces the rows; any later page ends load-more and appends, with null
                    // records treated as empty.
                    if (lcee.data?.current == 1) {
                        mBinding.refresh.finishRefresh()
                        mRightAdapter.setNewData(lcee.data?.records)
                    } else {
                        mBinding.refresh.finishLoadMore()
                        mRightAdapter.addData(lcee.data?.records ?: emptyList())
                    }
                    // Load-more stays switched on only while the response reports more pages; a
                    // missing page disables it.
                    mBinding.refresh.setEnableLoadMore(lcee.data?.isLoadMoreEnabled ?: false)
                }
                lcee.error != null -> {
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                    lcee.error?.message?.showToast()
                }
            }
        })
        getData()
    }

    fun getData(isFirstPage: Boolean = false) {
        mRealVM.getSearchCourse(searchContent, isFirstPage)
    }

    override fun onClick(v: View) {

        // A click for which doubleClick returns true is dropped before any handling.
        if (doubleClick(v)) {
            return
        }

        when (v.id) {
            R.id.iv_delete_search -> {
                mBinding.searchEdtv.setText("")
                mBinding.ivDeleteSearch.visibility = View.GONE
            }
            R.id.search_back -> finish()
            else -> {
            }
        }
    }

}
