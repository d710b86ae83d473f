/*
 * Runs the inventory-count step of a customer visit: a category list on the left drives a SKU
 * inventory list on the right. Button clicks and the adapters' callbacks call view-model requests,
 * and LiveData observers then refresh the adapters and the "already counted" label. queryType,
 * pageType, curCatId and the customer id go into every request, so both lists always reflect the
 * same filter. Saving or clearing an entry, or an application-wide product-set event, reloads the
 * current category and recounts. The Next button's enabled state depends on the skip flag and on
 * the count.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.NewInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBNewInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerSecondBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import java.io.File

/**
 * 拜访客户第二步：库存盘点
 */
class VisitCustomerSecondFragment : BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerSecondBinding>(R.layout.fragment_visit_customer_second, true) {
    /**
     * Application-scope view model. Its productSetViewModel emissions trigger a recount and a
     * reload of the current category.
     */
    private val globalViewModel: GlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    private val mLeftAdapter: BClassifyLeftAdapter by lazy { BClassifyLeftAdapter() }
    /**
     * Nullable because it is only built in initRecycler when an activity is attached. Every use
     * goes through a safe call.
     */
    private var mRightAdapter: NewInventoryListAdapter? = null

    /**
     * 查询类型，取自选中按钮的 tag
     */
    private var queryType = "1"

    /**
     * Set by refreshRight. When true, the next SKU result scrolls the right list back to the top.
     * Reloads after a save or clear pass false, so the list keeps its position.
     */
    private var mIsInit = true

    /**
     * Stays true until the first category result that does not trigger the fallback. This keeps
     * the "no orders in 3 months" toast from showing on the automatic first load.
     */
    private var firstIn = true

    /**
     * Starts true and is overwritten by the skip-flag query. While false, refreshTag enables Next
     * only when the counted number is not "0".
     */
    private var mInventoryCheckSkip15Flag = true

    private var customerBean: VisitInfo? = null

    /**
     * A typeSource of 1 gives 1 xor 1 = 0. Any other value, or a null customerBean, gives 0 xor 1
     * = 1. The value is cached on first read, so it must not be read before onViewInit assigns
     * customerBean.
     */
    private val pageType by lazy { (if (customerBean?.typeSource == 1) 1 else 0) xor 1 }

    /**
     * 1 级 数据源
     */
    private var invCatList = mutableListOf<CategoryBean>();

    /**
     * 2 级 数据源
     */
    private var invInfoList = mutableListOf<NewInventoryBean>()

    /**
     * 当前分类 id
     */
    private var curCatId = ""

    /**
     * Filled by the photo callback set in initRecycler.
     */
    var cameraFile: File? = null
    /**
     * Kept so that recognizeCover can send a recognised photo path back to the dialog that asked
     * for it.
     */
    var mDisplayDialog: InventoryDialog.Builder? = null

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()

        // Must run before anything reads pageType, which caches its value from this field.
        customerBean = mRealVM.customerBean

        mBinding.tvTemporary.setOnClickListener { view ->
            if (!view.doubleClick()) {
                // Temporary saving only works inside SmallCustomerVisitRootActivity. Any other
                // host just shows a failure toast.
                activity?.let {
                    if (it is SmallCustomerVisitRootActivity) {
                        it.returnPage()
                    } else {
                        showToast("暂存失败，请退出重新拜访", false)
                    }
                }
            }
        }

