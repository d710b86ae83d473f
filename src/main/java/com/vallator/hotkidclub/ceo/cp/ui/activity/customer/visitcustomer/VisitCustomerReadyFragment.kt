/*
 * Fragment that shows a visited customer's header card and, for customers whose typeSource is 1, a
 * store-photo component prefilled from the view model's visit params. Tapping next validates that
 * component, writes its checked type and image paths back into mRealVM.mInputVisitInfoParams and
 * navigates onward. For other customers it instead requests inventory categories and mirrors them
 * into a local list through LiveData. onViewInit sets up the views and listeners, while onEvent
 * fills the header and starts the category request; all customer data is read from
 * mRealVM.customerBean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerReadyBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import java.io.File

class VisitCustomerReadyFragment : BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerReadyBinding>(
    R.layout.fragment_visit_customer_ready,
    true,
) {

    /**
     * 客户定位信息
     */
    private val mGeoInfo: GeographicInformation? by lazy {
        // Read once on first access, so a new object later assigned to mRealVM.mGeoInfo is not
        // seen here.
        mRealVM.mGeoInfo
    }

    /**
     * 0 when typeSource is 1, otherwise 1, including when customerBean is null; passed as the
     * second argument of requestInventoryCategoryList.
     */
    private val pageType by lazy {
        if (mRealVM.customerBean?.typeSource == 1)
        0 else 1
    }


    /**
     * Set from the ImageUtils.takePhoto callback once a photo file is produced.
     */
    var cameraFile: File? = null

    /*记录盘点库存品类数据*/
    private val mInvCatList = ArrayList<CategoryBean>()


    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        // Runs before the listeners are attached, so the photo component is already prefilled and
        // visible for typeSource 1 customers.
        diffJobView()
        mBinding.tvLast.gone()
        mBinding.topLayout.setOnClickListener {
            activity?.let {
                VisitCustomerToDetailActivity.start(
                    it,
                    mRealVM.customerBean?.customerId ?: "",
                    mRealVM.customerBean?.id ?: ""
                )
            }
        }

        mBinding.componentInStore.apply {
            setLookBigImgCallback {
                LookBigImgActivity.start(requireActivity(), it, 0)
            }
            setPhotoCallback { picType ->
                if (mGeoInfo == null || mGeoInfo?.province.isNullOrEmpty()) {
                    showToast("需要开启定位权限，请去往设置授权")
                    return@setPhotoCallback
                }
                ImageUtils.takePhoto(mActivity, picType) {
                    cameraFile = it
                }
            }
        }

        mBinding.tvNext.setOnClickListener {
            // doubleClick filters rapid repeat taps; validation and navigation only run for
            // typeSource 1 customers.
            if (!it.doubleClick()) {
                if (mRealVM.customerBean?.typeSource == 1) {
                    filterCustomerTypeData()
                    return@setOnClickListener
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        initCustomerTopInfo()
        // Cleared before the early return, so categories left from an earlier onEvent call do not
        // linger.
        mInvCatList.clear()
        if (mRealVM.customerBean?.typeSource == 1) {
            //不需要获取品类信息
            return
        }
        // Drops the previous observer first, so repeated onEvent calls do not stack observers on
        // the same LiveData.
        mRealVM.invCategoryLiveDataLiveData.removeObservers(this)
        mRealVM.invCategoryLiveDataLiveData.observe(this) {
            mInvCatList.clear()
            // A null emission is stored as an empty list.
            mInvCatList.addAll(it ?: emptyList())
        }

        //请求数据
        mRealVM.requestInventoryCategoryList("0", pageType, mRealVM.customerBean?.customerId ?: "")
    }

    /**
     * 初始化客户信息顶部
     */
    private fun initCustomerTopInfo() {
        mRealVM.customerBean?.run {
            mBinding.storeName.text = customerName

            mBinding.storeAddress.text = "$detailAddress"
            // Existing gradient colours are cleared so the solid colour set below takes effect.
            mBinding.tvType.shapeDrawableBuilder.clearSolidGradientColors()
            // For example, openType 1 shows a gray "潜在-" label with customerType_2, while 0 or 2
            // shows openType_2 in blue.
            if (openType != 0 && openType != 2) {
                mBinding.tvType.text =
                    "潜在-${customerType_2}"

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
            } else {
                mBinding.tvType.text = "${openType_2}-${customerType_2}"
                mBinding.tvType.shapeDrawableBuilder
                    .setSolidColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_ECF0FE
                        )
                    ).intoBackground()
                mBinding.tvType.textColorBuilder.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_416FFC)
                ).intoTextColor()
            }

            // The count shows only when isVisit is the string "1" and intervalDays is positive,
            // e.g. 3 gives "3天未拜访"; otherwise the view is hidden and is never made visible again
            // here.
            if ("1" == isVisit && intervalDays > 0) {
                mBinding.notVisitDays.text = "$intervalDays" + "天未拜访"
            } else {
                mBinding.notVisitDays.visibility = View.GONE
            }
        }

    }


    private fun diffJobView() {

        if (mRealVM.customerBean?.typeSource == 1) {
            mBinding.topLayout.visible()
            setCustomerVisitGraph(mRealVM.mInputVisitInfoParams)
        }
    }

    private fun setCustomerVisitGraph(params: InputVisitInfoBean) {
        // 100：门头照，102：店内照
        mBinding.componentInStore.recognizeCover(arrayListOf(params.storeImageUrl ?: ""), 100)
        mBinding.componentInStore.recognizeCover(params.inStoreImageUrl ?: arrayListOf(), 102)
        mBinding.componentInStore.visible()
    }

    /**
     * 填写潜在客户信息验证
     */
    private fun filterCustomerTypeData() {
        // The view model's params object is changed in place, so later screens read these values
        // from it.
        val bu = mRealVM.mInputVisitInfoParams
        // If the component's validation fails, nothing is written and no navigation happens.
        if (mBinding.componentInStore.filterInStoreData()) {
            bu.clientType = mBinding.componentInStore.rgCustomerChecked
            // Only the first store cover is kept, or an empty string when there is none.
            bu.storeImageUrl = mBinding.componentInStore.storeCoverPath.firstOrNull()?.img ?: ""
            // Cleared first so repeated taps do not append duplicate in-store paths.
            bu.inStoreImageUrl.clear()
            mBinding.componentInStore.inStoreCoverPaths.forEach {
                bu.inStoreImageUrl.add(it.img)
            }
            // Navigates only while the current destination's label matches this string, so the
            // action is not fired from another destination.
            if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {
                findNavController().navigate(R.id.action_potential_to_cooperation_order)
            }

        }
    }

    /**
     * Lets callers outside the fragment pass image paths and a picture type straight to the photo
     * component.
     */
    fun recognizeCover(path:ArrayList<String>,picType:Int){
        mBinding.componentInStore.recognizeCover(path, picType)
    }
}
