/*
 * Runs the inventory step of a customer visit: a category list on the left and that category's
 * inventory on the right, with a switch between two query types taken from the tags of tvAll and
 * tv3month. Data flows one way. Clicks and pull gestures call refreshLeft or refreshRight. These
 * ask mRealVM for data, and the LiveData observers set up in onEvent fill invCatList and
 * invInfoList and hand them to the adapters. A new category list loads its first category. Saving
 * or clearing a row, or a change in globalViewModel, reloads the current category (curCatId) and
 * the checked SKU count shown by refreshTag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.NewInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBNewInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerInventoryBusinessBdBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class VisitCustomerInventoryBusinessBDFragment :
    BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerInventoryBusinessBdBinding>(
        R.layout.fragment_visit_customer_inventory_business_bd,
        true
    ) {

    /**
     * This is an application-scope view model. A change to its productSetViewModel makes this
     * screen reload the current category and the count.
     */
    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    private val mRefreshHeader by lazy {
        ClassifyRefreshHeader(context)
    }

    private var mRightAdapter: NewInventoryListAdapter? = null

    internal val mLeftAdapter by lazy { BClassifyLeftAdapter() }

    /**
     * This is set by refreshRight before each request. The invInfoLiveData observer reads it to
     * decide whether to scroll the list back to the top.
     */
    private var mIsInit: Boolean = true

    /**
     * This is copied from mRealVM in onViewInit. Anything that reads pageType or the customer id
     * before that sees null and falls back: pageType is fixed at 1 for good, and the id becomes
     * "".
     */
    internal var customerBean: VisitInfo? = null


    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel? {
        return CustomerVisitInventoryViewModel(app)
    }


    /**
     * The back (tvLast) and next (tvNext) clicks are dropped when doubleClick reports true.
     * initRecycler must run here so that mRightAdapter exists before onEvent's observers use it.
     */
    override fun onViewInit() {
        super.onViewInit()
        customerBean = mRealVM.customerBean
        mBinding.tvLast.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            findNavController().navigateUp()
        }

        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            nextSetup()
        }
        initRecycler()
    }

    /**
     * This stays true until a category list is accepted. It keeps the "no orders in three months"
     * toast from showing when the very first empty response falls back to the other query type.
     */
    private var firstIn = true

    /**
     * This is 1 xor 1 = 0 when typeSource is 1, and 0 xor 1 = 1 for any other value or a null
     * customerBean. Because it is lazy, the value is cached on first read.
     */
    internal val pageType by lazy {
        (if (customerBean?.typeSource == 1) {
            1
        } else {
            0
        }) xor 1
    }
    override fun onEvent() {
        super.onEvent()
        refreshLeft()
        // It does not scroll, because isInit is false.
        globalViewModel.mInventoryCheckState.productSetViewModel.observe(this) {
            mRealVM.querySkuInvTotalCount(pageType, customerBean?.customerId ?: "")
            refreshRight(false, curCatId)
        }
        mRealVM.skuCountLiveData.observe(this) { skuCount ->
            refreshTag(skuCount)
        }
        // This opens the search screen for the same pageType and customer, with an empty first
        // argument.
        mBinding.ivSearch.setOnClickListener {
            mBinding.ivSearch.requestFocus()
            activity?.let {
                SmallBNewInventorySearchActivity.start(
                    it,
                    "",
                    pageType,
                    customerBean?.customerId ?: ""
                )
            }
        }
        // Switching query type marks one tab, stores its tag in queryType, empties the right list,
        // and reloads categories. The new category list then loads its first category.
        mBinding.tvAll.setOnClickListener {
            setCheck(mBinding.tvAll)
            setUnCheck(mBinding.tv3month)
            mRightAdapter?.setNewData(emptyList())
            refreshLeft()
        }
        mBinding.tv3month.setOnClickListener {
            setCheck(mBinding.tv3month)
            setUnCheck(mBinding.tvAll)
            mRightAdapter?.setNewData(emptyList())
            refreshLeft()
        }


        // The list is replaced rather than appended, so load-more in srlView shows the next
        // category and never adds rows. Both refresh states are closed here for either gesture.
        mRealVM.invInfoLiveData.observe(this) {
            mBinding.srlView.finishRefresh()
            mBinding.srlView.finishLoadMore()
            invInfoList.clear()
            invInfoList.addAll(it)
            mRightAdapter?.setNewData(invInfoList)

            if (mIsInit) {
                (mBinding.recyclerInventory.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0,
                    0
                )
            }
        }
        mRealVM.invCategoryLiveDataLiveData.observe(this) {
            // The fallback happens only for an empty or null result while queryType is "1". It
            // switches to tvAll, whose tag becomes queryType, and requests again. If that result
            // is also empty it is not retried, and invCatList becomes empty.
            if (it.isNullOrEmpty() && queryType == "1") {
                if (!firstIn)
                    "您近3个月未下过订单哦~".showToast()
                setCheck(mBinding.tvAll)
                setUnCheck(mBinding.tv3month)
                mRightAdapter?.setNewData(emptyList())
                refreshLeft()
                return@observe
            }
            firstIn = false
            invCatList.clear()
            invCatList.addAll(it ?: emptyList())
            mLeftAdapter.setNewData(
                invCatList
            )
            if (invCatList.isNotEmpty()) {
                // The 100 ms delay gives recyclerCategory time to lay out row 0, because
                // findViewByPosition returns null for a row that is not laid out yet, and then the
                // highlight is skipped.
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding.recyclerCategory.layoutManager?.findViewByPosition(0)?.let { view ->
                        mLeftAdapter.autoNextClassifyInfo(0, view)
                    }
                }, 100)

                // isInit is true, so the arriving inventory list scrolls to the top. curCatId is
                // set afterwards, but the request already uses the code passed in.
                refreshRight(true, invCatList[0].code)
                curCatId = invCatList[0].code

            }
        }
        mRealVM.querySkuInvTotalCount(pageType, customerBean?.customerId ?: "")

    }

    private val invCatList = mutableListOf<CategoryBean>()
    private val invInfoList = mutableListOf<NewInventoryBean>()

    /**
     * If activity is null, neither adapter is built, and mRightAdapter stays null for the rest of
     * the fragment.
     */
    private fun initRecycler() {
        activity?.let { at ->
            mLeftAdapter.apply {
                bindToRecyclerView(mBinding.recyclerCategory)
                // This runs when the left adapter selects a category, by tap or by
                // autoNextClassifyInfo from the pull gestures.
                setRequestNextLevelCall { ex, catId, catName ->
                    mBinding.srlView.refreshHeader?.view?.let {
                        it.visibility = View.GONE
                    }
                    // The footer is hidden on the last category. Otherwise the lambda gives the
                    // next category's displayName: at index 2 of 5 items it reads data[3].
                    mRightAdapter?.isHideFooterView(mLeftAdapter.getCurrentIndex() >= mLeftAdapter.itemCount - 1) {
                        mLeftAdapter.data[mLeftAdapter.getCurrentIndex().inc()].displayName
                    }
                    refreshRight(ex, catId)
                    curCatId = catId
                }
            }.also {
                mBinding.recyclerCategory.adapter = it
            }
            mBinding.recyclerCategory.layoutManager = LinearLayoutManager(activity)
            // Saving a row's box and unit counts goes through mRealVM. Its completion reloads the
            // current category without scrolling and refreshes the checked count.
            mRightAdapter =
                NewInventoryListAdapter(at, invInfoList) { skuBean, inventory ->

                    mRealVM.saveInventorySnapshotInfo(
                        pageType,
                        customerBean?.customerId ?: "",
                        inventory.singlePackUnit,
                        inventory.sku,
                        inventory.skuName,
                        skuBean.boxNum,
                        skuBean.unitNum,
                        inventory.fullCaseNum,
                        inventory.skuImages,
                        skuBean.checkYearMonth ?: ""
                    ) {
                        refreshRight(false, curCatId)
                        mRealVM.querySkuInvTotalCount(pageType, customerBean?.customerId ?: "")
                    }
                }
            // Clearing a row, keyed by checkYearMonth and sku, reloads the category and count the
            // same way.
            mRightAdapter?.setOnCleanCallback { checkYearMonth, sku ->
                mRealVM.clearInventorySnapshotInfo(
                    checkYearMonth,
                    sku,
                    customerBean?.customerId ?: "",
                    pageType
                ) {
                    refreshRight(false, curCatId)
                    mRealVM.querySkuInvTotalCount(pageType, customerBean?.customerId ?: "")
                }
            }
        }
        mBinding.recyclerInventory.layoutManager = LinearLayoutManager(activity)

        mBinding.recyclerInventory.adapter = mRightAdapter

        // When srlView already has a header, the listeners are not added again. This keeps the
        // pull handlers from being registered twice when the view is set up again.
        if (mBinding.srlView.refreshHeader.isNotNull()) {
            return
        }
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            //下拉：切换到上一个分类
            it.finishRefresh(-1)
            val position = mLeftAdapter.getCurrentIndex() - 1
            if (position >= 0) {
                mBinding.recyclerCategory.layoutManager?.findViewByPosition(position)?.let { view ->
                    mLeftAdapter.autoNextClassifyInfo(position, view)
                }
            }
        }) {
            //上拉：切换到下一个分类
            val position = mLeftAdapter.getCurrentIndex() + 1
            // On the last category there is nothing to load, so load-more is closed here.
            // If the next category row is not laid out, the list is scrolled to it and load-more
            // is closed. Otherwise it is closed when the next inventory list arrives.
            if (position >= mLeftAdapter.itemCount) {
                mBinding.srlView.finishLoadMore()
            } else {
                mBinding.recyclerCategory.layoutManager?.findViewByPosition(position)?.let { view ->
                    mLeftAdapter.autoNextClassifyInfo(position, view)
                } ?: run {
                    mBinding.recyclerCategory.scrollToPosition(position)
                    mBinding.srlView.finishLoadMore()
                }
            }
        }
    }


    /**
     * skuCount is shown as given.
     */
    private fun refreshTag(skuCount: String) {
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        mBinding.tvAlreadyAdd.text = "本次已盘点${skuCount}个产品"

        // Only for clientType 2, Next is enabled when the count parses above zero. For example,
        // "3" enables it, while "0" or non-numeric text disables it.
        if (mRealVM.mInputVisitInfoParams.clientType == 2) {
            mBinding.tvNext.isEnabled = (skuCount.toIntOrNull() ?: 0) > 0
        }
    }

    private fun refreshLeft() {
        mRealVM.requestInventoryCategoryList(queryType, pageType, customerBean?.customerId ?: "")
    }

    internal var curCatId = ""
    /**
     * catKey is only sent. Callers set curCatId themselves so that later reloads hit the same
     * category.
     */
    internal fun refreshRight(isInit: Boolean, catKey: String) {
        mIsInit = isInit
        mRealVM.requestInventoryInfo(catKey, pageType, customerBean?.customerId ?: "", queryType)
    }

    /**
     * The initial value "1" is the one the empty-result fallback checks for. setCheck replaces it
     * with the tapped tab's tag.
     */
    private var queryType = "1"


    private fun nextSetup() {
        val label = getString(R.string.label_fragment_customer_second)
        // Navigation runs only from the destination with this label, because navigating an action
        // that the current destination does not define throws.
        if (label == findNavController().currentDestination?.label) {
            findNavController().navigate(R.id.action_stock_arrange)
        }
    }

    private fun setCheck(tv: TextView) {
        tv.setTextColor(Color.WHITE)
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_296efa)
        // The tag must be set in the layout. With a null tag, toString gives "null" and that is
        // sent as the query type.
        queryType = tv.tag.toString()
    }

    private fun setUnCheck(tv: TextView) {
        tv.setTextColor(Color.parseColor("#98989A"))
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_e8f0fe)
    }
}
