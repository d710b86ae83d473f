/*
 * Shows one ranking page, monthly or cumulative, chosen by the fragment argument, as a paged
 * performance list with a top-three header and the user's own rank. Nothing loads until
 * GlobalSingle.onRankingPageSelect emits this fragment's page. Then requestData asks the view
 * model for areas, the ranking list and the personal rank, passing lambdas that fill the shared
 * fields and views. Refresh, load-more, area filtering and the locate button all route list data
 * through updatePerformanceList. That callback uses currentIndex to decide whether to rebuild the
 * list or append to it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.FragmentRankingContentBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPersonalRankInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankAreaBean
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.mvvm.util.GlobalSingle
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.popup.AreaPopupWindow

class RankingContentFragment :
    BaseVMRepositoryMFragment<RankingContentViewModel, FragmentRankingContentBinding>(R.layout.fragment_ranking_content),
    AreaPopupWindow.LocalPopCallback, View.OnClickListener {

    companion object {
        /**
         * Argument key for the RankingContentPage; onAttach falls back to MONTH when it is missing
         * or of another type.
         */
        const val CONTENT_PAGE = "content_page"
    }

    private var mAdapter: RankingContentAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null

    private var mAreaPopupWindow: AreaPopupWindow? = null
    private var mContentPage: RankingContentPage = RankingContentPage.MONTH // 当前页面的排名类型
    /**
     * Last page a request was made for, so a repeated emission of the same page does not reload.
     */
    private var mContentPageTemp: RankingContentPage? = null
    /**
     * 0 for MONTH, 1 for CUMULATIVE; passed to every view model request.
     */
    private var mContentPageType: Int = 0
    /**
     * Null ranks from the server are stored as 0, which setIvRankLocalVisible treats as a
     * top-three rank.
     */
    private var mRankInArea: Int = 0
    private var mRankInAll: Int = 0
    /**
     * Backing list shared with the adapter; on a full reload it holds only records ranked below
     * third, because ranks 1 to 3 go to the header views.
     */
    private val mWorkBenchRank = mutableListOf<ObjectPerformanceBean.RecordBean.Records>()
    private val mAreaList = mutableListOf<ObjectRankAreaBean.AreaBean>()
    /**
     * mArea is the user's own area and mChooseArea is the area filter; requestData resets both to
     * the user's area.
     */
    private var mArea: String = ""
    private var mChooseArea: String = ""
    private var totalSize = 0
    /**
     * The value 1 makes updatePerformanceList rebuild the list; otherwise it holds the orderNum of
     * the last loaded record and appended pages follow it.
     */
    private var currentIndex = 1
    /**
     * Start index for load-more, taken from the last response.
     */
    private var nextIndex = 1
    /**
     * Index of the user's row in mWorkBenchRank, or -1 while it is not loaded.
     */
    private var mCurrentPosition = -1

    override fun getViewModel(app: Application): RankingContentViewModel = RankingContentViewModel(app)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContentPage = arguments?.getSerializable(CONTENT_PAGE) as? RankingContentPage ?: RankingContentPage.MONTH
    }

    override fun onEvent() {
        super.onEvent()
        // 监听排名页面切换
        GlobalSingle.onRankingPageSelect.observe(this) { rankingContentPage ->
            if (rankingContentPage == mContentPageTemp) {
                return@observe
            }
            if (rankingContentPage != mContentPage)
                return@observe
            // Recorded before requesting, so only the first selection of this page triggers a
            // load; other pages' emissions were already ignored above.
            mContentPageTemp = rankingContentPage
            mContentPageType = if (mContentPage == RankingContentPage.MONTH) 0 else 1
            log("mContentPage:$mContentPage, mContentPageType:$mContentPageType")
            requestData()
        }

        //点击回到我的排名位置
        mBinding.ivRankLocal.setOnClickListener(this)
        //回到顶部
        mBinding.cardTop.setOnClickListener(this)

        // Part-time users ("2") get no personal rank group, and requestRefresh also skips their
        // personal rank request.
        mBinding.conRankGroup.visibility =
            if (LocalUserInfoManager.getIsPartJob() == "2") View.GONE else View.VISIBLE

        //smartRefresh
        mBinding.smartRefresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { requestRefresh() }
            setOnLoadMoreListener { requestLoadMoreData() }
        }

        //recycleView
        mAdapter = RankingContentAdapter(mWorkBenchRank)
        mLinearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.recycleView.apply {
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val position: Int = layoutManager.findFirstVisibleItemPosition()
                    log("onScrollStateChanged:: position:$position, newState:$newState")
                    // The back-to-top card shows only after scrolling stops past the first row; it
                    // hides as soon as dragging starts.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> { //停止滑动
                            if (position <= 0) {
                                mBinding.cardTop.visibility = View.GONE
                            } else {
                                mBinding.cardTop.visibility = View.VISIBLE
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> { //拖动
                            mBinding.cardTop.visibility = View.GONE
                        }
                    }
                }
            })
        }

        // 区域选择弹窗
        mAreaPopupWindow = AreaPopupWindow(mActivity).apply {
            setLocalPopCallback(this@RankingContentFragment)
        }
        mBinding.checkBoxLocal.setOnCheckedChangeListener { checkBox, isChecked ->
            //checkBox 注意防止重复点击
            if (DoubleCLickUtils.isFastDoubleClick(checkBox) || !isChecked) {
                //隐藏popup弹窗
                checkBox.isChecked = false
                // Fast repeat clicks and unchecking both close the popup and leave the box
                // unchecked; a checked box opens it with updatePopupWindow as the selection
                // handler.
                mAreaPopupWindow?.dismiss()
                return@setOnCheckedChangeListener
            }
            //显示popup弹窗
            mAreaPopupWindow?.show(mChooseArea, mAreaList, checkBox, updatePopupWindow)
        }
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        //切换tab类型把参数重新初始化
        currentIndex = 1
        // currentIndex was set to 1 above, so the list response takes the rebuild branch.
        mRealVM.getAreaList(
            mContentPageType,
            updateRankArea, //区域排名 字段
            updatePerformanceList, //人员排名列表
            updatePersonalRankInfo //自己排名信息
        )
    }

    /**
     * A null bean keeps the old area list, but the names are still reset to the user's own area.
     */
    private val updateRankArea: (ObjectRankAreaBean.RankBean?) -> Unit = {
        mArea = LocalUserInfoManager.getAreaName()
        mChooseArea = LocalUserInfoManager.getAreaName()
        mBinding.checkBoxLocal.text = LocalUserInfoManager.getAreaName()
        it?.run {
            mAreaList.clear()
            mAreaList.addAll(it.areaList)
        }
    }

    private val updatePerformanceList: (ObjectPerformanceBean.RecordBean?, Boolean) -> Unit =
        { recordData, isLoadMore ->
            recordData?.run {
                // The locate path only appends. Afterwards the user's row is marked selected and
                // scrolled to.
                if (isLoadMore) { //定位自己的排名时，只用追加数据
                    mWorkBenchRank.addAll(performanceResponse)
                } else if (currentIndex == 1) { //重新请求数据
                    // Full reload: orderNum 1 to 3 fill the header and the rest fill the list. For
                    // example, orderNums 1 to 30 put 27 rows in the list and leave currentIndex at
                    // 30.
                    mCurrentPosition = -1
                    mWorkBenchRank.clear() //重新请求时清空旧数据
                    // The conRank4 view shows only when the first page has at least three records.
                    mBinding.conRank4.visibility = if (performanceResponse.size >= 3) View.VISIBLE else View.GONE
                    performanceResponse.forEach { record ->
                        when (record.orderNum) {
                            1 -> {
                                mBinding.ivUserHead1.setUserCircleImg(record.imageName)
                                mBinding.tvUserName1.text = record.areaName
                                mBinding.tvUserPrice1.text = record.performanceAmount_2
                            }
                            2 -> {
                                mBinding.ivUserHead2.setUserCircleImg(record.imageName)
                                mBinding.tvUserName2.text = record.areaName
                                mBinding.tvUserPrice2.text = record.performanceAmount_2
                            }
                            3 -> {
                                mBinding.ivUserHead3.setUserCircleImg(record.imageName)
                                mBinding.tvUserName3.text = record.areaName
                                mBinding.tvUserPrice3.text = record.performanceAmount_2
                            }
                            else -> mWorkBenchRank.add(record)
                        }
                    }
                } else { //上拉加载更多，追加数据
                    // Reached on load-more, since currentIndex is no longer 1 after a non-empty
                    // first page.
                    mWorkBenchRank.addAll(performanceResponse)
                }
                this@RankingContentFragment.nextIndex = recordData.nextIndex
                totalSize = recordData.totalNum
                // Load-more stays on while nextIndex does not pass totalNum and the last page had
                // records; nextIndex 31 with totalNum 30 turns it off.
                mBinding.smartRefresh.setEnableLoadMore(nextIndex <= totalSize && recordData.performanceResponse.isNotEmpty())
                if(mWorkBenchRank.isNotEmpty()) {
                    // If the list is empty, currentIndex falls back to 1, so the next response
                    // rebuilds the list.
                    this@RankingContentFragment.currentIndex = mWorkBenchRank[mWorkBenchRank.size - 1].orderNum
                    for (index in 0 until mWorkBenchRank.size) {
                        if (LocalUserInfoManager.getMemberKey() == mWorkBenchRank[index].memberkey) {
                            // The scan keeps the last row matching the user's memberkey; select is
                            // set only on the locate path.
                            mCurrentPosition = index
                            if (isLoadMore) {
                                mWorkBenchRank[index].isSelect = true
                            }
                        }
                    }
                }else{
                    this@RankingContentFragment.currentIndex = 1
                    mCurrentPosition = -1
                }
                setIvRankLocalVisible()
                mAdapter?.setNewData(mWorkBenchRank)
            }
            finishLoad()
            if(isLoadMore){
                // Posted so the scroll runs after the adapter's new data has been laid out.
                mBinding.recycleView.post { scrollToNextShotDate(mCurrentPosition) }
            }
        }

    //自己排名信息
    private val updatePersonalRankInfo: (ObjectPersonalRankInfo.RankInfo?) -> Unit = {
        it?.run {
            mRankInArea = rankInArea ?: 0
            mRankInAll = rankInAll ?: 0
            mBinding.tvRankLocal.text = "${LocalUserInfoManager.getAreaName()}："
            mBinding.tvLocalRank.text = rankInArea_2
            mBinding.tvCountryRank.text = rankInAll_2
            mBinding.tvDataTime.text = "数据范围：${datetimeFrame}"
        }
        setIvRankLocalVisible()
    }

    private fun setIvRankLocalVisible() {
        // The locate button shows when the user ranks outside 1 to 3 in the shown scope. The area
        // rank counts while the filter is the user's own area, and the national rank counts under
        // "全国". For example, mRankInArea 5 with the own area chosen shows it. Any other area hides
        // it; INVISIBLE keeps its layout space.
        mBinding.ivRankLocal.visibility =
            if (((mRankInArea < 0 || mRankInArea >= 4) && (mChooseArea == mArea)) ||
                ((mRankInAll < 0 || mRankInAll >= 4) && (mChooseArea == "全国"))
            ) View.VISIBLE else View.INVISIBLE //自己不在前三名时显示定位按钮
    }

    //下拉刷新数据
    private fun requestRefresh() {
        // Resets paging so the response rebuilds the list from rank 1; pages hold 30 records.
        currentIndex = 1
        mCurrentPosition = -1
        if(LocalUserInfoManager.getIsPartJob() != "2"){
            mRealVM.getPersonalRankInfo(mContentPageType, updatePersonalRankInfo)
        }
        mRealVM.getPerformanceList(
            true,
            currentIndex,
            30,
            mContentPageType,
            mChooseArea,
            false,
            updatePerformanceList
        )
    }

    //上拉加载更多数据
    private fun requestLoadMoreData() {
        // Continues from the server's nextIndex; the callback appends because currentIndex is past
        // 1.
        mRealVM.getPerformanceList(
            true,
            nextIndex,
            30,
            mContentPageType,
            mChooseArea,
            false,
            updatePerformanceList
        )
    }

    override fun onDismissListener() {
        // Keeps the checkbox in step when the popup closes by itself.
        mBinding.checkBoxLocal.isChecked = false
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.cardTop -> {
                //返回顶部
                mBinding.recycleView.smoothScrollToPosition(0)
                mBinding.appBar.setExpanded(true, true)
                v.visibility = View.GONE
            }
            mBinding.ivRankLocal -> {
                //定位到自己的排名位置
                log("onClick::mCurrentPosition：$mCurrentPosition")
                // If the user's row is already loaded, it is marked and scrolled to locally.
                // Otherwise a request starts at currentIndex, the last loaded orderNum, with size
                // 0 and the flag true, and the response goes to updatePerformanceList.
                if (mCurrentPosition > -1) {
                    mWorkBenchRank[mCurrentPosition].isSelect = true
                    mAdapter?.setNewData(mWorkBenchRank)
                    mBinding.recycleView.post { scrollToNextShotDate(mCurrentPosition) }
                    return
                }
                mRealVM.getPerformanceList(true, currentIndex,
                    0,
                    mContentPageType,
                    mChooseArea,
                    true,
                    updatePerformanceList)
            }
        }
    }

    //区域筛选
    private val updatePopupWindow: (String) -> Unit = {
        mChooseArea = it
        mBinding.checkBoxLocal.text = it
        mCurrentPosition = -1
        requestRefresh()
    }

    //滚到指定地方
    private fun scrollToNextShotDate(position: Int) {
        var size = mWorkBenchRank.size
        var manager = mBinding.recycleView.layoutManager as LinearLayoutManager
        var ret: Rect = Rect()
        //获取列表在屏幕上的可见区域
        mBinding.recycleView.getGlobalVisibleRect(ret)
        // Height of the list's on-screen part; the offset places the row slightly above the
        // middle, e.g. a height of 1200 gives an offset of 500.
        var reHeight = ret.bottom - ret.top
        log("scrollToNextShotDate:: position:$position, size:$size, reHeight:$reHeight")
        // Near the end of a long list (for example position 38 of 40), the app bar collapses so
        // the row can reach mid-screen, and the top card appears.
        if (position > 5 && position >= size - 3) { //位置靠后并且快到底部了
            mBinding.appBar.setExpanded(false, true)
            mBinding.cardTop.visibility = View.VISIBLE
        }
        manager.scrollToPositionWithOffset(position, (reHeight / 2) - 100)
    }

    private fun finishLoad(){
        // Both are finished because the same callback serves refresh and load-more; this also runs
        // when the response data is null.
        mBinding.smartRefresh.finishRefresh()
        mBinding.smartRefresh.finishLoadMore()
    }

}
