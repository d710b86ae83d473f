/*
 * Shows a presale product picker with a category list on the left and that category's SKUs on the
 * right, plus a running count of cart items that gates the Next button. After the toolbar and
 * views are wired in initData, the presenter's addSaleEstimateData callback starts the count sync
 * and the first category load. Picking a category on the left calls requestLv2ClassifyData to fill
 * the right list. Add-to-cart actions on the right go through the presenter and write the returned
 * cart total into mCountObservable, whose callback redraws the label and button. Pulling down or
 * up at the edges of the right list switches to the previous or next category.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cc.widget.PreSaleTagDialog
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.cp.presenter.WantProductPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.PreSaleSubmitOrderActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedEatAttributeDialog
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * DESC    :学院预售商品
 */
class CollegePresaleProductFragment : BaseLazyFragment<WantProductPresenter>() {

    private val imgBack by lazy {
        rootView.findViewById<ImageView>(R.id.iv_want_want)
    }

    /**
     * title
     */
    private val centerTitle by lazy {
        rootView.findViewById<TextView>(R.id.center_title)
    }

    /**
     * 下一步
     */
    private val mBtnGoods by lazy {
        rootView.findViewById<Button>(R.id.tv_goods)
    }

    private val mCountView by lazy {
        rootView.findViewById<TextView>(R.id.tv_count)
    }


    /**
     * 左边列表Adapter
     */
    private val mLeftAdapter by lazy {
        BClassifyLeftAdapter()
    }

    /**
     * 右边列表Adapter
     */
    private val mRightAdapter by lazy {
        PreSaleProductClassifyRightAdapter(context)
    }


    private val mLeftRecyclerView by lazy {
        rootView.findViewById<RecyclerView>(R.id.recycler1)
    }

    private val mRightRecyclerView by lazy {
        rootView.findViewById<RecyclerView>(R.id.recycler2)
    }

