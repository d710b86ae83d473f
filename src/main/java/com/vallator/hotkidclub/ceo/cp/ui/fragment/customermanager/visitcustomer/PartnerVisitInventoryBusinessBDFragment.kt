/*
 * Drives the stock-taking screen for one partner: categories on the left, that category's SKU
 * inventory rows on the right, and a tab switching between all products and the last three months.
 * On start it first clears snapshot data. It then selects the three-month tab and requests
 * categories. Category results fill the left adapter, whose selection callback requests the
 * right-hand rows. Row saves and clears re-query the current category. The fields queryType,
 * curCatId and mIsInit are shared by every request path. Back presses go through an exit dialog,
 * and submitting saves, updates global check state and closes the activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.NewInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBNewInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitCustomerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentPartnerVisitInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import java.io.File

/**
 * BD端 盘点页面
 **/
class PartnerVisitInventoryBusinessBDFragment :
    BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentPartnerVisitInventoryBinding>(
        R.layout.fragment_partner_visit_inventory
    ) {

    /**
     * Header shown by the pull-down gesture on srlView; pulling down steps to the previous
     * category instead of reloading.
     */
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(context) }

    /**
     * Application-scoped view model: submit updates its mInventoryCheckState, and onEvent observes
     * its productSetViewModel.
     */
    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    private val mLeftAdapter by lazy { BClassifyLeftAdapter() }

    /**
     * Stays null if initRecycler runs without an activity, so every use goes through a safe call.
     */
    private var mRightAdapter: NewInventoryListAdapter? = null//右侧

    private var invCatList: MutableList<CategoryBean> = mutableListOf()
    /**
     * The same list instance is handed to the right adapter at construction and later cleared and
     * refilled in place.
     */
    private var invInfoList: MutableList<NewInventoryBean> = mutableListOf()

    /**
     * Falls back to an empty string when the argument is missing, and is sent with every view
     * model request.
     */
    private val partnerMemberKey: String by lazy {
        arguments?.getString("partnerMemberKey") ?: ""
    }
    /**
     * Type code passed to every inventory request and to the search activity.
     */
    private val TYPE_PARTNER = 1
    /**
     * Code of the category last selected on the left; empty until the first selection, and reused
     * to reload the right side after a save or clear.
     */
    private var curCatId = ""
    /**
     * Set by refreshRight; when true, the next inventory result scrolls the right list back to the
     * top.
     */
    private var mIsInit = true


    /**
     * Suppresses the "no orders in 3 months" toast for the first empty result; cleared once any
     * category list is shown.
     */
    private var firstIn = true

    /**
     * Sent with both the category and the inventory requests; changed only through setCheckData.
     */
    private var queryType = "1" // 0 - 全部，1 - 近三个月

    private val mTitles = arrayOf("全部", "近三个月")
    private val mTitleEntity: ArrayList<CustomTabEntity> = ArrayList()

    var cameraFile: File? = null

    companion object {
        /**
         * The key stored in arguments here is read lazily by partnerMemberKey.
         */
        fun newInstance(partnerMemberKey: String) =
            PartnerVisitInventoryBusinessBDFragment().apply {
                arguments = Bundle().apply {
                    putString("partnerMemberKey", partnerMemberKey)
                }
            }
    }

    private fun initToolBar() {
        // The status bar has dark icons on white, and the title bar is offset below it.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.apply {
            tvTitle.text = "库存盘点"
            ivBack.setOnClickListener {
                // Ignores rapid repeated taps, so only one exit dialog opens.
                if (it.doubleClick()) return@setOnClickListener
                it.requestFocus()
                returnPage()
            }
            tvRight.apply {
                visibility = View.GONE
                text = "库存数量"
                setOnClickListener {
                    it.requestFocus()
                    activity?.let {
                        VisitCustomerInfoActivity.start(it)
                    }
                }
            }
        }
        // setCompoundDrawables draws only drawables whose bounds are already set, so bounds are
        // assigned here first.
        val drawable = activity?.getDrawable(R.drawable.icon_question_white)?.apply {
            setBounds(0, 0, intrinsicWidth, minimumHeight)
        }
        mBinding.constraintTitleBar.tvRight.apply {
            compoundDrawablePadding = 5
            setCompoundDrawables(drawable, null, null, null)
        }
    }

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initTabLayout()
        initRecycler()

        mBinding.rlSearch.setOnClickListener {
            it.requestFocus()
            activity?.run {
                SmallBNewInventorySearchActivity.start(
                    this,
                    "",
                    TYPE_PARTNER,
                    partnerMemberKey
                )
            }
        }

        mBinding.submitInfo.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            it.requestFocus()
            // Submitting is refused while the left category list has no data.
            if (mLeftAdapter.data.isNullOrEmpty()) {
                "暂无数据".showToast()
                return@setOnClickListener
            }
            mRealVM.saveInventoryCheckInfo(partnerMemberKey) {
                globalViewModel.mInventoryCheckState.updateInventoryCheckState()
                delay(500) {
                    mActivity.finish()
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onEvent() {
        super.onEvent()
        // Routes the system back press through the same confirmation dialog; it is tied to this
        // fragment's lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnPage()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)


        // Whenever the global product set emits, the inventoried total is recounted and the
        // current category reloaded without scrolling.
        globalViewModel.mInventoryCheckState.getProductSetViewModel().observe(this) {
            mRealVM.querySkuInvTotalCount(TYPE_PARTNER, partnerMemberKey)
            refreshRight(false, curCatId)
        }

        mRealVM.skuCountLiveData.observe(this) {
            refreshTag(it)
        }

        mRealVM.invInfoLiveData.observe(this) { data ->
            mBinding.srlView.finishRefresh()
            mBinding.srlView.finishLoadMore()
            invInfoList.clear()
            invInfoList.addAll(data)
            mRightAdapter?.setNewData(invInfoList)

            // The right list is reset to the top only for loads requested with isInit true.
            if (mIsInit) {
                (mBinding.recyclerInventory.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0,
                    0
                )
            }
        }

        mRealVM.invCategoryLiveDataLiveData.observe(this) {
            // An empty result under the three-month filter switches to the "all" tab and reloads
            // with queryType "0". For example, empty with "1" falls into the else branch. The
            // reload with "0" then takes this branch even if empty, so the switch cannot loop.
            if (!it.isNullOrEmpty() || queryType != "1") {
                firstIn = false
                invCatList.clear()
                invCatList.addAll(it ?: emptyList())

                mLeftAdapter.setResetCode()
                mLeftAdapter.setNewData(invCatList, true)
            } else {
                //近三个月没有数据时，显示全部
                if (!firstIn) {
                    "您近3个月未下过订单哦~".showToast()
                }
                mBinding.tlTab.currentTab = 0
                setCheckData("0")
            }
        }

        mRealVM.clearInventorySnapshotInfo(
            "",
            "",
            partnerMemberKey,
            TYPE_PARTNER
        ) {
            mBinding.tlTab.currentTab = 1
            setCheckData("1")
            mRealVM.querySkuInvTotalCount(TYPE_PARTNER, partnerMemberKey)
        }

    }

    private fun initTabLayout() {
        // Tab positions 0 and 1 map to the queryType strings "0" and "1".
        mTitleEntity.clear()
        for (title in mTitles) {
            mTitleEntity += TabEntity(title, 0, 0)
        }
        val rvTabLayout = mBinding.tlTab
        rvTabLayout.setTabData(mTitleEntity)
        rvTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        setCheckData("0")
                    }
                    1 -> {
                        setCheckData("1")
                    }
                }
            }

            // Tapping the already selected tab does nothing, so it triggers no reload.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun initRecycler() {
        activity?.let { activity ->

            mLeftAdapter.requestNextLevelCall = { selectNext, code, _ ->
                mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
                mRightAdapter?.isHideFooterView(mLeftAdapter.currentIndex >= mLeftAdapter.itemCount - 1) {
                    mLeftAdapter.data.safeGet(mLeftAdapter.currentIndex + 1)?.displayName ?: ""
                }
                curCatId = code
                refreshRight(selectNext, code)
            }
            mBinding.recyclerCategory.apply {
                adapter = mLeftAdapter
                layoutManager = LinearLayoutManager(activity)
            }


            // Saves one row's counts together with the product fields; a null checkYearMonth is
            // sent as "", and the current category and the count are reloaded after the save.
            mRightAdapter = NewInventoryListAdapter(activity, invInfoList) { sku, data ->
                mRealVM.saveInventorySnapshotInfo(
                    TYPE_PARTNER,
                    partnerMemberKey,
                    data.singlePackUnit,
                    data.sku,
                    data.skuName,
                    sku.boxNum,
                    sku.unitNum,
                    data.fullCaseNum,
                    data.skuImages,
                    sku.checkYearMonth ?: "",
                    sku.skuDisplayImageUrls
                ) {
                    refreshRight(false, curCatId)
                    mRealVM.querySkuInvTotalCount(TYPE_PARTNER, partnerMemberKey)
                }
            }.apply {
                // Clears one month/SKU snapshot, then reloads the current category.
                onCleanCallback = { yearMonth, sku ->
                    mRealVM.clearInventorySnapshotInfo(
                        yearMonth,
                        sku,
                        partnerMemberKey,
                        TYPE_PARTNER
                    ) {
                        refreshRight(false, curCatId)
                    }
                }
            }

            // Keeps the dialog so that recognizeCover can later pass it the image path; takePhoto
            // stores the file it creates in cameraFile.
            mRightAdapter?.displayCallback = { dialog ->
                mDisplayDialog = dialog
                ImageUtils.takePhoto(mActivity, 300) {
                    cameraFile = it
                }
            }


        }
        mBinding.recyclerInventory.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mRightAdapter
        }

        // Pull-down ends the refresh at once and selects the previous category. At currentIndex 0
        // the index is -1, so nothing changes. If that row's view is not laid out,
        // findViewByPosition returns null and no switch happens.
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            val index = mLeftAdapter.currentIndex - 1
            if (index >= 0) {
                val itemCount =
                    mBinding.recyclerCategory.layoutManager?.findViewByPosition(index) ?: return@addHeaderAndFooterListener
                mLeftAdapter.autoNextClassifyInfo(index, itemCount)
            }
        }) {
            // Pull-up selects the next category; on the last one it only ends the load-more.
            val index = mLeftAdapter.currentIndex + 1
            if (index >= mLeftAdapter.itemCount) {
                mBinding.srlView.finishLoadMore()
                return@addHeaderAndFooterListener
            }
            val itemCount = mBinding.recyclerCategory.layoutManager?.findViewByPosition(index) ?: run {
                mBinding.srlView.finishLoadMore()
                return@addHeaderAndFooterListener
            }
            mLeftAdapter.autoNextClassifyInfo(index, itemCount)
        }
    }

    /**
     * "直接退出" leaves without saving, and "暂存盘点" temporarily stores the data before leaving. With
     * inActivity true, callBack runs instead of finishing; calls in this file use the default.
     */
    private fun returnPage(inActivity: Boolean = false, callBack: (() -> Unit)? = null) {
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
                    mActivity.finish()
                }
            }
            .setCancelText("暂存盘点")
            .setOnCancelClick {
                mRealVM.temporaryInventoryCheckData(
                    TYPE_PARTNER,
                    partnerMemberKey
                ) {
                    if (inActivity) {
                        callBack?.invoke()
                    } else {
                        mActivity.finish()
                    }
                }
            }.show()
    }

    private fun refreshTag(num: String) {
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        // Shows the count of products inventoried in this session.
        mBinding.tvAlreadyAdd.text = "*本次已盘点${num}个产品"
    }

    private fun refreshLeft() {
        mRealVM.requestInventoryCategoryList(queryType, TYPE_PARTNER, partnerMemberKey)
    }

    /**
     * Stores isInit for the scroll decision in the inventory observer, then requests rows for
     * catKey under the current queryType.
     */
    private fun refreshRight(isInit: Boolean, catKey: String) {
        mIsInit = isInit
        mRealVM.requestInventoryInfo(catKey, TYPE_PARTNER, partnerMemberKey, queryType)
    }

    private fun setCheckData(tagIndex: String) {
        queryType = tagIndex
        // Empties the right list at once, so rows from the previous filter are not shown while the
        // category list reloads.
        mRightAdapter?.setNewData(emptyList())
        refreshLeft()
    }


    private var mDisplayDialog: InventoryDialog.Builder? = null
    /**
     * Forwards the photo path to the dialog kept by the display callback; does nothing if no
     * dialog was opened.
     */
    fun recognizeCover(path: String) {
        mDisplayDialog?.recognizeCover(mutableListOf(path))
    }


}
