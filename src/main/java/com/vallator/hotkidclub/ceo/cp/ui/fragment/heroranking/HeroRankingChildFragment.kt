/*
 * Shows one ranking list for the rank type id passed in its arguments, and loads it page by page
 * through HeroViewModel. Refresh and load-more requests go to the view model, and the pages that
 * come back through detailInfoLiveData either replace the adapter data or are appended to it. A
 * praise tap sends the row position to the view model. The reply on praiseInfoLiveData then
 * updates that same row in place through a payload. A floating top card is shown only when the
 * list comes to rest past its first row, and tapping it scrolls the list back to the start.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HERO_RANK
import com.vallator.hotkidclub.ceo.databinding.FragmentHeroChiefBinding
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import kotlin.jvm.JvmStatic

//英雄榜子界面
class HeroRankingChildFragment constructor() :
    BaseVMRepositoryMFragment<HeroViewModel, FragmentHeroChiefBinding>(R.layout.fragment_hero_chief),
    BaseQuickAdapter.OnItemChildClickListener {


    /**
     * The constructor is public so the system can recreate the fragment; callers use this
     * factory, which stores type.id under "KEY", which mHeroesTypeId reads back later.
     */
    companion object {

        /**
         *  新VM传递参数  关键词引入Fragment
         */
        @JvmStatic
        fun newInstance(type: HERO_RANK): Fragment = HeroRankingChildFragment().apply {
            arguments = Bundle().also {
                it.putInt("KEY", type.id)
            }
        }
    }

    private val mAdapter by lazy { HeroRankAdapter() }
    /**
     * This is null when the fragment has no arguments, and -1 when the key is absent. Every call
     * site turns null into -1, so the view model always receives an Int.
     */
    private val mHeroesTypeId by lazy { arguments?.getInt("KEY", -1) }

    override fun onViewInit() {
        mBinding.rvView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                //处理英雄榜的滚动
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager
                    // This cast relies on the LinearLayoutManager set in onViewInit. Any other
                    // layout manager would throw here.
                    val linearManager = layoutManager as LinearLayoutManager
                    val position = linearManager.findFirstVisibleItemPosition()
                    when (newState) {
                        // Once scrolling stops, the card shows only if the first visible position
                        // is above 0. With row 3 at the top it shows. With row 0 at the top, or -1
                        // for an empty list, it stays hidden.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (position <= 0) {
                                mBinding.cardTop.isVisible = false
                            } else {
                                mBinding.cardTop.isVisible = true
                            }
                            return
                        }
                        // The card is hidden as soon as a drag starts. Settling leaves it as it
                        // was until the list goes idle.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            mBinding.cardTop.isVisible = false
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                        }
                    }

                }
            })
        }
        mAdapter.run {
            setOnItemChildClickListener(this@HeroRankingChildFragment)
        }

        mBinding.smartRefresh.setOnRefreshListener { }

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh passes true and load-more leaves that argument out. The response's
                // pageNum then decides in onEvent whether the data is replaced or appended.
                mRealVM.requestDetailListInfo(mHeroesTypeId ?: -1, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mRealVM.requestDetailListInfo(mHeroesTypeId ?: -1)
            }

        })
        mBinding.cardTop.setOnClickListener {
            mBinding.rvView.smoothScrollToPosition(0)
        }
    }

    override fun onEvent() {
        mRealVM.run {
            detailInfoLiveData.observe(viewLifecycleOwner) {
                // A pageNum of 1 ends the refresh animation and replaces the whole list. Any later
                // page ends the load-more animation and appends its rows instead.
                if (it.pageNum == 1) {
                    with(mBinding.smartRefresh) {
                        finishRefresh()
                    }
                    mAdapter.setNewData(it.list)

                } else {
                    with(mBinding.smartRefresh) {
                        finishLoadMore()
                    }
                    mAdapter.addData(it.list)

                }
                with(mBinding.smartRefresh) {
                    // Each response sets whether load-more is allowed, so the footer stops asking
                    // once the view model reports no more pages.
                    setEnableLoadMore(it.isLoadMoreEnabled)
                }
            }
            praiseInfoLiveData.observe(viewLifecycleOwner) {
                // Only the first map entry is read. Its key is the adapter position sent with the
                // praise request, and its value is whether the row is now praised.
                val map = it.entries.iterator().next()
                mAdapter.data[map.key].apply {
                    ++praiseTotal
                    isPraise = if (map.value) 1 else 0
                }
                // Passing a payload sends the rebind through the adapter's payload path rather
                // than a full bind of the row.
                mAdapter.notifyItemChanged(map.key, "payload")
            }
            // This is the first page load, and it runs after both observers are registered.
            requestDetailListInfo(mHeroesTypeId ?: -1)
        }
    }

    override fun getViewModel(app: Application) = HeroViewModel(app)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Repeated fast taps on the same view are dropped, so one tap sends at most one praise
        // request or opens one page.
        if (!DoubleCLickUtils.isFastDoubleClick(view)) {
            when (view.id) {
                R.id.lin_hong -> {
                    mAdapter.data[position].run {
                        // The position travels with the request so the praise reply can find this
                        // row again in mAdapter.data.
                        mRealVM.requestPraiseOperate(position, id)
                    }

                }
                R.id.tv_arrow -> {
                    // This opens the row's shareContentUrl, passed through imageUrlToHtml, in a
                    // web page with a fixed title.
                    WebWantCollegeActivity.open(
                        requireContext(),
                        "标杆说",
                        null,
                        mAdapter.data[position].shareContentUrl.imageUrlToHtml(),
                        null
                    )
                }

            }
        }
    }
}