        mBinding.tvLast.setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            }
            findNavController().navigateUp()
        }

        mBinding.tvNext.setOnClickListener { view ->
            if (!view.doubleClick()) {
                // Only openType 0 moves forward. The label check confirms this fragment is the
                // current destination, because navigating with an action the current destination
                // does not have throws.
                if (mRealVM.customerBean?.openType == 0) {
                    when {
                        getString(R.string.label_fragment_customer_second) == findNavController().currentDestination?.label -> {
                            findNavController().navigate(R.id.action_intention_cargo_to_feedback)
                        }
                    }
                }
            }
        }

        // initRecycler needs an attached activity to create the right adapter. Without one, both
        // list callbacks stay unset.
        diffJobView()
        initRecycler()
    }

    override fun onEvent() {
        super.onEvent()

        // Sets the initial queryType from tvAll's tag before the refreshLeft call at the end of
        // this method.
        setCheck(mBinding.tvAll)
        setUnCheck(mBinding.tv3month)

        globalViewModel.mInventoryCheckState.getProductSetViewModel().observe(this) {
            val customerId = customerBean?.customerId ?: ""
            mRealVM.querySkuInvTotalCount(pageType, customerId)
            refreshRight(false, curCatId)
        }

        /**
         * 显示 本次，已盘点 多少个产品
         */
        mRealVM.skuCountLiveData.observe(this) {
            refreshTag(it)
        }

        /**
         * 查询是否可跳过盘点
         */
        val customerId = customerBean?.customerId ?: ""
        // Only typeSource 0 asks whether counting may be skipped. The flag result (null counts as
        // false) enables or disables Next, and the other callback requests the count. Other
        // sources request the count directly.
        if (customerBean?.typeSource == 0) {
            mRealVM.inventoryCheckSkipFlag(
                customerId,
                pageType,
                {
                    mInventoryCheckSkip15Flag = it ?: false
                    mBinding.tvNext.isEnabled = mInventoryCheckSkip15Flag
                },
                {
                    mRealVM.querySkuInvTotalCount(pageType, customerBean?.customerId ?: "")
                }
            )
        } else {
            mRealVM.querySkuInvTotalCount(pageType, customerId)
        }

        /**
         * 搜索
         */
        mBinding.ivSearch.setOnClickListener {
            mBinding.ivSearch.requestFocus()

            activity?.let {
                SmallBNewInventorySearchActivity.start(
                    it,
                    "",
                    pageType,
                    customerBean?.customerId ?: "",
                )
            }
        }

        /**
         * 查询类型切换
         */
        mBinding.tvAll.setOnClickListener {
            setCheck(mBinding.tvAll)
            setUnCheck(mBinding.tv3month)

            // Clearing the right list first stops SKUs from the previous query type showing while
            // the new categories load.
            mRightAdapter?.setNewData(emptyList())
            refreshLeft()
        }

        mBinding.tv3month.setOnClickListener {
            setCheck(mBinding.tv3month)
            setUnCheck(mBinding.tvAll)

            mRightAdapter?.setNewData(emptyList())
            refreshLeft()
        }

        /**
         * 二级 - 接口查询
         */
        mRealVM.invInfoLiveData.observe(this) {
            // Ends any pull-to-refresh or load-more animation whichever request produced the
            // result.
            mBinding.srlView.finishRefresh()
            mBinding.srlView.finishLoadMore()

            // invInfoList is the same list given to the adapter's constructor, so it is refilled
            // in place rather than replaced.
            invInfoList.clear()
            invInfoList.addAll(it)

            mRightAdapter?.setNewData(invInfoList)
            if (mIsInit) {
                val lm = mBinding.recyclerInventory.layoutManager as LinearLayoutManager
                lm.scrollToPositionWithOffset(0, 0)
            }
        }
        /**
         * 一级 - 接口查询
         */
        mRealVM.invCategoryLiveDataLiveData.observe(this) {
            //结果为空且查询类型为 1 时，重置选中状态并重新请求
            if (it.isNullOrEmpty() && queryType == "1") {
                // The toast is skipped on the first load, when the fallback runs without any tap
                // from the user.
                if (!firstIn) {
                    showToast("您近3个月未下过订单哦~", false)
                }
                setCheck(mBinding.tvAll)
                setUnCheck(mBinding.tv3month)
                mRightAdapter?.setNewData(emptyList())
                refreshLeft()
            } else {
                // From here on, an empty 3-month result shows the toast.
                firstIn = false
                invCatList.clear()
                invCatList.addAll(it ?: emptyList())

                mLeftAdapter.setNewData(invCatList, true)

                // An empty list here means there is nothing to count at all for this customer.
                if (invCatList.isEmpty()) {
                    showToast("当前拜访的合伙人无可销品项，请先去后台分配可销后再进行盘点。", false)
                }
            }
        }

        /**
         * 触发执行
         */
        refreshLeft()
    }

    private fun initRecycler() {
        activity?.let {
            // Fires when a category is chosen. It hides the refresh header and the footer, and
            // stores the key in curCatId so later saves, clears and global events reload the same
            // category.
            mLeftAdapter.requestNextLevelCall = { initState, key, _ ->
                mBinding.srlView.refreshHeader?.view?.visibility = View.GONE

                mRightAdapter?.isHideFooterView(true) { "" }

                curCatId = key
                refreshRight(initState, key)
            }
            mBinding.recyclerCategory.apply {
                try {
                    mLeftAdapter.bindToRecyclerView(this)
                } catch (e: IllegalStateException) {
                    // If binding throws IllegalStateException, the adapter is assigned directly
                    // instead.
                    e.printStackTrace()
                    adapter = mLeftAdapter
                }
                layoutManager = LinearLayoutManager(it)
            }

            // The callback gets the entered counts (sku) and the product data (info). Both are
            // merged into one snapshot save, and on completion the current category is reloaded.
            mRightAdapter = NewInventoryListAdapter(it, invInfoList) { sku, info ->
                val customerId = customerBean?.customerId ?: ""
                mRealVM.saveInventorySnapshotInfo(
                    type = pageType,
                    customerId = customerId,
                    unit = info.singlePackUnit,
                    sku = info.sku,
                    skuName = info.skuName,
                    boxNum = sku.boxNum,
                    unitNum = sku.unitNum,
                    quantity = info.fullCaseNum,
                    skuImageUrl = info.skuImages,
                    checkYearMonth = sku.checkYearMonth ?: "",
                    skuDisplayImageUrls = sku.skuDisplayImageUrls
                ) {
                    refreshRight(false, curCatId)
                    mRealVM.querySkuInvTotalCount(pageType, customerId)
                }
            }.apply {
                onCleanCallback = { checkYearMonth, sku ->
                    val customerId = customerBean?.customerId ?: ""
                    // After clearing an entry, both the right list and the counted total must be
                    // refreshed, since the total drops.
                    mRealVM.clearInventorySnapshotInfo(checkYearMonth, sku, customerId, pageType) {
                        refreshRight(false, curCatId)

                        val customerId = customerBean?.customerId ?: ""

                        mRealVM.querySkuInvTotalCount(pageType, customerId)
                    }
                }
            }

            // Stores the dialog that asked for a photo. The taken file lands in cameraFile, and
            // recognizeCover later sends results back to that dialog.
            mRightAdapter?.displayCallback = { dialog ->
                mDisplayDialog = dialog
                ImageUtils.takePhoto(mActivity, 300) {
                    cameraFile = it
                }
            }
        }
        // If no activity was attached in initRecycler, mRightAdapter is still null here and the
        // list stays empty.
        mBinding.recyclerInventory.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mRightAdapter
        }
    }

    private fun diffJobView() {
    }

    /**
     * Shows "counted N products". For typeSource 0 with skipping not allowed, Next follows the
     * count: "0" disables it and "3" enables it. Otherwise the state set earlier is kept.
     */
    private fun refreshTag(num: String) {
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        mBinding.tvAlreadyAdd.text = "本次已盘点${num}个产品"
        if (customerBean?.typeSource == 0) {
            if (!mInventoryCheckSkip15Flag) {
                mBinding.tvNext.isEnabled = if (num == "0") false else true
            }
        }
    }

    /**
     * 请求左侧数据
     */
    private fun refreshLeft() {
        mRealVM.requestInventoryCategoryList(queryType, pageType, customerBean?.customerId ?: "")
    }

    /**
     * 请求右侧数据
     */
    private fun refreshRight(initState: Boolean, key: String) {
        // Stored before the request so the SKU observer knows whether to scroll to the top when
        // the result arrives.
        mIsInit = initState

        mRealVM.requestInventoryInfo(key, pageType, customerBean?.customerId ?: "", queryType)
    }

    /**
     * 选中查询类型
     */
    private fun setCheck(tv: TextView) {
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white. The chosen button's tag becomes the
        // queryType used by every later request.
        tv.setTextColor(-0x1)
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_296efa)
        queryType = tv.tag.toString()
    }

    /**
     * 未选中查询类型
     */
    private fun setUnCheck(tv: TextView) {
        tv.setTextColor(Color.parseColor("#98989A"))
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_e8f0fe)
    }

    fun recognizeCover(path: String) {
        // Does nothing when no photo dialog has been opened. Otherwise it passes the single path
        // as a one-element list.
        mDisplayDialog?.recognizeCover(arrayListOf(path))
    }
}
