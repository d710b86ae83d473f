/*
 * Lets the user pick order items for a partner: the left list holds SPU categories loaded by
 * queryTerminalOrderSkuInfo, and choosing one through requestNextLevelCall puts its SKU list into
 * the right list, scrolled to the top. Tapping a right-list row flips that SKU's isCheck flag.
 * Pulling down or up on srlView moves the left selection to the previous or next category. The add
 * button gathers the checked SKUs from every category and returns them to the caller with result
 * code 191, then closes the screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallTerminalOrderListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.SpuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

import java.io.Serializable

@SuppressLint("SetTextI18n")
class SmallTerminalOrderListActivity :
    BaseVMRepositoryMActivity<SmallTerminalViewModel, ActivityTerminalOrderListBinding>(R.layout.activity_terminal_order_list),
    View.OnClickListener {

    /**
     * Read from the "partnersMemberKey" extra, falling back to an empty string, and sent with
     * every data request.
     */
    private val partnerMemberKey by lazy {
        this.intent?.getStringExtra("partnersMemberKey") ?: ""
    }

    /**
     * Rebuilt on each add-button tap; holds the checked SKUs handed back to the caller.
     */
    private val mList = mutableListOf<TerminalProductBean>()

    private val mRefreshHeader: ClassifyRefreshHeader by lazy {
        ClassifyRefreshHeader(this)
    }

    private val mLeftAdapter: SmallTerminalOrderMenuAdapter by lazy {
        SmallTerminalOrderMenuAdapter()
    }

    private val mAdapter: SmallTerminalOrderListAdapter by lazy {
        SmallTerminalOrderListAdapter()
    }

    override fun getViewModel(app: Application): SmallTerminalViewModel {
        return SmallTerminalViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()

        initTitle()

        mBinding.apply {
            btnAddOrder.setOnClickListener(this@SmallTerminalOrderListActivity)
            refresh.apply {
                // Both gestures are switched off here, so these two listeners only fire if refresh
                // is enabled elsewhere; finishLoad still ends both states after each request.
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setOnRefreshListener {
                    requestData()
                }
                setOnLoadMoreListener {
                    requestData(false)
                }
            }
            recycleViewSpu.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mLeftAdapter
            }

            recycleViewProduct.apply {
                layoutManager = LinearLayoutManager(mActivity)

                adapter = mAdapter.apply {
                    addItemDecoration(
                        SpacesItemDecoration(
                            dip2px(20f),
                            true,
                            dip2px(14f)
                        )
                    )
                    // Reading pageEmptyView inflates a new view each time.
                    emptyView = pageEmptyView
                    setOnItemClickListener { adapter, view, position ->
                        if (view.doubleClick()) return@setOnItemClickListener
                        // The flag is stored on the bean itself, which is what the add button
                        // later filters on; the change is posted with the "play" payload instead
                        // of a plain item change.
                        data[position].isCheck = !data[position].isCheck
                        adapter.notifyItemChanged(position, "play")
                    }
                }
            }

            // When the left adapter hands over a category's SKUs, the pull header is hidden and
            // those SKUs replace the right list.
            mLeftAdapter.requestNextLevelCall = { _, _, skuList ->
                srlView.refreshHeader?.view?.visibility = View.GONE

                requestLv2ClassifyData(skuList)
            }

            srlView.addHeaderAndFooterListener(
                mRefreshHeader, {
                    // Ends the pull first, then steps back one category: currentIndex 3 gives
                    // index 2, while at currentIndex 0 the index is -1 and nothing happens.
                    it.finishRefresh(-1)
                    val index = mLeftAdapter.currentIndex - 1
                    if (index >= 0) {
                        // findViewByPosition returns null for a row that is not laid out, so the
                        // step is skipped when the target category is off screen.
                        mBinding.recycleViewSpu.layoutManager?.findViewByPosition(index)
                            ?.apply {
                                mLeftAdapter.autoNextClassifyInfo(index, this)
                            }
                    }
                },
                {
                    // Steps forward one category: with 5 categories and currentIndex 2 the index
                    // is 3; at the last category the index equals itemCount and nothing happens.
                    val index = mLeftAdapter.currentIndex + 1
                    if (index < mLeftAdapter.itemCount) {
                        mBinding.recycleViewSpu.layoutManager?.findViewByPosition(index)?.apply {
                            mLeftAdapter.autoNextClassifyInfo(index, this)
                        }
                    }
                }
            )
        }
    }

    private fun requestLv2ClassifyData(skuList: List<TerminalProductBean>) {
        // Resetting the scroll to the first row makes each newly chosen category start at the top.
        mAdapter.setNewData(skuList)
        (mBinding.recycleViewProduct.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            0, 0
        )
    }

    override fun onEvent() {
        super.onEvent()
        // Loads the categories once when the screen starts.
        requestData()
    }

    fun requestData(isRefresh: Boolean = true) {
        // finishLoad and success are passed to the view model as callbacks, so the result arrives
        // asynchronously through them.
        mRealVM.queryTerminalOrderSkuInfo(partnerMemberKey, finishLoad, success)
    }

    /**
     * Stops the loading indicators and fills the left list with the returned categories.
     */
    val success: (List<SpuInfoBean>) -> Unit = {
        finishLoad()
        mLeftAdapter.setNewData(it, true)
    }

    private val finishLoad: () -> Unit = {
        mBinding.apply {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.apply {
            // Pads the bar by the status bar height so the toolbar sits below the white status bar
            // set above.
            rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@SmallTerminalOrderListActivity), 0, 0)
            toolbar.apply {
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))

                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener {
                    if (it.doubleClick()) return@setNavigationOnClickListener
                    finish()
                }
            }
            centerTitle.apply {
                text = "订单品项"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }


    /**
     * Inflated with no parent and given its placeholder text and image before being used as the
     * right list's empty view.
     */
    private val pageEmptyView: View
        get() = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
            .apply {
                this.findViewById<TextView>(R.id.text).apply {
                    text = "暂无数据"
                    gravity = Gravity.CENTER
                    setLineSpacing(0f, 1.5f)
                }
                findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
            }

    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v) {
            mBinding.btnAddOrder -> {
                // Cleared first so that repeated taps do not add the same SKUs twice.
                mList.clear()
                // Every category is scanned, not just the one shown, so checks made in earlier
                // categories are kept; only SKUs whose isCheck passes truely() are added.
                mLeftAdapter.data.forEach { spuInfo ->
                    spuInfo.skuInfoList?.filter { it.isCheck.truely() }?.run {
                        spuInfo.skuInfoList?.filter { it.isCheck.truely() }?.run {
                            if (isNotEmpty()) {
                                mList.addAll(this)
                            }
                        }
                    }
                }
                // With nothing selected a toast is shown and the screen stays open.
                if (mList.isEmpty()) {
                    "请先选择品项".showToast()
                    return
                }

                // mutableListOf gives an ArrayList, which is Serializable, so the list can travel
                // in the Intent under the "products" key.
                setResult(191, Intent().apply {
                    putExtra("products", mList as Serializable)
                })
                finish()
            }
        }
    }
}
