/*
 * Drives the first step of a customer visit: it fills the customer header, lets the user
 * photograph the storefront, the interior and, for partners, a partner photo through two photo
 * components, and on Next copies those photos into the shared view model and navigates on. The
 * flow splits on `mRealVM.customerBean?.typeSource`. A value of 1 uses the customer header, and
 * `openType` picks which component is shown. Any other value uses the partner header and loads
 * inventory categories whose emptiness later changes the route. `mRealVM.mInputVisitInfoParams` is
 * both the source used to redisplay earlier photos in `onViewInit` and the target written on Next.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitCustomerToDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerFirstBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import java.io.File

/**
 * @description: 新增 门头，门店联系人照片
 */

class VisitCustomerFirstFragment :
    BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerFirstBinding>(
        R.layout.fragment_visit_customer_first, true
    ) {

    /**
     * Lazy, so it keeps whatever `mRealVM.mGeoInfo` held on first access; if that was null it
     * stays null for the fragment's life.
     */
    private val mGeoInfo by lazy { mRealVM.mGeoInfo }
    /**
     * Assigned by the `ImageUtils.takePhoto` callback of either photo component.
     */
    var cameraFile: File? = null
    /**
     * Maps typeSource 1 to 0 and anything else, including a null customer bean, to 1; it is sent
     * as the page type of the inventory category request.
     */
    private val pageType by lazy { if (mRealVM.customerBean?.typeSource == 1) 0 else 1 }

    /**
     * Filled by the category observer in `onEvent`; `filterPartnerData` checks whether it is empty
     * to choose between the display and stock pages.
     */
    private val mInvCatList = mutableListOf<CategoryBean>()

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        // Runs first so the correct header and photo component are chosen and prefilled from the
        // saved params before any listener can fire.
        diffJobView()
        mBinding.tvLast.gone()
        mBinding.topLayout.setOnClickListener {
            activity?.let {
                // Missing customer ids are passed as empty strings rather than skipping the
                // launch.
                VisitCustomerToDetailActivity.start(
                    it,
                    mRealVM.customerBean?.customerId ?: "",
                    mRealVM.customerBean?.id ?: ""
                )
            }
        }
        mBinding.componentInStore.lookBigImgCallback = {
            LookBigImgActivity.start(
                activity = requireActivity(),
                picPath = it,
                position = 0
            )
        }
        mBinding.componentInStore.photoCallback = {
            if (mGeoInfo?.province.isNullOrEmpty().not()) {
                ImageUtils.takePhoto(mActivity, it) {
                    cameraFile = it
                }
            } else {
                showToast("需要开启定位权限，请去往设置授权")
            }
        }
        mBinding.componentDistributors.lookBigImgCallback = {
            LookBigImgActivity.start(
                activity = requireActivity(),
                picPath = it,
                position = 0
            )
        }
        mBinding.componentDistributors.photoCallback = {
            if (mGeoInfo?.province.isNullOrEmpty().not()) {
                ImageUtils.takePhoto(mActivity, it) {
                    cameraFile = it
                }
            } else {
                showToast("位置信息获取失败，请去往设置授权")
            }
        }
        mBinding.tvNext.setOnClickListener {
            // When `doubleClick()` reports a repeated tap, the click is dropped so validation and
            // navigation run once.
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            // Routing: typeSource 1 with openType 0 goes to the intention check, openType 1 to the
            // in-store check, and any other openType does nothing; every other typeSource uses the
            // partner check.
            if (mRealVM.customerBean?.typeSource == 1) {

                when (mRealVM.customerBean?.openType ?: -1) {

                    0 -> {
                        filterIntentionData()
                    }

                    1 -> {
                        filterInStoreData()
                    }

                    else -> {

                    }
                }
            } else {

                filterPartnerData()

            }
        }
    }

    /**
     * May run more than once, so the header is refreshed and the category list reset each time.
     */
    override fun onEvent() {
        super.onEvent()
        initCustomerTopInfo()
        mInvCatList.clear()
        // Customer-type visits never use inventory categories, so no observer or request is set up
        // for them.
        if (mRealVM.customerBean?.typeSource == 1) {
            return
        }
        // Removing old observers first keeps repeated `onEvent` calls from stacking duplicate
        // observers on the same LiveData.
        mRealVM.invCategoryLiveDataLiveData.removeObservers(this)
        mRealVM.invCategoryLiveDataLiveData.observe(this) {
            mInvCatList.clear()
            // A null result is stored as an empty list, which later sends partners with stock
            // choice 1 to the display page.
            mInvCatList.addAll(it ?: emptyList())
        }
        mRealVM.requestInventoryCategoryList(
            "0",
            pageType,
            mRealVM.customerBean?.customerId ?: ""
        )
    }

    private fun initCustomerTopInfo() {
        // With a null customer bean the header is left exactly as the layout defines it.
        val customerBean: VisitInfo? = mRealVM.customerBean
        if (customerBean != null) {
            mBinding.storeName.text = customerBean.customerName
            mBinding.storeAddress.text = "${customerBean.detailAddress}"
            mBinding.tvPartJobStoreName.text = customerBean.customerName
            mBinding.tvJob.text = "${customerBean.partnerRole}"
            mBinding.tvAddress.text = customerBean.detailAddress
            mBinding.tvType.shapeDrawableBuilder.clearSolidGradientColors()
            // Open types 0 and 2 get a blue tag built from both labels; every other value, for
            // example 1, gets a gray tag with the fixed potential prefix before `customerType_2`.
            if (customerBean.openType == 0 || customerBean.openType == 2) {
                mBinding.tvType.text = customerBean.openType_2 + "-" + customerBean.customerType_2
                mBinding.tvType.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_ECF0FE
                    )
                ).intoBackground()
                mBinding.tvType.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_416FFC
                    )
                ).intoTextColor()
            } else {
                mBinding.tvType.text =
                    "潜在-" + customerBean.customerType_2
                mBinding.tvType.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.seller_color_bg_gray
                    )
                ).intoBackground()
                mBinding.tvType.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.order_detail_tip_gray
                    )
                ).intoTextColor()
            }
            // Both conditions are needed: isVisit must be the string "1" and intervalDays
            // positive, so intervalDays 5 shows "5天未拜访" while 0 hides the view.
            if ("1" == customerBean.isVisit && customerBean.intervalDays > 0) {
                mBinding.notVisitDays.text = customerBean.intervalDays.toString() + "天未拜访"
            } else {
                mBinding.notVisitDays.visibility = View.GONE
            }
        }
    }

    private fun diffJobView() {
        // typeSource 1 shows the customer header; any other value, including a null bean, shows
        // the partner header.
        if (mRealVM.customerBean?.typeSource == 1) {

            mBinding.topLayout.visible()
            mBinding.topPartJobLayout.gone()

            setCustomerVisitGraph(mRealVM.mInputVisitInfoParams)

        } else {

            mBinding.topLayout.gone()
            mBinding.topPartJobLayout.visible()

            setParentVisitGraph(mRealVM.mInputVisitInfoParams)

        }
    }

    /**
     * @desc: 识别门店门头 种类
     */
    private fun setCustomerVisitGraph(params: InputVisitInfoBean) {
        // openType 0 uses the distributor component with codes 101 and 103 and hides its partner
        // item; 1 uses the in-store component with codes 100 and 102; other values leave both
        // components untouched.
        when (mRealVM.customerBean?.openType ?: -1) {

            0 -> {
                mBinding.componentDistributors.recognizeCover(
                    arrayListOf(params.storeImageUrl ?: ""), 101
                )
                mBinding.componentDistributors.recognizeCover(
                    params.inStoreImageUrl ?: arrayListOf(), 103
                )
                mBinding.componentInStore.gone()
                mBinding.componentDistributors.visible()
                mBinding.componentDistributors.setItemPartnerVisibility(View.GONE)
            }

            1 -> {
                mBinding.componentInStore.recognizeCover(
                    arrayListOf(params.storeImageUrl ?: ""), 100
                )
                mBinding.componentInStore.recognizeCover(
                    params.inStoreImageUrl ?: arrayListOf(), 102
                )
                mBinding.componentInStore.visible()
                mBinding.componentDistributors.gone()
            }

            else -> {

            }
        }
    }

    /**
     * @desc: 识别门头 种类，回显图片
     */
    private fun setParentVisitGraph(params: InputVisitInfoBean) {
        // Partners reuse the distributor component and add a third group, code 107, for the
        // partner photo, so the partner item is made visible.
        mBinding.componentDistributors.recognizeCover(
            arrayListOf(params.storeImageUrl ?: ""), 101
        )
        mBinding.componentDistributors.recognizeCover(
            params.inStoreImageUrl ?: arrayListOf(), 103
        )
        mBinding.componentDistributors.recognizeCover(
            arrayListOf(params.partnerWithImages ?: ""), 107
        )
        mBinding.componentInStore.gone()
        mBinding.componentDistributors.visible()
        mBinding.componentDistributors.setItemPartnerVisibility(View.VISIBLE)
    }

    /**
     * @desc: 门店、门头、联系人拍摄信息
     */
    private fun filterInStoreData() {
        val params = mRealVM.mInputVisitInfoParams

        // Params are only written when the component's own validation returns true; otherwise
        // nothing changes and no navigation happens.
        if (mBinding.componentInStore.filterInStoreData()) {

            val rgTerminalChecked = mBinding.componentInStore.rgTerminalChecked
            // Only the first captured store cover is kept; none yields an empty string.
            params.storeImageUrl =
                mBinding.componentInStore.storeCoverPath.firstOrNull()?.img ?: ""
            // Cleared before refilling so returning to this step replaces the interior photos
            // instead of appending duplicates.
            params.inStoreImageUrl.clear()
            mBinding.componentInStore.inStoreCoverPaths.forEach {
                params.inStoreImageUrl.add(it.img)
            }
            params.storeItemsFlag = rgTerminalChecked
            // Navigation is skipped unless the current destination's label matches this fragment's
            // label, because navigating an action that the current destination does not own makes
            // the Navigation component throw.
            if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {
                //跳转至新门店合作意向
                findNavController().navigate(R.id.action_potential_to_cooperation_intention)
            }
        }
    }

    /**
     *
     * 门头，意向客户门店信息拍摄
     */
    private fun filterIntentionData() {

        val params = mRealVM.mInputVisitInfoParams

        if (mBinding.componentDistributors.filterIntentionData()) {

            val rgNotTerminalChecked = mBinding.componentDistributors.rgNotTerminalChecked
            params.storeImageUrl =
                mBinding.componentDistributors.storeNotTerminalCoverPath.firstOrNull()?.img ?: ""
            params.inStoreImageUrl.clear()
            mBinding.componentDistributors.inStoreNotTerminalCoverPaths.forEach {
                params.inStoreImageUrl.add(it.img)
            }

            params.storeItemsFlag = rgNotTerminalChecked
            // Choice 0 goes to the display page when `doActDisplayFlag` is set and to the
            // appearance check otherwise; choice 1 goes to category selection; any other value
            // stays on this page even though params were already written.
            when (rgNotTerminalChecked) {

                0 -> {
                    if (mRealVM.doActDisplayFlag) {
                        if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {
                            findNavController().navigate(R.id.action_intention_customer_to_cargo)
                        }
                    } else {
                        if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {

                            //跳转至 仪容仪表
                            findNavController().navigate(R.id.action_intention_customer_to_arrange_validation)
                        }
                    }
                }

                1 -> {
                    if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {
                        //跳转至 品类 选择
                        findNavController().navigate(R.id.action_intention_customer_to_take_stock)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * @desc: 门头 、联系人 拍摄信息
     */
    private fun filterPartnerData() {

        val params = mRealVM.mInputVisitInfoParams

        if (mBinding.componentDistributors.filterPartnerData()) {

            val rgNotTerminalChecked = mBinding.componentDistributors.rgNotTerminalChecked

            params.storeImageUrl = mBinding.componentDistributors.storeNotTerminalCoverPath
                .firstOrNull()?.img ?: ""

            params.inStoreImageUrl.clear()

            mBinding.componentDistributors.inStoreNotTerminalCoverPaths.forEach {
                params.inStoreImageUrl.add(it.img)
            }
            // Only the first partner photo is stored, as an empty string when none was taken.
            params.partnerWithImages = mBinding.componentDistributors.partnerCoverPaths.firstOrNull()?.img ?: ""
            params.storeItemsFlag = rgNotTerminalChecked

            // Choice 0 always goes to the display page; any other value besides 0 and 1 stays here
            // after the params are saved.
            when (rgNotTerminalChecked) {

                0 -> {
                    if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {

                        //跳转至  陈列活动
                        findNavController().navigate(R.id.action_partner_to_cargo)
                    }
                }

                1 -> {
                    // Only typeSource 0 with no loaded categories skips the stock page; any other
                    // typeSource, or a non-empty list, goes to stock entry.
                    if (mRealVM.customerBean?.typeSource == 0 && mInvCatList.isEmpty()) {
                        if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {

                            //跳转至  陈列活动
                            findNavController().navigate(R.id.action_partner_to_cargo)
                        }
                    } else {
                        if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {

                            //跳转至 下一步填写库存页
                            findNavController().navigate(R.id.action_partner_to_take_stock)
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * @desc:  details:  拍照识别 添加图片
     *  门店
     */
    fun recognizeCover(path: ArrayList<String>, picType: Int) {
        // Entry point for adding recognized photos to the in-store component; the picType code
        // selects the group, as in `setCustomerVisitGraph`.
        mBinding.componentInStore.recognizeCover(path, picType)
    }

    /**
     * @desc: details  门头   拍摄照片
     */
    fun recognizeNotTerminalCover(path: ArrayList<String>, picType: Int) {
        // Same as `recognizeCover` but targets the distributor component, which also holds the
        // partner photo group.
        mBinding.componentDistributors.recognizeCover(path, picType)
    }

}
