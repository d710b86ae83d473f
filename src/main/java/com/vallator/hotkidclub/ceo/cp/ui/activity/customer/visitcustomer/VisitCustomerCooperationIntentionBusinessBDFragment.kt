/*
 * Records in a customer visit whether the customer intends to cooperate, switching between a
 * cooperation panel (display and product photos) and a non-cooperation panel (reasons). Answers
 * are copied into the view model's mInputVisitInfoParams, which onEvent reads back to restore the
 * radio group and both panels. The next button checks for a choice, then either submits the whole
 * visit through the host activity (clientType 1) or moves on to the stock step. The last button
 * saves whatever is chosen, without validation, and navigates up.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerCooperationBusinessBdBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import android.app.Application
import java.io.File
import java.util.ArrayList

class VisitCustomerCooperationIntentionBusinessBDFragment :
    BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerCooperationBusinessBdBinding>(
        R.layout.fragment_visit_customer_cooperation_business_bd, true
    ) {

    private var customerBean: VisitInfo? = null

    /**
     * Read once on first use; if the view model later replaces mGeoInfo with another object, this
     * field keeps the first one.
     */
    private val geoInfo by lazy { mRealVM.mGeoInfo }

    override fun onViewInit() {
        super.onViewInit()
        customerBean = mRealVM.customerBean
        mBinding.tvLast.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // With nothing checked the result is -1, so nothing is saved, yet the screen still
            // navigates up.
            val cooperateInclination = getRgIntentionChecked()
            when (cooperateInclination) {
                1 -> collectData(cooperateInclination)
                0 -> collectNotData(cooperateInclination)
            }
            findNavController().navigateUp()
        }
        mBinding.componentNotCooperationView.apply {
            // The reason list is only filled when the view model already holds a customer bean.
            if (customerBean != null) {
                setAdapterSource(mRealVM.mInputVisitInfoParams.clientType)
            }
        }
        mBinding.componentCooperationView.apply {
            initArrangeTakePhotoView({
                // A photo is only taken once location info has a non-empty province; otherwise a
                // toast asks the user to grant location permission in settings.
                if (geoInfo == null || geoInfo?.province.isNullOrEmpty()) {
                    showToast("需要开启定位权限，请去往设置授权")
                } else {
                    // Request code 105 here and 104 in the next lambda let the two photo results
                    // be told apart.
                    ImageUtils.takePhoto(mActivity, 105) {
                        cameraFile = it
                    }
                }
            }, {
                if (geoInfo == null || geoInfo?.province.isNullOrEmpty()) {
                    showToast("需要开启定位权限，请去往设置授权")
                } else {
                    ImageUtils.takePhoto(mActivity, 104) {
                        cameraFile = it
                    }
                }
            }, {
                // The third lambda opens the tapped image full screen.
                LookBigImgActivity.start(requireActivity(), it, 0)
            })
        }
        // Switching only shows or hides a panel; values reach the params only when last or next is
        // pressed.
        mBinding.rgIntention.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radio_intention -> {
                    showCooperationView()
                }

                R.id.radio_not_intention -> {
                    showNotCooperationView()
                }
            }
        }

        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            val cooperateInclination = getRgIntentionChecked()
            when (cooperateInclination) {
                0, 1 -> {
                    // Potential customers end the visit on this screen, which is why the button
                    // label below reads as ending the visit for clientType 1.
                    if (mRealVM.mInputVisitInfoParams.clientType == 1) { //潜在客户
                        newCustomerStep(cooperateInclination)
                    } else {
                        oldCustomerStep(cooperateInclination)
                    }
                }

                else -> {
                    showToast("请选择下单意愿")
                }
            }
        }
        mBinding.tvNext.text =
            if (mRealVM.mInputVisitInfoParams.clientType == 1) "结束拜访" else "下一步"
    }

    override fun onEvent() {
        super.onEvent()
        val param = mRealVM.mInputVisitInfoParams
        mBinding.componentNotCooperationView.setAllView(param)
        mBinding.componentCooperationView.setAllView(param)
        // Clearing first makes the following check a real change, and the panels are also set
        // directly so they match even without the listener.
        mBinding.rgIntention.clearCheck()
        when (param.cooperateInclination) {
            0 -> {
                mBinding.rgIntention.check(R.id.radio_not_intention)
                showNotCooperationView()
            }

            1 -> {
                mBinding.rgIntention.check(R.id.radio_intention)
                showCooperationView()
            }

            else -> {
                mBinding.rgIntention.check(R.id.radio_not_intention)
                showNotCooperationView()
            }
        }

    }

    private fun showNotCooperationView() {
        mBinding.componentNotCooperationView.visible()
        mBinding.componentCooperationView.gone()
    }

    private fun showCooperationView() {
        mBinding.componentNotCooperationView.gone()
        mBinding.componentCooperationView.visible()
    }

    /**
     * Maps the radio group to 1 for intention, 0 for no intention and -1 when nothing is checked.
     */
    fun getRgIntentionChecked(): Int {
        return when (mBinding.rgIntention.checkedRadioButtonId) {
            R.id.radio_intention -> 1
            R.id.radio_not_intention -> 0
            else -> -1
        }
    }

    /**
     * Overwritten by each takePhoto callback, from either photo button.
     */
    var cameraFile: File? = null

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel =
        CustomerVisitInventoryViewModel(app)

    private fun collectNotData(cooperateInclination: Int) {
        val param = mRealVM.mInputVisitInfoParams
        param.cooperateInclination = cooperateInclination
        // Cleared before refilling so saving twice does not duplicate reasons.
        param.unwillingnessType.clear()
        mBinding.componentNotCooperationView.notIntentionBecause.forEach {
            param.unwillingnessType.add(it.skuName)
        }
        param.unwillingnessDesc = mBinding.componentNotCooperationView.intentionBecause
    }

    private fun collectData(cooperateInclination: Int) {
        val param = mRealVM.mInputVisitInfoParams
        param.cooperateInclination = cooperateInclination
        // Photos are copied only for clientType 1; for other customers just the inclination is
        // stored.
        if (param.clientType == 1) {
            param.displayImages.clear()
            mBinding.componentCooperationView.arrangeCoverPaths.forEach {
                param.displayImages.add(it.img)
            }
            param.productAgeImages.clear()
            mBinding.componentCooperationView.productCoverPaths.forEach {
                param.productAgeImages.add(it.img)
            }
        }
    }

    //新客拜访
    private fun newCustomerStep(cooperateInclination: Int) {
        when (cooperateInclination) {
            0 -> {
                // When the reason check fails, nothing is saved and the visit is not submitted.
                if (!mBinding.componentNotCooperationView.filterNotCooperationOrderData()) return
                collectNotData(cooperateInclination)
            }

            1 -> {
                collectData(cooperateInclination)
            }
        }
        (activity as BusinessBDCustomerVisitRootActivity).submitParams()
    }

    //老客拜访
    private fun oldCustomerStep(cooperateInclination: Int) {
        when (cooperateInclination) {
            0 -> {
                if (!mBinding.componentNotCooperationView.filterNotCooperationOrderData()) return
                collectNotData(cooperateInclination)
            }

            1 -> {
                collectData(cooperateInclination)
            }
        }
        // Navigates only while the current destination still carries this fragment's label, so a
        // destination that has already changed is not navigated from again.
        if (getString(R.string.label_fragment_customer_cooperation_intention) == findNavController().currentDestination?.label)
            findNavController().navigate(R.id.action_order_to_take_stock)
    }

    /**
     * Passes picked display photo paths on to the cooperation panel.
     */
    fun recognizeArrangeCover(path: ArrayList<String>) {
        mBinding.componentCooperationView.recognizeArrangeCover(path)
    }

    /**
     * Passes picked product photo paths on to the cooperation panel.
     */
    fun recognizeProductCover(path: ArrayList<String>) {
        mBinding.componentCooperationView.recognizeProductCover(path)
    }
}
