/*
 * Shows a two-pane picker of items for one activity and returns the items the user checks to the
 * screen that started it. After onEvent the view model loads categories for mActId and success
 * puts them into the left list, where each category carries its own skuList. Picking a category
 * pushes that skuList into the right list, and pulling down or up on srlView moves the selection
 * to the previous or next category. Tapping a right-hand item flips its isCheck flag. The confirm
 * button gathers the checked items from every category into mList, puts them in the result under
 * "products", and closes the screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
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
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallGuideOptionalMenuAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallGuideOptionalSkuAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 选择活动产品 / 派发品项
 */
class SmallGuideOptionalSkuActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityTerminalOrderListBinding>(R.layout.activity_terminal_order_list),
    View.OnClickListener {


    companion object {
        /**
         * The caller must launch this intent for a result to receive the picked items; source 1
         * gives result code 200 and source 2 gives 191.
         */
        fun startIntent(context: Context, actId: String, source: Int): Intent {
            val intent = Intent(context, SmallGuideOptionalSkuActivity::class.java).apply {
                putExtra("actId", actId)
                putExtra("source", source)
            }
            return intent
        }
    }

    /**
     * A missing extra becomes an empty id, and that empty id is still sent to the query.
     */
    private val mActId by lazy { intent?.getStringExtra("actId") ?: "" }
    /**
     * With no source extra the value is 2, so the result code is 191.
     */
    private val mSource by lazy { intent?.getIntExtra("source", 2) ?: 2 }
    /**
     * Buffer for the checked items; it is cleared and refilled on each confirm tap.
     */
    private val mList = ArrayList<DistributionSkuBean>()


    override fun getViewModel(app: Application): SmallOffLineViewModel =
        SmallOffLineViewModel(app)

    private val mRefreshHeader by lazy { ClassifyRefreshHeader(this) }

    private val mLeftAdapter by lazy { SmallGuideOptionalMenuAdapter() }

    private val mAdapter by lazy { SmallGuideOptionalSkuAdapter() }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.btnAddOrder.setOnClickListener(this)

        // Both gestures are switched off, so these two listeners stay idle unless the flags are
        // turned back on; finishLoad still closes this layout after each load.
        mBinding.refresh.apply {
            //  不要下拉刷新功能
            setEnableRefresh(false)
            //  不要上拉加载功能
            setEnableLoadMore(false)
            //  下拉刷新
            setOnRefreshListener { requestData() }
            //  上拉加载
            setOnLoadMoreListener { requestData(isRefresh = false) }
        }

        mBinding.recycleViewSpu.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mLeftAdapter
        }

        mBinding.recycleViewProduct.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // Spacing values are given in dp and converted to pixels.
            addItemDecoration(SpacesItemDecoration(20f.dip2px(), true, 14f.dip2px()))
        }
        mAdapter.setEmptyView(getPageEmptyView())
        // A fast second tap is swallowed by doubleClick, so the flag does not flip straight back.
        mAdapter.setOnItemClickListener { _, view, i ->
            if (view.doubleClick()) return@setOnItemClickListener
            mAdapter.data[i].isCheck = !mAdapter.data[i].isCheck
            // 局部刷新该项的选中状态
            mAdapter.notifyItemChanged(i, "play")
        }

        // Receives the chosen category's skuList and hides the srlView header before the right
        // list is swapped.
        mLeftAdapter.requestNextLevelCall = { _, _, skuList ->
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            requestLv2ClassifyData(skuList)
        }

        // The first lambda handles a pull down and moves back one category; the second handles a
        // pull up and moves forward one.
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            // 下拉切换到上一个分类
            it.finishRefresh(-1)
            val currentIndex = mLeftAdapter.getCurrentIndex()
            val nextIndex = currentIndex -1
            // When the current index is 0, the target is -1, so nothing happens at the first
            // category.
            if (nextIndex >= 0) {
                // findViewByPosition returns null when the target row is not laid out on screen,
                // and in that case no switch happens.
                mBinding.recycleViewSpu.layoutManager?.findViewByPosition(nextIndex)?.let {
                    mLeftAdapter.autoNextClassifyInfo(nextIndex,it)
                }
            }
        }, {
            // 上滑切换到下一个分类
            val currentIndex = mLeftAdapter.getCurrentIndex()
            val nextIndex = currentIndex + 1
            // When the current index is the last one (itemCount - 1), the target equals itemCount,
            // so nothing happens at the last category.
            if (nextIndex < mLeftAdapter.itemCount) {
                mBinding.recycleViewSpu.layoutManager?.findViewByPosition(nextIndex)?.let {
                    mLeftAdapter.autoNextClassifyInfo(nextIndex,it)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestLv2ClassifyData(skuList: List<DistributionSkuBean>?) {
        // Each category shows only its own list, and the scroll then resets so the new list starts
        // at its first item.
        mAdapter.setNewData(skuList)
        // 回到列表顶部
        (mBinding.recycleViewProduct.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            0,
            0
        )
    }

    override fun onEvent() {
        super.onEvent()
        // Loads the categories once, when event wiring runs.
        requestData()
    }

    /**
     * Closes any refresh or load-more state before it fills the left list with the loaded
     * categories.
     */
    val success: (MutableList<LineInfoBean>?) -> Unit = {

        finishLoad()
        mLeftAdapter.setNewData(it, true)
    }

    /**
     * 请求[mActId]活动产品列表
     */
    fun requestData(isRefresh: Boolean = true) {
        // isRefresh is not read here; each call fetches the whole list for mActId.
        mRealVM.queryActExhibitionSkuList(actId = mActId, success)
    }

    /**
     * Closes both the refresh and the load-more state, so one callback serves either gesture.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The bar is padded by the status bar height so the toolbar sits below the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { view ->
                if (view.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.run {
            text = "派发品项"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    private fun getPageEmptyView(): View {
        // Inflated with no parent; the adapter shows this view while its data is empty.
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).apply {
            text = "暂无数据"
            gravity = Gravity.CENTER
            setLineSpacing(0f, 1.5f)
        }
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return emptyView
    }


    override fun onClick(v: View) {
        if (v.doubleClick()) return

        when (v) {
            mBinding.btnAddOrder -> {
                // Clearing first stops a second tap from adding the same items twice.
                mList.clear()
                val leftList = mLeftAdapter.data
                //从左列表收集选中的数据
                leftList.forEach {
                    // Goes through every category, not only the one on screen, so checks made in
                    // other categories are kept.
                    it.skuList?.filter { truely(it.isCheck) }?.let { item ->
                        if (item.isNotEmpty()) {
                            mList.addAll(item)
                        }
                    }
                }
                // With nothing checked, the user gets a toast and stays on this screen.
                if (mList.isEmpty()) {
                    "请先选择品项".showToast()
                    return
                }
                // For example, a list opened with source 1 gets code 200. A source value other
                // than 1 or 2 sets no result but still closes the screen.
                when(mSource){
                    1 -> {
                        val intent = Intent()
                        intent.putExtra("products",mList)
                        setResult(200,intent)
                    }
                    2 -> {
                        val intent = Intent()
                        intent.putExtra("products",mList)
                        setResult(191,intent)
                    }
                }
                finish()
            }
        }
    }
}
