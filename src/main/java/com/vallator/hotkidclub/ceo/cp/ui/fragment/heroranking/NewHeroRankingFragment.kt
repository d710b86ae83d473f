/*
 * Shows a paged, pull-to-refresh list of hero entries for the type id passed in the fragment
 * arguments, and opens an entry's shared page when its row is tapped. The view model publishes
 * list pages and praise results as LiveData. The observers in onEvent feed those into the adapter,
 * and the refresh layout's callbacks ask for more data. Observers are registered before the first
 * request so that the first page is not missed. A praise result updates one row in place by its
 * adapter position.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean
import com.vallator.hotkidclub.ceo.databinding.FragmentNewHeroRankingBinding
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class NewHeroRankingFragment : BaseVMRepositoryMFragment<HeroViewModel, FragmentNewHeroRankingBinding>(
    R.layout.fragment_new_hero_ranking
), BaseQuickAdapter.OnItemChildClickListener {

    override fun getViewModel(app: Application) = HeroViewModel(app)

    /**
     * Read once from the "KEY" argument and may be null; every request passes orEmpty(), so a
     * missing argument becomes an empty id.
     */
    private val mHeroesTypeId by lazy {
        arguments?.getString("KEY")
    }

    private val mAdapter by lazy {
        NewHeroRankAdapter()
    }

    override fun onViewInit() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.transparent).init()
        // The status bar is made transparent above, so the title bar's top padding is raised by
        // the status bar height to keep its content below it.
        mBinding.constraintTitleBar.setPadding(
            mBinding.constraintTitleBar.paddingLeft,
            ImmersionBar.getStatusBarHeight(mActivity).toInt(),
            mBinding.constraintTitleBar.paddingRight,
            mBinding.constraintTitleBar.paddingBottom
        )
        mBinding.ivBack.setOnClickListener { mActivity.finish() }
        mBinding.rvView.layoutManager = LinearLayoutManager(mBinding.rvView.context, RecyclerView.VERTICAL, false)
        mBinding.rvView.adapter = mAdapter
        mBinding.rvView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()

                when (newState) {
                    // The back-to-top card is only shown once scrolling settles past the first
                    // row. For example, idle at position 3 shows it, idle at 0 hides it, and any
                    // drag hides it again.
                    RecyclerView.SCROLL_STATE_IDLE -> if (firstItemPosition > 0) {
                        mBinding.cardTop.visibility = View.VISIBLE
                    } else {
                        mBinding.cardTop.visibility = View.GONE
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING ->
                        mBinding.cardTop.visibility = View.GONE
                }
            }
        })

        mAdapter.setOnItemChildClickListener(this)
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh passes true and load-more uses the default; the observer tells the two
                // results apart only by pageNum.
                mRealVM.requestDetailByListInfo(mHeroesTypeId.orEmpty(), true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mRealVM.requestDetailByListInfo(mHeroesTypeId.orEmpty())
            }
        })
        mBinding.cardTop.setOnClickListener {
            mBinding.rvView.smoothScrollToPosition(0)
        }
    }

    override fun onEvent() {
        mRealVM.detailInfoLiveData.observe(viewLifecycleOwner, {
            // Page 1 replaces the list and ends the refresh animation, while any other page is
            // appended and ends load-more. isLoadMoreEnabled then decides whether paging can
            // continue.
            if (it.pageNum == 1) {
                mBinding.smartRefresh.finishRefresh()
                mAdapter.setNewData(it.list)
            } else {
                mBinding.smartRefresh.finishLoadMore()
                mAdapter.addData(it.list)
            }
            mBinding.smartRefresh.setEnableLoadMore(it.isLoadMoreEnabled)
        })

        mRealVM.praiseInfoLiveData.observe(viewLifecycleOwner, {
            // Only the first entry is used: its key is an adapter position and its value the new
            // praise state. An empty map would make next() throw NoSuchElementException.
            val entry = it.entries.iterator().next()
            val info = mAdapter.data[entry.key] as HeroInfoBean
            info.apply {
                // The count rises by one whatever entry.value is; only the praise flag depends on
                // it.
                this.praiseTotal += 1
                this.praiseTotal
            }
            info.isPraise = if (entry.value) 1 else 0
            // Passing a payload lets the adapter rebind just the changed parts of this row instead
            // of the whole item.
            mAdapter.notifyItemChanged(entry.key, "payload")
        })

        mRealVM.requestDetailByListInfo(mHeroesTypeId.orEmpty())
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps that DoubleCLickUtils treats as too fast are ignored, so one tap cannot send two
        // praise requests.
        if (!DoubleCLickUtils.isFastDoubleClick(view)) {
            when (view.id) {
                R.id.cl_root -> {
                    val info = mAdapter.data[position] as HeroInfoBean
                    // The position goes with the request so the praise result can find this row
                    // again. The web page opens on the same tap, without waiting for that result.
                    mRealVM.requestPraiseOperate(position, info.id)
                    WebWantCollegeActivity.open(
                        requireContext(),
                        "标杆说",
                        null,
                        (mAdapter.data[position] as HeroInfoBean).shareContentUrl.imageUrlToHtml(),
                        null
                    )
                }
            }
        }
    }
}
