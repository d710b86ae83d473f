/*
 * Photo step of a customer visit: the user takes display and shelf-life photos, and their paths
 * are copied into the view model's shared visit params. On start it fills the photo component from
 * those params and requests the customer's SKU inventory quantity. A quantity of 0 shows the photo
 * tip and makes photo validation required before submit. Going back and submitting both copy the
 * paths first; submit then hands off to the host activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerArrangePhotoBusinessBdBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import java.io.File
import java.util.ArrayList

//客户铺货拍照
class VisitCustomerArrangePhotoBusinessBDFragment: BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerArrangePhotoBusinessBdBinding>(R.layout.fragment_visit_customer_arrange_photo_business_bd, initTitle = true) {

    /**
     * Set only by the inventory callback; true when the quantity is 0, so submit() must pass the
     * photo filter.
     */
    private var mIsTakePhoto = false
    /**
     * Holds the file from the latest takePhoto callback; both photo buttons write to it.
     */
    var cameraFile: File? = null
    /**
     * Read from the view model once, on first access; a later reassignment of mRealVM.mGeoInfo is
     * not seen here.
     */
    private val mGeoInfo: GeographicInformation? by lazy {
        mRealVM.mGeoInfo
    }

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()

        mBinding.tvLast.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Collect before navigateUp so the photos taken here stay in the shared params when
            // going back.
            collectData()
            findNavController().navigateUp()
        }


        mBinding.componentTake.initArrangeTakePhotoView({
            // The camera opens only when geo info has a non-empty province; otherwise a toast asks
            // for location permission.
            if (mGeoInfo != null && !mGeoInfo?.province.isNullOrEmpty()) {
                ImageUtils.takePhoto(mActivity as Activity, 107) {
                    cameraFile = it
                }
            }else {
                "需要开启定位权限，请去往设置授权".showToast()
            }
        }, {
            if (mGeoInfo != null && !mGeoInfo?.province.isNullOrEmpty()) {
                // Same as the first callback except the request code: 106 here, 107 above.
                ImageUtils.takePhoto(mActivity as Activity, 106) {
                    cameraFile = it
                }
            }else {
                "需要开启定位权限，请去往设置授权".showToast()
            }
        }) {
            // Third callback previews the tapped image, starting at index 0.
            LookBigImgActivity.start(requireActivity(), it, 0)
        }

        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            submit()
        }
    }

    override fun onEvent() {
        super.onEvent()

        val inputVisitInfoBean = mRealVM.mInputVisitInfoParams

        mBinding.componentTake.setAllView(inputVisitInfoBean)


        // An empty id is passed when customerBean is null.
        mRealVM.getSkuInventoryQuantity(mRealVM.customerBean?.customerId ?: "") {
            // For example, quantity 0 shows the tip and sets mIsTakePhoto; quantity 5 hides it,
            // and submit skips the filter.
            mBinding.componentTake.setPhotoTip(if (it == 0) View.VISIBLE else View.GONE)
            mIsTakePhoto = it == 0
        }
    }

    //收集数据
    private fun collectData() {
        val inputVisitInfoParams = mRealVM.mInputVisitInfoParams
        // Cleared before refilling so repeated calls do not duplicate paths.
        inputVisitInfoParams.displayImages.clear()
        mBinding.componentTake.getArrangeCoverPaths().forEach {
            inputVisitInfoParams.displayImages.add(it.img)
        }

        inputVisitInfoParams.productAgeImages.clear()
        mBinding.componentTake.getProductCoverPaths().forEach {
            inputVisitInfoParams.productAgeImages.add(it.img)
        }
    }


    private fun submit() {
        if (mIsTakePhoto) {
            // Nothing is collected or submitted unless the filter returns true.
            if (mBinding.componentTake.filterArrangeTakePhotoData()) {
                collectData()
                //提交数据
                (activity as BusinessBDCustomerVisitRootActivity).submitParams()
            }
        }else {
            collectData()
            //提交数据
            (activity as BusinessBDCustomerVisitRootActivity).submitParams()
        }
    }


    // 陈列拍照 图片识别
    fun recognizeArrangeCover(path: ArrayList<String>) {
        // Passes the paths straight to the component, which does the recognition.
        mBinding.componentTake.recognizeArrangeCover(path)
    }

    // 上架时效 图片识别
    fun recognizeProductCover(path: ArrayList<String>){
        mBinding.componentTake.recognizeProductCover(path)
    }
}
