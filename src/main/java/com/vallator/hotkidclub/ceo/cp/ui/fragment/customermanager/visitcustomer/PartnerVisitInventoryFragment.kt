/*
 * Runs the partner inventory-check screen: a category list on the left drives a paged inventory
 * list on the right, two filter toggles pick the query scope, and edits to quantities are saved as
 * snapshots until the user submits or leaves. On start, onEvent clears any stored snapshot, then
 * loads categories and the checked-item count. The category result fills the left adapter, whose
 * next-level callback calls refreshRight, and invInfoLiveData then fills the right adapter.
 * queryType, curCatId and mIsInit are shared between the click handlers, the LiveData observers
 * and refreshRight, so each reload uses the scope and category last chosen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.InventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitCustomerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerVisitInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils

class PartnerVisitInventoryFragment : BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentCustomerVisitInventoryBinding>(R.layout.fragment_customer_visit_inventory) {

    companion object {
        const val TYPE_CUSTOMER = 0
        const val TYPE_PARTNER = 1
    }

    /**
     * The edit field in the right list that currently has focus, or null; the global layout
     * listener clears its focus.
     */
    private var mFocusView: View? = null

    private var mRightAdapter: InventoryListAdapter? = null

    /**
     * Created lazily because it needs context, which only exists once the fragment is attached.
     */
    private val mRefreshHeader: ClassifyRefreshHeader by lazy { ClassifyRefreshHeader(context) }

    /**
     * Application-scoped, so its inventory-check state is shared with other screens.
     */
    private val globalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    private val mLeftAdapter: BClassifyLeftAdapter by lazy { BClassifyLeftAdapter() }

    private val invCatList = mutableListOf<CategoryBean>()
    private val invInfoList = mutableListOf<NewInventoryBean>()
    /**
     * Read once when the fragment is constructed; every view-model call on this screen uses it as
     * the customer key.
     */
    private val customerId = LocalUserInfoManager.getMemberKey()
    /**
     * Always TYPE_PARTNER here, so every request and snapshot is tagged as a partner check.
     */
    private val pageType = TYPE_PARTNER
    /**
     * Set by refreshRight; when true, the next list result scrolls the right list back to the top.
     */
    private var mIsInit = true
    /**
     * Holds the tag of the toggle picked last by setCheck and is passed to both category and
     * inventory requests.
     */
    private var queryType: String = "1"
    /**
     * The category code loaded last, reused when the global product set changes.
     */
    private var curCatId: String = ""
    /**
     * Stays true until a category list is actually shown, which keeps the empty-result toast from
     * appearing on the first load.
     */
    private var firstIn = true

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "库存盘点任务"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            it.requestFocus()
            returnPage()
        }
        mBinding.constraintTitleBar.tvRight.apply {
            visibility = View.VISIBLE
            text = "库存数量"
            setOnClickListener {
                it.requestFocus()
                activity?.let { it1 -> VisitCustomerInfoActivity.start(it1) }
            }
        }

        // setCompoundDrawables draws nothing unless the drawable already has bounds, so they are
        // set here from its intrinsic width and minimum height.
        val drawable = activity?.getDrawable(R.drawable.icon_question_white)?.apply {
            setBounds(0, 0, intrinsicWidth, minimumHeight)
        }
        mBinding.constraintTitleBar.tvRight.setCompoundDrawablePadding(5)
        mBinding.constraintTitleBar.tvRight.setCompoundDrawables(
            drawable,
            null, null, null
        )
    }

    override fun onViewInit() {
        super.onViewInit()

        initToolBar()
        initRecycler()

        mBinding.tvAll.setOnClickListener {
            it.requestFocus()
            // setCheck runs before refreshLeft so that the new queryType is already in place when
            // the request goes out.
            setCheck(mBinding.tvAll)
            setUnCheck(mBinding.tv3month)
            // Clears the right list first so that rows from the old scope are not shown while the
            // categories reload.
            mRightAdapter?.setNewData(emptyList())
            refreshLeft()
        }

        mBinding.tv3month.setOnClickListener {
            it.requestFocus()
            setCheck(mBinding.tv3month)
            setUnCheck(mBinding.tvAll)
            mRightAdapter?.setNewData(emptyList())
            refreshLeft()
        }

        mBinding.tvSearch.setOnClickListener {
            it.requestFocus()
            val searchValue = mBinding.etSearch.text.trim().toString()
            // The box is cleared before the search screen opens, but the trimmed text is still
            // passed on as the search value.
            mBinding.etSearch.setText("")
            val act = activity ?: return@setOnClickListener
            SmallBInventorySearchActivity.start(
                act,
                searchValue,
                TYPE_PARTNER,
                LocalUserInfoManager.getMemberKey()
            )
        }

        mBinding.submitInfo.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            it.requestFocus()
            // After the save succeeds, the shared check state is updated and the screen leaves 500
            // ms later.
            mRealVM.saveInventoryCheckInfo(customerId) {
                globalViewModel.mInventoryCheckState.updateInventoryCheckState()
                delay(500) {
                    findNavController().navigateUp()
                }
            }
        }

        mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)

    }

    override fun onEvent() {
        super.onEvent()

        // Bound to this fragment's lifecycle, so a system back press shows the same exit dialog as
        // the toolbar arrow.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnPage()
                }
            })

        // When the shared product set changes, both the count and the current category are
        // reloaded; isInit false keeps the list's scroll position.
        globalViewModel.mInventoryCheckState.getProductSetViewModel().observe(this) {
            mRealVM.querySkuInvTotalCount(pageType, customerId)
            refreshRight(false, curCatId)
        }

        mRealVM.skuCountLiveData.observe(this) {
            refreshTag(it)
        }

        // Ends both refresh and load-more animations, whichever of them triggered this load.
        mRealVM.invInfoLiveData.observe(this) {
            mBinding.srlView.finishRefresh()
            mBinding.srlView.finishLoadMore()
            invInfoList.clear()
            invInfoList.addAll(it)
            mRightAdapter?.setNewData(invInfoList)

            if (mIsInit) {
                (mBinding.recyclerInventory.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(0, 0)
            }
        }

        mRealVM.invCategoryLiveDataLiveData.observe(this) {
            // Shows categories unless the list is empty while queryType is "1". In that case the
            // screen falls back to the "all" toggle and reloads, with a toast saying there were no
            // orders in the last 3 months, except on the first load.
            if ((it.isNullOrEmpty() && queryType == "1").not()) {
                firstIn = false
                invCatList.clear()
                invCatList.addAll(it.orEmpty())
                mLeftAdapter.setNewData(invCatList, true)
            } else {
                if (firstIn.not()) {
                    "您近3个月未下过订单哦~".showToast()
                }
                setCheck(mBinding.tvAll)
                setUnCheck(mBinding.tv3month)
                mRightAdapter?.setNewData(emptyList())
                refreshLeft()
            }
        }

        // Stored snapshot data is cleared before the first category and count queries run.
        mRealVM.clearSnapshotInfo(customerId, pageType) {
            refreshLeft()
            mRealVM.querySkuInvTotalCount(pageType, customerId)
        }
    }

    /**
     * 返回页面
     */
    fun returnPage(inActivity: Boolean = false, callBack: (() -> Unit)? = null) {
        // The dialog's confirm button exits at once; the cancel button stores the check data
        // temporarily and then exits. With inActivity true, callBack runs in place of navigateUp
        // in both cases, and if callBack is null nothing happens after the choice.
        mBinding.constraintTitleBar.ivBack.requestFocus()
        SmallCommonDialog.Builder(requireActivity())
            .setCancelVisible(true)
            .setTitle("退出确认")
            .setTips("您尚未提交库存，此时退出将导致盘点不成功，请确认是否暂存盘点数据，暂存数据仅当日有效，请及时提交。", true)
            .setConformText("直接退出")
            .setOnClick {
                if (inActivity) {
                    callBack?.invoke()
                } else {
                    findNavController().navigateUp()
                }
            }
            .setCancelText("暂存盘点")
            .setOnCancelClick {
                mRealVM.temporaryInventoryCheckData(pageType) {
                    if (inActivity) {
                        callBack?.invoke()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
            .show()
    }

    val mListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Starts at -1 so the first layout pass is always evaluated.
        var mPreviousKeyboardHeight = -1
        override fun onGlobalLayout() {
            val r = Rect()
            mActivity.window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = ScreenUtils.getScreenHeight(mActivity)
            // Example: a screen height of 2000 and r.bottom of 1900 give 100, which is below 300
            // (15%), so the focused field is cleared.
            val keyboardHeight = screenHeight - r.bottom
            if (keyboardHeight != mPreviousKeyboardHeight) {
                val isOpen = keyboardHeight < screenHeight * 0.15
                if (isOpen) {
                    updateFocusView()
                }
            }
            // Updated on every pass, so the focus is cleared only when the measured height
            // changes.
            mPreviousKeyboardHeight = keyboardHeight
        }
    }

    fun updateFocusView() {
        mFocusView?.clearFocus()
    }

    fun initRecycler() {
        activity?.let { act ->
            mLeftAdapter.apply {
                bindToRecyclerView(mBinding.recyclerCategory)
                // Called when a category becomes current. The pull header is hidden, the footer is
                // hidden only on the last category, the right list is loaded for code, and
                // curCatId is stored.
                requestNextLevelCall = { isInit, code, _ ->
                    mBinding.srlView.refreshHeader?.view?.apply {
                        visibility = View.GONE
                    }
                    mRightAdapter?.isHideFooterView(
                        mLeftAdapter.currentIndex >= mLeftAdapter.itemCount - 1
                    ) {
                        // Supplies the next category's display name to the footer, or an empty
                        // string when there is none.
                        mLeftAdapter.data.safeGet(mLeftAdapter.currentIndex + 1)?.displayName
                            .orEmpty()
                    }
                    refreshRight(isInit, code)

                    curCatId = code
                }
            }
            mBinding.recyclerCategory.apply {
                adapter = mLeftAdapter
                layoutManager = LinearLayoutManager(activity)
            }

            // Every quantity edit saves a snapshot of that row's units, counts and images; the
            // completion callback recounts the total.
            mRightAdapter = InventoryListAdapter(act, 0, invInfoList) { bean, _ ->
                mRealVM.saveSnapshotInfo(
                    pageType, customerId, bean.singlePackUnit, bean.sku, bean.skuName,
                    bean.boxNum, bean.unitNum, bean.fullCaseNum, bean.skuImages
                ) {
                    mRealVM.querySkuInvTotalCount(pageType, customerId)
                }
            }
            mRightAdapter?.onEditTextFocus = { v, hasFocus ->
                mFocusView = if (hasFocus.not()) null else v
            }
        }

        mBinding.recyclerInventory.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mRightAdapter
        }

        // Pulling down moves to the previous category and pulling up moves to the next. This works
        // only when that item's view is laid out in the left list, because findViewByPosition
        // returns null for items off screen.
        mBinding.srlView.addHeaderAndFooterListener(
            mRefreshHeader,
            header = {
                it.finishRefresh(-1)
                val toPosition = mLeftAdapter.currentIndex - 1
                if (toPosition < 0) return@addHeaderAndFooterListener
                val toView = mBinding.recyclerCategory.layoutManager?.findViewByPosition(toPosition)
                if (toView != null) {
                    mLeftAdapter.autoNextClassifyInfo(toPosition, toView)
                }
            }, {
                val toPosition = mLeftAdapter.currentIndex + 1
                // At the last category a pull-up just ends the load-more animation.
                if (toPosition >= mLeftAdapter.itemCount) {
                    mBinding.srlView.finishLoadMore()
                    return@addHeaderAndFooterListener
                }
                val toView = mBinding.recyclerCategory.layoutManager?.findViewByPosition(toPosition)
                if (toView != null) {
                    mLeftAdapter.autoNextClassifyInfo(toPosition, toView)
                } else {
                    mBinding.srlView.finishLoadMore()
                }
            })
    }


    /**
     * 刷新顶部数量
     */
    private fun refreshTag(num: String) {
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        // Shows the count text as given by skuCountLiveData, with no formatting.
        mBinding.tvAlreadyAdd.text = "*本次已盘点${num}个产品"
    }

    /**
     * 刷新类型
     */
    private fun refreshLeft() {
        mRealVM.requestInventoryCategoryList(queryType, pageType, customerId)
    }

    /**
     * 刷新右侧数据列表
     */
    private fun refreshRight(isInit: Boolean, catKey: String) {
        mIsInit = isInit
        // The result arrives through invInfoLiveData, not as a return value.
        mRealVM.requestInventoryInfo(catKey, pageType, customerId, queryType)
    }

    private fun setCheck(tv: TextView) {
        tv.setTextColor(Color.WHITE)
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_296efa)
        // The view's tag becomes queryType, so the layout's tags decide which scope each toggle
        // queries.
        queryType = tv.tag.toString()
    }

    private fun setUnCheck(tv: TextView) {
        tv.setTextColor(Color.parseColor("#98989A"))
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_e8f0fe)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener was added to the activity's decor view, which outlives this fragment, so it
        // must be removed here or it would keep running.
        mActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
    }

}
