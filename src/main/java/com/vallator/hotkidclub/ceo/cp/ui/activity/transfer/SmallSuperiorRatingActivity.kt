/*
 * Shows a refreshable list of supervisor-rating entries and lets the user submit a rating for one
 * of them. The list loads once from onEvent and again on every pull-to-refresh, both through
 * getNetData, which replaces the adapter data as a whole. Tapping an item's btn_click opens
 * SuperiorRatingDialog, and the dialog's value together with that item's theYearMonth goes to
 * getSupervisorRateReward, whose callback reloads the list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSuperiorRatingAdapter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SuperiorRatingDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySuperiorRatingBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallSuperiorRatingActivity :
    BaseVMRepositoryMActivity<SmallTransferConfirmedViewModel, ActivitySuperiorRatingBinding>(R.layout.activity_superior_rating) {
    /**
     * Created lazily on first use in onViewInit, so the click listener set there and the recycler
     * view share this one instance.
     */
    private val mAdapter: SmallSuperiorRatingAdapter by lazy { SmallSuperiorRatingAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallSuperiorRatingActivity::class.java))
        }
    }

    override fun getViewModel(app: Application): SmallTransferConfirmedViewModel =
        SmallTransferConfirmedViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Only pull-to-refresh is active and load-more is off, so the list is never paged and each
        // refresh fetches it in full.
        mBinding.refresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { getNetData() }
            setOnLoadMoreListener {

            }
        }
        mAdapter.run {
            setOnItemChildClickListener { _, view, position ->
                val bean = mAdapter.data[position]
                if (view.id == R.id.btn_click) {
                    SuperiorRatingDialog.Builder(mActivity)
                        .setOnClick {
                            // The month comes from the bean captured above, and the success
                            // callback fetches the list again so the rated item shows its new
                            // state.
                            mRealVM.getSupervisorRateReward(bean.theYearMonth, it) {
                                getNetData()
                            }

                        }.show()
                }
            }
        }
        with(mBinding.recycleView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 除第一项外，每项顶部留出间距
                    if (parent.getChildAdapterPosition(view) != 0) {
                        // The 38 dp gap is converted to pixels for the current screen, so the
                        // spacing keeps the same physical size across densities.
                        outRect.top = DisplayUtil.dip2px(mActivity, 38f).toInt()
                    }
                }
            })
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()
        mBinding.includeBar.toolbar.run {
            this.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            this.setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { finish() }
        }
        mBinding.includeBar.centerTitle.text = "主管评分"
        mBinding.includeBar.centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    override fun onEvent() {
        super.onEvent()
        getNetData()
    }

    private fun getNetData() {
        // finishLoad runs right after getSupervisorRateList returns, not from inside its callback,
        // so the refresh indicator is stopped whether or not data has arrived yet.
        mRealVM.getSupervisorRateList {
            mAdapter.setNewData(it)
        }
        finishLoad()
    }

    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        // Load-more is disabled, so this call only keeps both indicators in a reset state.
        mBinding.refresh.finishLoadMore()
    }
}
