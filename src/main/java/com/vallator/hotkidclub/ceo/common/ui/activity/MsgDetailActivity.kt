/*
 * Shows one notification category, chosen by the intent extra "type", as a paged list. The list
 * reloads from page 1 on every resume and on pull-to-refresh. requestData asks the view model for
 * 30 items per page and passes two callbacks. The success callback fills mData, advances the page
 * counter, enables load-more only while pages remain, and hands mData to the adapter. Both
 * callbacks stop the refresh and load-more animations.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.message.MessageDetailAdapter
import com.vallator.hotkidclub.ceo.common.viewmodel.MessageCenterViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityMsgDetailBinding
import com.vallator.hotkidclub.ceo.mvvm.network.MessageCenterBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenterInfo
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class MsgDetailActivity : BaseVMRepositoryMActivity<MessageCenterViewModel, ActivityMsgDetailBinding>(
    R.layout.activity_msg_detail
) {

    private val mData = mutableListOf<MessageCenterBean>()

    private var mAdapter: MessageDetailAdapter? = null
    private var mType = 0   //0:系统，1:订单，2:重要
    /**
     * The next page to request. It is reset to 1 on refresh and incremented after each non-empty
     * page.
     */
    private var mCurrentPage = 1
    /**
     * Total pages reported by the last non-empty response. Load-more stays enabled only while
     * mCurrentPage <= mPageCount.
     */
    private var mPageCount = 1

    /**
     * The list and its refresh layout are not views of the activity_msg_detail binding, so they
     * are looked up by id.
     */
    private val refreshLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<SmartRefreshLayout>(R.id.refresh_layout) }
    private val recycleView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recycle_view) }

    override fun getViewModel(app: Application): MessageCenterViewModel =
        MessageCenterViewModel(app)

    override fun onEvent() {
        super.onEvent()
        mType = intent.getIntExtra("type", 0)
        initToolBar()
        refreshLayout.apply {
            setEnableRefresh(true)
            // Load-more starts off. Only the success callback turns it on, once a response reports
            // more pages.
            setEnableLoadMore(false)
            setOnRefreshListener { requestData() }
            // Passing false keeps mCurrentPage, so this fetches the page after the last one
            // loaded.
            setOnLoadMoreListener { requestData(false) }
        }
        // The adapter is built on mData itself, and the callbacks later mutate that same list.
        mAdapter = MessageDetailAdapter(mData)
        mAdapter?.apply {
            //数据为空时显示的布局
            setEmptyView(R.layout.item_message_detail_empty_layout, refreshLayout)
        }
        recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(this@MsgDetailActivity, 12f)))
        }
    }

    private fun initToolBar() {
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.classify_title_bg
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.action_back)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.setTextColor(Color.WHITE)
        when (mType) {
            0 -> mBinding.includeBar.centerTitle.text = "系统通知"
            1 -> mBinding.includeBar.centerTitle.text = "订单通知"
            2 -> mBinding.includeBar.centerTitle.text = "重要通知"
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting here means that returning to the screen always restarts at page 1.
        requestData()
    }

    private fun finishLoad() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    fun requestData(refresh: Boolean = true) {
        if (refresh) mCurrentPage = 1
        mRealVM.getMessageCenterInfoList(
            true,
            mType,
            mCurrentPage, 30,
            successMessageCenter, errorMessageCenter
        )
    }

    /**
     * A null result skips every list update, but the loading indicators are still finished.
     */
    private val successMessageCenter: (ObjectMessageCenterInfo.MessageCenterInfoCenterList?) -> Unit =
        { result ->
            result?.also {
                val records = it.records
                if (!records.isNullOrEmpty()) {
                    // Only the first record's info list is used; any further records are ignored.
                    val infoList = records[0].messageCenterInfoCenterList
                    if (infoList.isNullOrEmpty()) {
                        // An empty list stops paging; on page 1 it also clears what is shown.
                        if (mCurrentPage == 1) mData.clear()
                        refreshLayout.setEnableLoadMore(false)
                    } else {
                        // A response for page 1 replaces the list instead of appending to it. For
                        // example, with pages 1–2 loaded, mCurrentPage is 3; a refresh returning
                        // current 1 clears mData, and the counter then advances to 2.
                        if (result.current == 1) {
                            mCurrentPage = 1
                            mData.clear()
                        }
                        mCurrentPage++
                        mPageCount = it.pages
                        // With pages = 3, loading page 3 makes mCurrentPage 4. Since 4 <= 3 is
                        // false, load-more turns off.
                        refreshLayout.setEnableLoadMore(mCurrentPage <= mPageCount)
                        mData.addAll(infoList)
                    }
                } else {
                    if (mCurrentPage == 1) mData.clear()
                    refreshLayout.setEnableLoadMore(false)
                }
                // The adapter gets the same mData instance it was built with, now updated.
                mAdapter?.setNewData(mData)
            }
            finishLoad()
        }

    /**
     * Errors only show the server's message, if there is one; the list and the page counter stay
     * unchanged.
     */
    private val errorMessageCenter: (ObjectMessageCenterInfo?) -> Unit =
        { result ->
            result?.message?.apply {
                showToast(this)
            }
            finishLoad()
        }
}
