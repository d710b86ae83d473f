/*
 * Searches offline activities by keyword and keeps a search history. At start onEvent loads the
 * saved history from MMKVUtils into mSearchSet and shows it as tags, with the result list hidden.
 * A non-empty keyword sent from the keyboard or the search button is added to the history, then
 * requestData switches to the result list and asks the view model for a page of results. The
 * success callback replaces or appends the list and moves currentPage on, and finishLoad stops the
 * refresh and load-more indicators. Tapping a history tag runs a search without adding to the
 * history again.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallOffLineMainAdapter
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallActInfoUploadActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallDayPerformanceActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOfflineActSearchBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

//活动搜索，含搜索历史
class SmallOffLineActSearchActivity : BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityOfflineActSearchBinding>(R.layout.activity_offline_act_search) {
    /**
     * Total page count from the last non-null response; load-more stays enabled only while
     * currentPage <= pageCount.
     */
    private var pageCount = 0
    /**
     * Next page to request: reset to 1 on refresh and increased after each non-null result.
     * Example: page 1 comes back with count 3, currentPage becomes 2 and 2 <= 3 keeps load-more
     * on; after page 3 it becomes 4 and load-more turns off.
     */
    private var currentPage = 1

    companion object {
        @JvmStatic
        fun start(context: Context,isMain:Boolean) {
            val intent = Intent(context, SmallOffLineActSearchActivity::class.java)
            intent.putExtra("isMain",isMain)
            context.startActivity(intent)
        }

    }

    private val mInflater by lazy { LayoutInflater.from(this) }

    /**
     * Read from the launching intent; false when the extra is absent.
     */
    private val mIsMain by lazy {
        intent.getBooleanExtra("isMain",false)
    }

    private val mAdapter by lazy {
        SmallOffLineMainAdapter()
    }

    /**
     * Insertion-ordered history, null until onEvent loads it. A repeated keyword is not added
     * twice and keeps its first position, so tag positions match this order.
     */
    private var mSearchSet: LinkedHashSet<String>? = null

    override fun getViewModel(app: Application): SmallOffLineViewModel {
        return SmallOffLineViewModel(app)
    }


    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text ="活动执行管理"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // A tap for which doubleClick returns true is ignored; the same guard is used on every
            // button here.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // The history panel shows first; requestData hides it and shows the result list instead.
        mBinding.rlHistoryContainer.visible()
        mBinding.smartRefresh.gone()

        mBinding.smartRefresh.run {
            setEnableRefresh(true)
            // Load-more stays off until a success callback reports more pages.
            setEnableLoadMore(false)
            setOnRefreshListener {
                // Pull-to-refresh runs the current text again from page 1 and does not add it to
                // the history.
                requestData(mBinding.searchEdtv.text.toString().trim())
            }
            setOnLoadMoreListener {
                // Requests the page currentPage already points to, as set by the last success.
                requestData(mBinding.searchEdtv.text.toString().trim(), false)
            }
        }
        //列表
        mAdapter.run {
            setEmptyView(this@SmallOffLineActSearchActivity.getEmptyView())
            // Sends the tapped row's bean to the screen that matches the button id; other ids do
            // nothing.
            setOnItemChildClickListener { adapter, view, position ->
                if(view.doubleClick()){
                    return@setOnItemChildClickListener
                }
                val bean = mAdapter.data[position]
                when (view.id) {
                    R.id.btn_clock -> {
                        SmallOffLineActClockActivity.start(mActivity,bean)
                    }

                    R.id.btn_day -> {
                        SmallDayPerformanceActivity.start(mActivity,bean,mIsMain)
                    }

                    R.id.btn_month -> {
                        SmallDailyEndInventoryActivity.start(mActivity,bean)
                    }

                    R.id.btn_long_salary -> {
                        SmallActInfoUploadActivity.start(mActivity,bean)
                    }
                }
            }
        }

        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 14f.dip2px()))
        }

        //历史点击搜索
        mBinding.tagFlowHistory.run {
            setOnTagClickListener { view, position, parent ->
                //点击了历史－进行搜索
                val text = mSearchSet?.elementAtOrNull(position) ?: ""
                mBinding.searchEdtv.setText(text)
                requestData(text)
                return@setOnTagClickListener true
            }
        }

        mBinding.tvSearch.setOnClickListener {
            if(it.doubleClick()){
                return@setOnClickListener
            }
            // Sends the search action to the editor listener, so the button and the keyboard take
            // the same path.
            mBinding.searchEdtv.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        mBinding.searchEdtv.run {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = mBinding.searchEdtv.text.toString().trim()
                    //空字符串
                    if (text.isEmpty()) {
                        "搜索的内容不能为空".showToast()
                        // Empty text shows a toast and sends no request.
                        return@setOnEditorActionListener false
                    }
                    //记录搜索历史
                    addSearch(text)
                    requestData(text)
                }
                // Both branches return false, so the action is not marked as consumed.
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    // The clear icon shows only while the text is non-empty.
                    val length = s.toString().length
                    mBinding.ivDeleteSearch.visibility = when (length==0) {
                        true -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            })
        }

        //删除搜索
        mBinding.ivDeleteSearch.setOnClickListener {
            if(it.doubleClick()){
                return@setOnClickListener
            }
            // Clearing the text calls afterTextChanged, which hides the clear icon; the result
            // list stays visible.
            mBinding.searchEdtv.setText("")
        }
        //删除历史
        mBinding.ivDeleteHistory.setOnClickListener {
            if(it.doubleClick()){
                return@setOnClickListener
            }

            // Clears the in-memory set and the stored history, then rebuilds the tags, which shows
            // tvEmpty.
            mSearchSet?.clear()
            MMKVUtils.clearSearchHistory()
            //界面
            initAdapter(mBinding.tagFlowHistory, mSearchSet?.toList() ?: listOf())
        }
    }

    override fun onEvent() {
        super.onEvent()
        //搜索历史
        mSearchSet = MMKVUtils.getSearchHistory()
        //界面
        initAdapter(mBinding.tagFlowHistory, mSearchSet?.toList() ?: listOf())
    }

    /**
     * Saves the whole set after each add, not just the new keyword.
     */
    private fun addSearch(searchContext:String) {
        mSearchSet?.add(searchContext)
        // After an add the set cannot be empty, so this only skips the save when mSearchSet is
        // null.
        if (!mSearchSet.isNullOrEmpty()) {
            MMKVUtils.saveSearchHistory(mSearchSet)
        }
    }

    private fun requestData(searchContext:String,isRefresh:Boolean = true) {
        // A refresh starts again at page 1; load-more leaves currentPage as it is.
        if (isRefresh.truely()) {
            currentPage = 1
        }
        //搜索
        mBinding.rlHistoryContainer.gone()
        mBinding.smartRefresh.visible()
        // Chooses the mobile number source from the isMain flag.
        val mobileNumber = if(mIsMain) LocalOfflineInfoManager.getMobileNumber() else LocalUserInfoManager.getMobileNumber()
        // finishLoad and success are given as callbacks, so the list is updated when the view
        // model calls them.
        mRealVM.actExhibitionEventList(finishLoad,
            currentPage, mobileNumber,"", searchContext, 0,
            success
        )
    }


    val success:(result:MutableList<OfflineActBean>?,pageCount:Int?)->Unit = {result,count->
        if (result != null) {
            // Page 1 replaces the data and scrolls to the top; later pages are added to the end.
            if (currentPage == 1) {
                mAdapter.setNewData(result)
                mBinding.recycleView.scrollItemToTop(0)
            } else {
                mAdapter.addData(result)
            }
            currentPage ++
            pageCount = count ?: 0

            mBinding.smartRefresh.setEnableLoadMore(currentPage <= pageCount)
        } else {
            // A null result clears the list, so the adapter's empty view appears.
            mAdapter.setNewData(listOf())
            mBinding.smartRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Stops both indicators because one request path serves both refresh and load-more.
     */
    val finishLoad:()->Unit = {
        mBinding.smartRefresh.finishRefresh()
        mBinding.smartRefresh.finishLoadMore()
    }

    //获取EmptyView
    private fun getEmptyView(): View {
        // Inflated with no parent and set as the adapter's empty view for searches with no
        // results.
        val rootView = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_order_list_empty, null)
        rootView.findViewById<TextView>(R.id.text).apply {
            gravity = Gravity.CENTER
            text = "抱歉，搜索暂无结果\n修改查询条件，重新试试哦~"
        }
        rootView.findViewById<ImageView>(R.id.image).apply {
            setImageResource((R.mipmap.icon_guide_bd_empty))
        }
        return rootView
    }

    private fun initAdapter(flowLayout: TagFlowLayout, list: List<String>) {
        // tvEmpty shows only when there is no history.
        mBinding.tvEmpty.visibility = if(list.isEmpty()) View.VISIBLE else View.GONE
        // A new TagAdapter is set on each call, so every tag is rebuilt instead of being updated
        // in place.
        flowLayout.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val inflate = mInflater.inflate(R.layout.item_search_log_label_text, flowLayout, false)
                val ivDelete = inflate.findViewById<ImageView>(R.id.iv_delete)
                val tvWord = inflate.findViewById<TextView>(R.id.tv_word)
                // The per-tag delete icon is hidden, so tags can only start a search; history is
                // removed only all at once.
                ivDelete.gone()
                tvWord.text = t
                return inflate
            }
        }
    }


}