    private val mRefreshHeader by lazy {
        ClassifyRefreshHeader(context)
    }
    /**
     * Starts at -1, which the callback registered in initView ignores, so the label and button are
     * untouched until initView sets 0 after the callback is attached.
     */
    private val mCountObservable = ObservableInt(-1)
    private val mSrlView: ClassifySmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view)
    }

    /**
     * This and the next two navigation arguments are null when the fragment has no arguments
     * bundle; callers substitute -1 or an empty string.
     */
    private val mEstimateType: Int? by lazy {
        arguments?.let { CollegePresaleProductFragmentArgs.fromBundle(it).estimateType }
    }

    private val mProductGroupId: String? by lazy {
        arguments?.let { CollegePresaleProductFragmentArgs.fromBundle(it).productGroupId }
    }

    private val mProductGroupName: String? by lazy {
        arguments?.let { CollegePresaleProductFragmentArgs.fromBundle(it).productGroupName }
    }

    /**
     * Obtained from the application as the ViewModelStoreOwner, so every screen using this store
     * sees the same instance and its return-state event.
     */
    private val globalViewModel: GlobalViewModel by lazy {
        ViewModelProvider(PApplication.getApplication() as ViewModelStoreOwner)[GlobalViewModel::class.java]
    }

    /**
     * Re-syncs per-row cart numbers on the right list; rows are rebound with the "payload" marker
     * so only the changed parts redraw, and isInsideList always answers false.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(isLazyLoader = true,
            mRightRecyclerView,
            adapterSize = {
                mRightAdapter.data.size
            },
            forEachTypeFilter = { false },

            forEachDataByIndex = {
                mRightAdapter.notifyItemChanged(it, "payload")
            }

        )
    }

    override fun newP() = WantProductPresenter(1)

    override fun getNetData() {}

    override fun getLayoutId(): Int = R.layout.fragment_want_presale_product


    /**
     * When shown again, re-applies the status bar, resyncs the cart count and restarts the
     * cart-number sync; when hidden, stops that sync.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initStatusBar()
            updateCountView()
            shopCarNumberLifecycle.onStartLazy()
        } else {
            shopCarNumberLifecycle.onStopLazy()
        }
    }

    override fun initData(bundle: Bundle?) {
        initToolbarView()
        initView()
        // The count sync and the category load wait for this callback; true marks the category
        // load as the initial one.
        p.addSaleEstimateData {
            updateCountView()
            requestTabList(true)
        }
        lifecycle.addObserver(shopCarNumberLifecycle)
        // Any emission on the shared return state pops this screen, including emissions caused by
        // other screens.
        globalViewModel.mCommonResultState.returnStateViewModel.observe(this) {
            findNavController().navigateUp()
        }
    }

    private fun initView() {
        mBtnGoods.text = "下一步"
        mBtnGoods.setOnClickListener {
            // Drops the second tap of a quick double tap so the submit screen is not opened twice.
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnClickListener
            }
            PreSaleSubmitOrderActivity.start(context, 0, mEstimateType ?: -1, mProductGroupId
                ?: "", mProductGroupName ?: "")
        }
        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Skips the -1 start value so nothing is drawn before a real count exists.
                if (mCountObservable.get() < 0) {
                    return
                }
                // Next is enabled only when at least one item is in the cart.
                mBtnGoods.isEnabled = mCountObservable.get() > 0
                val spannableString = SpannableString("已选择${mCountObservable.get()}个商品")
                // The red span starts at 3, the length of the "已选择" prefix, and covers the digits;
                // for a count of 12 the text is "已选择12个商品" and indices 3 to 5 cover "12".
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#F7493C")),
                    3,
                    3 + mCountObservable.get().toString().length,
                    0)

                mCountView.text = spannableString
            }

        })

        mLeftAdapter.apply {
            bindToRecyclerView(mLeftRecyclerView)
            // On a category change, hides the refresh header and the right list's footer before
            // loading that category's SKUs by code.
            requestNextLevelCall = { isInit, code, sortWay ->
                mSrlView.refreshHeader?.view?.visibility = View.GONE
                mRightAdapter.isHideFooterView(true) { "" }
                requestLv2ClassifyData(isInit, code)
            }

        }
        mRightAdapter.apply {
            clickTagEvent = {
                // The tag dialog opens only for a non-null, non-empty tag value.
                it?.takeIf { it.isNotEmpty() }?.run {
                    PreSaleTagDialog.Builder(requireContext(), this).show()
                }
            }
            clickDialogToAdd = { itemInfo, adapterPos ->
                SelectedEatAttributeDialog(this@CollegePresaleProductFragment.context, itemInfo, false).apply {
                    // After the attribute dialog returns a quantity and SKU, adds them to the
                    // cart; on success, stores the returned cart total and rebinds only that row.
                    eatCallBack = { num, sku ->
                        p.handlerDialogAddCar(lifecycleScope,
                            sku,
                            num,
                            success = {
                                mCountObservable.set(it.data.totalCartQuantity)
                                mRightAdapter.notifyItemChanged(adapterPos, "payload")
                            },
                            error = {
                                toast(it?.message ?: "网络异常")
                            }
                        )
                    }
                }.registerLifecycle(lifecycle).show()

            }
            // Same success path as the dialog add: the returned total drives the label and the row
            // at adapterPos is rebound with a payload.
            updateCarItem = { key, itemInfo, adapterPos ->
                p.handlerSkuAddCar(key,
                    lifecycleScope,
                    itemInfo,
                    success = {
                        mCountObservable.set(it.data.totalCartQuantity)
                        mRightAdapter.notifyItemChanged(adapterPos, "payload")
                    },
                    error = {
                        toast(it?.message ?: "网络异常")
                    })

            }

        }

        mRightRecyclerView.apply {
            addItemDecoration(SpacesItemDecoration(10f.dip2px(), true, 12f.dip2px()))
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
        }
        mLeftRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
        }
        // The header handler moves to the previous category and the footer handler to the next
        // one; with currentIndex 0 the previous index is -1, so nothing happens.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, { refreshLayout: RefreshLayout ->
            refreshLayout.finishRefresh(-1)
            val previousHeadPosition = mLeftAdapter.currentIndex - 1
            if (previousHeadPosition >= 0) {
                // findViewByPosition gives null when the target category row is not laid out, and
                // then no switch occurs.
                mLeftRecyclerView.layoutManager?.findViewByPosition(previousHeadPosition)?.apply {
                    mLeftAdapter.autoNextClassifyInfo(previousHeadPosition, this)
                }
            }
        }) {
            val nextFootPosition = mLeftAdapter.currentIndex + 1
            // At the last category, currentIndex + 1 equals itemCount and the pull-up does
            // nothing.
            if (nextFootPosition < mLeftAdapter.itemCount) {
                mLeftRecyclerView.layoutManager?.findViewByPosition(nextFootPosition)?.apply {
                    mLeftAdapter.autoNextClassifyInfo(nextFootPosition, this)
                }
            }
        }

        // The change from -1 to 0 fires the callback once, showing "已选择0个商品" with Next disabled
        // until the real count arrives.
        mCountObservable.set(0)

    }

    override fun onStartLazy() {
        super.onStartLazy()
        initStatusBar()
    }

    private fun initStatusBar() {
        ImmersionBar.with(context).statusBarColor(R.color.color_416FFC).titleBar(R.id.include_title_bar).init()
    }

    private fun initToolbarView() {
        imgBack.setImageResource(R.drawable.action_back)
        imgBack.isVisible = true

        centerTitle.text = "选择商品"
        imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Syncs existing cart info without a loading indicator, then fetches the cart count; a null
     * count is shown as 0 and a count failure is ignored.
     */
    private fun updateCountView() {
        p.getExitsCarInfo(
            show = false,
            lifecycleScope,
            error = { toast(it?.message ?: "数据同步异常") }
        )
        p?.getCarCount(
            success = {
                mCountObservable.set(data ?: 0)
            },
            error = {}
        )
    }

    /**
     * On failure, a toast is shown when the left list already has categories; otherwise the whole
     * page switches to the load-failed state.
     */
    private fun requestTabList(isInit: Boolean) {
        p?.tabList(
            success = {
                mLeftAdapter.setNewData(data.categoryInfo, isInit)
            },
            error = {
                val data = mLeftAdapter.data

                if (data.isNotEmpty()) {
                    toast(it?.message ?: "网络异常")
                } else {
                    showLoadFailed()
                }
            }

        )

    }

    /**
     * 加載右邊Rv的Data
     */
    private fun requestLv2ClassifyData(isInit: Boolean, code: String) {
        // A null result leaves the right list as it was; on the initial load the list is also
        // scrolled back to its first item.
        p?.getCategorySkuList(
            productGroupId = mProductGroupId ?: "",
            tagKey = code,
            success = {
                if (it != null) {
                    mRightAdapter.setNewData(it.data)
                }
                if (isInit) {
                    (mRightRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                }
            },
            fail = {

                toast(it?.message ?: "网络异常")
            }
        )

    }


}
