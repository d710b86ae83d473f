/*
 * Lists the content items under one category, chosen by the "id" argument, in a vertical list with
 * an empty view. A tap on an item opens it in WebWantCollegeActivity, and a tap on download
 * fetches its attachment. initData wires the toolbar, the list and the listeners before
 * requestData, so the adapter is already attached when the presenter's callback fills it. Download
 * progress and visibility come back through two callbacks that drive the shared ProgressBar and
 * Group. The search field only navigates to the global search-report destination when tapped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.adapter.WantCollegeManualAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.WantCollegePresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class CollegeManualFragment : BaseFragment<WantCollegePresenter>() {
    private val mEditText by lazy { rootView.findViewById<TextView>(R.id.edit_search) }
    private val imgBack by lazy { rootView.findViewById<ImageView>(R.id.iv_want_want) }
    private val centerTitle by lazy { rootView.findViewById<TextView>(R.id.center_title) }
    private val mRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.rv_manual) }
    private val mAdapter by lazy { WantCollegeManualAdapter() }
    /**
     * These views are created without synchronization, so they should only be touched from one
     * thread.
     */
    private val progressBar by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ProgressBar>(R.id.progress_bar)
    }
    private val mGroupProgress by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<Group>(
            R.id.group_progress
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbarView()
        initView()
        requestData()
    }

    override fun newP(): WantCollegePresenter {
        return WantCollegePresenter()
    }

    private fun initView() {
        mEditText.hint = "请输入搜索内容"
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.common_college_empty_view, mRecyclerView, false))

        mAdapter.onClickListener = setOnClickListener@{
            if(!DoubleCLickUtils.isFastDoubleClick(view)) {
                // The content goes through charToHtml before it is handed to the web screen, and a
                // quick second tap is ignored.
                WebWantCollegeActivity.open(context, it.contentName, it.attachmentName, charToHtml(it.content), it.attachmentUrl)
            }
        }
        // The first callback writes the progress value into the bar. The second shows or hides the
        // whole progress group according to its flag.
        mAdapter.onClickDownLoadListener = { url, name ->
            p.downLoad(url, name, { progress ->
                progressBar.progress = progress
            }, { show ->
                mGroupProgress?.setVisibility(if (show) View.VISIBLE else View.GONE)
            })
        }
        mAdapter.isUseEmpty(false)
        mEditText.setOnClickListener {
            if(DoubleCLickUtils.isFastDoubleClick(view)) return@setOnClickListener
            findNavController().navigate(R.id.action_global_navSearchReport)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initToolbarView() {
        imgBack.setImageResource(R.drawable.action_back)
        imgBack.visibility = View.VISIBLE
        // A missing title argument passes null, which the TextView shows as empty text.
        centerTitle.text = arguments?.getString("title")
        imgBack.setOnClickListener {
            // Back pops to the previous destination here, while the category screen finishes its
            // activity instead.
            findNavController().navigateUp()
        }
    }

    fun requestData() {
        // The category id comes from the "id" key that CollegeFragment puts in its bundle; a
        // missing one becomes an empty string.
        val businessCode = arguments?.getString("id") ?: ""
        p.getCategoryOrManualInfo(businessCode, {
            // Only the first element's childContentList is used. For example, data = [A with [x,
            // y], B] adds x and y and ignores B, while null data, empty data or a null list adds
            // an empty list.
            mAdapter.addData(if(this.data.isNullOrEmpty() || this.data[0].childContentList == null) ArrayList()
            else this.data[0].childContentList)
            // The empty view is turned on only when the adapter holds no items after this add.
            mAdapter.isUseEmpty(mAdapter.data.isEmpty())
        }, { ToastUtil.show(it?.message ?: "网络异常", 0) })
    }

    override fun getLayoutId() = R.layout.fragment_want_college_manual
}
