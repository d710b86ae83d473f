/*
 * Shows a paged, pull-to-refresh list of quotes for one ranking type and lets the user praise a
 * quote or open its shared page. The type id comes from the fragment arguments and is sent with
 * every HeroViewModel request. A lifecycle-bound timer reloads the list while the fragment is
 * active: pull-to-refresh resets it and load-more stops it. Two LiveData streams feed the adapter:
 * one for list pages and one for praise results keyed by adapter position. A floating card appears
 * after scrolling past the first row and scrolls back to the top when tapped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HERO_RANK
import com.vallator.hotkidclub.ceo.databinding.FragmentHeroHallBinding
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * The constructor is public so the system can recreate the fragment; callers should use
 * newInstance, which sets the "KEY" argument.
 */
class HallFamousQuoTesChildFragment constructor() :
    BaseVMRepositoryMFragment<HeroViewModel, FragmentHeroHallBinding>(R.layout.fragment_hero_hall),
    BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        private const val REFRESH_DELAY_TIME = 20L

        @JvmStatic
        fun newInstance(type: HERO_RANK): Fragment {
            val fragment = HallFamousQuoTesChildFragment()
            fragment.arguments = bundleOf(
                "KEY" to type.id
            )
            return fragment
        }
    }

    private val mAdapter by lazy { FamousQuoTesAdapter() }

    /**
     * Null when there are no arguments, and -1 when the key is missing; every request falls back
     * to -1 in both cases.
     */
    private val mHeroesTypeId by lazy { arguments?.getInt("KEY", -1) }

    // Periodically reloads the quotes list
    private val mTimeLifecycle by lazy {
        RepeatTimeRxJavaLifecycle(
            REFRESH_DELAY_TIME
        ) {
            mRealVM.requestFamousQuoTesInfo(mHeroesTypeId ?: -1, true)
        }
    }

    override fun onViewInit() {
        mBinding.rvView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The top card's visibility is decided only when scrolling settles, and it hides
                // as soon as the user drags. Other states, such as settling, leave it unchanged.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val firstPosition = manager.findFirstVisibleItemPosition()
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (firstPosition > 0) {
                                mBinding.cardTop.visibility = View.VISIBLE
                            } else {
                                mBinding.cardTop.visibility = View.GONE
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            mBinding.cardTop.visibility = View.GONE
                        }
                        else -> {
                        }
                    }
                }
            })
        }
        mBinding.smartRefresh.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A manual refresh restarts the periodic timer and asks for the first page, so
                    // the timer does not fire right after the user's own reload.
                    mTimeLifecycle.resetTime()
                    mRealVM.requestFamousQuoTesInfo(mHeroesTypeId ?: -1, true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The timer stops while paging, so a periodic reload cannot interleave with
                    // the page being appended.
                    mTimeLifecycle.stop()
                    mRealVM.requestFamousQuoTesInfo(mHeroesTypeId ?: -1)
                }
            })
        }
        mBinding.cardTop.setOnClickListener { mBinding.rvView.smoothScrollToPosition(0) }
        // The timer is tied to this fragment's lifecycle, so it starts and stops with it.
        lifecycle.addObserver(mTimeLifecycle)
        mAdapter.setOnItemChildClickListener(this)
    }

    override fun onEvent() {
        mRealVM.famousQuoTesInfoLiveData.observe(viewLifecycleOwner, Observer {

            // Page 1 replaces the list; any later page is appended. For example, with 10 rows and
            // a 5-item page, positionStart is 10 and rows 10 to 14 are added.
            if (it.pageNum == 1) {
                mBinding.smartRefresh.finishRefresh()
                mAdapter.setNewData(it.list)
            } else {
                mBinding.smartRefresh.finishLoadMore()
                val positionStart = mAdapter.data.size
                mAdapter.addData(it.list)
                mAdapter.notifyItemRangeChanged(positionStart, it.list.size)
                if (positionStart > 0) mAdapter.notifyItemChanged(positionStart - 1)
                // Posted so the scroll runs after the new rows are laid out, bringing the first
                // new row to the top.
                view?.post { mBinding.rvView.scrollItemToTop(positionStart) }
            }

            // Load-more stays enabled only while the view model reports more pages.
            mBinding.smartRefresh.setEnableLoadMore(it.isLoadMoreEnabled)
        })
        mRealVM.praiseInfoLiveData.observe(viewLifecycleOwner, Observer {
            // Only the first map entry is read. Its key is the adapter position sent with
            // requestPraiseOperate, and its value is the new praise state.
            it.entries.iterator().next().run {
                mAdapter.data[key].run {
                    val count = praiseTotal + 1
                    praiseTotal = count
                    isPraise = if (value) 1 else 0
                }
                // A non-null payload routes the rebind to convertPayloads, which updates only the
                // count and checkbox.
                mAdapter.notifyItemChanged(key, "payload")
            }
        })

        // Loads the first page as soon as the observers are in place, so the response is not
        // missed.
        mRealVM.requestFamousQuoTesInfo(mHeroesTypeId ?: -1, true)
    }

    override fun getViewModel(app: Application) = HeroViewModel(app)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Repeated fast taps on the same view are ignored, so one tap cannot send duplicate praise
        // requests.
        if (DoubleCLickUtils.isFastDoubleClick(view)) return
        when (view.id) {
            R.id.lin_hong -> {
                val info = mAdapter.data[position]
                // The position is sent along so the praise result can be mapped back to this row.
                mRealVM.requestPraiseOperate(position, info.id)
            }
            R.id.tv_arrow -> {
                WebViewActivity.start(
                    requireContext(),
                    "标杆说",
                    mAdapter.data[position].shareContentUrl
                )
            }
            else -> {
            }
        }
    }
}
