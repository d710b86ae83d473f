/*
 * Runs the report search screen, finding its views lazily from rootView on first use. Every text
 * edit clears the list, and a non-blank query goes to the presenter, whose result either fills the
 * adapter or turns on the empty view. Tapping a row opens its content in a web activity. Tapping
 * download hands the url and name to the presenter, which feeds progress into the bar and shows or
 * hides the progress group. initData sets up the toolbar first, then the list and listeners.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.adapter.WantCollegeSearchAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.WantCollegePresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvvm.charToHtml

class CollegeSearchReportFragment : BaseFragment<WantCollegePresenter>() {

    private val mIncludeTitleBar by lazy { rootView.findViewById<LinearLayoutCompat>(R.id.include_title_bar) }
    private val mEditTextView by lazy { rootView.findViewById<AppCompatEditText>(R.id.edit_search) }
    private val imgBack by lazy { rootView.findViewById<ImageView>(R.id.iv_want_want) }
    private val centerTitle by lazy { rootView.findViewById<TextView>(R.id.center_title) }
    private val mRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.rv_search) }
    private val mAdapter by lazy {
        WantCollegeSearchAdapter()
    }
    private val progressBar by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ProgressBar>(R.id.progress_bar) }
    /**
     * Declared nullable, so if the layout has no group_progress the visibility toggle below is
     * simply skipped.
     */
    private val mGroupProgress: Group? by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<Group>(R.id.group_progress) }
    private var mSearchSeq = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_want_college_search_report
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbarView()
        initView()
    }

    override fun newP() = WantCollegePresenter()

    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context, RecyclerView.VERTICAL, false)
        mRecyclerView.adapter = mAdapter

        // The item content goes through charToHtml before it reaches the web activity, together
        // with the content name and the attachment name and url.
        mAdapter.onClickListener = {
            WebWantCollegeActivity.open(
                context,
                it.contentName, it.attachmentName, charToHtml(it.content), it.attachmentUrl
            )
        }

        // The presenter calls the first lambda with a progress value for the bar and the second
        // with whether the progress group should be shown.
        mAdapter.onClickDownLoadListener = { url, name ->
            p.downLoad(url, name, { progress ->
                progressBar.progress = progress
            }, { isShowProgress ->
                mGroupProgress?.visibility = if (isShowProgress) View.VISIBLE else View.GONE
            })
        }
        mAdapter.setEmptyView(
            layoutInflater.inflate(
                R.layout.common_college_empty_view,
                mRecyclerView,
                false
            )
        )
        // The empty view starts hidden so a fresh screen shows a blank list; it only appears after
        // a search returns nothing or fails.
        mAdapter.isUseEmpty(false)
        mEditTextView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, so each keystroke starts a new search, and requestSearch
                // clears the earlier results first.
                requestSearch(s.toString())
            }
        })
    }

    private fun initToolbarView() {
        imgBack.setImageResource(R.drawable.action_back)
        imgBack.visibility = View.VISIBLE
        centerTitle.text = "搜索报告"
        imgBack.setOnClickListener {
            // The back arrow pops this destination off the navigation stack.
            findNavController().navigateUp()
        }
    }

    /**
     * The list is cleared and the empty view hidden before the blank check. Deleting "ab" down to
     * "" therefore leaves an empty list with no empty view and makes no request.
     */
    fun requestSearch(searchMsg: String) {
        val seq = ++mSearchSeq
        notifyDataSetChanged(false)
        if (TextUtils.isEmpty(searchMsg) || searchMsg.isBlank()) {
            return
        }
        // In the success lambda the receiver holds data. Null or empty data turns on the empty
        // view; otherwise the rows are appended to the list cleared above. Failure also shows the
        // empty view.
        p.getSearchInfo(searchMsg, {
            if (seq != mSearchSeq) return@getSearchInfo
            if (this.data == null || this.data.isNullOrEmpty()) {
                notifyDataSetChanged(true)
            } else {
                mAdapter.addData(this.data)
            }
        }, {
            if (seq != mSearchSeq) return@getSearchInfo
            notifyDataSetChanged(true)
        })
    }

    /**
     * Empties the adapter's own data list in place and redraws. The flag then decides whether the
     * empty view covers the now-empty list.
     */
    fun notifyDataSetChanged(isUseEmpty: Boolean) {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mAdapter.isUseEmpty(isUseEmpty)
    }
}
