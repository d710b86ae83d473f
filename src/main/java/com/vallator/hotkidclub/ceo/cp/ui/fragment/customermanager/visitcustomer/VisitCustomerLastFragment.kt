/*
 * Final step of the customer visit flow. It shows and edits the cooperation intention and the
 * product feedback held in the view model's mInputVisitInfoParams, and writes the form back into
 * that object before leaving the page. onEvent fills the radio group and the text box from the
 * same object, so values saved by the back button come back when the page is shown again. The next
 * button needs an intention to be chosen, then hands the submit off to the hosting
 * CustomerVisitRootActivity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application

import androidx.navigation.fragment.findNavController

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.CustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerLastBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class VisitCustomerLastFragment : BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerLastBinding>(R.layout.fragment_visit_customer_last, true) {
    private var customerBean: VisitInfo? = null
    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        customerBean = mRealVM.customerBean
        diffJobView()
        mBinding.apply {
            tvLast.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                // Back saves the form even when no radio is checked, so the intention is stored as
                // -1 and can be restored later.
                collectData(getRgIntentionChecked())
                findNavController().navigateUp()
            }
            tvNext.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                val rgIntentionChecked = getRgIntentionChecked()
                // Submitting needs an intention. With none chosen, a toast is shown and nothing is
                // saved or submitted.
                if (rgIntentionChecked == -1) {
                    "请选择合作意愿".showToast()
                    return@setOnClickListener
                }
                if (filterData()) {
                    // The answers are written first so submitParams sees them. The cast requires
                    // the host activity to be CustomerVisitRootActivity.
                    collectData(rgIntentionChecked)
                    (activity as CustomerVisitRootActivity).submitParams()
                }
            }
        }
    }

    // 1 = yes, 0 = no, -1 = nothing selected
    private fun getRgIntentionChecked(): Int {
        return when (mBinding.rgIntention.checkedRadioButtonId) {
            R.id.radio_yes -> 1
            R.id.radio_no -> 0
            else -> -1
        }
    }

    private fun getProductRemark(): String {
        return mBinding.editProductBack.getText()
    }

    private fun filterData(): Boolean {
        if (getRgIntentionChecked() == -1) {
            "请选择合作意愿".showToast()
            return false;
        }
        return true
    }

    /**
     * Mutates the view model's params object in place, so any later reader of
     * mInputVisitInfoParams sees these values.
     */
    private fun collectData(rgIntentionChecked: Int) {
        val inputVisitInfoBean = mRealVM.mInputVisitInfoParams
        inputVisitInfoBean.apply {
            cooperateInclination = rgIntentionChecked
            productFeedback = getProductRemark()
        }
    }

    override fun onEvent() {
        super.onEvent()
        setAllView()
    }

    private fun setAllView() {
        val inputVisitInfoParams = mRealVM.mInputVisitInfoParams
        inputVisitInfoParams.apply {
            // This is the inverse of getRgIntentionChecked. 1 and 0 check the matching radio, and
            // any other value, including the saved -1, clears the group.
            when (cooperateInclination) {
                1 -> mBinding.rgIntention.check(R.id.radio_yes)
                0 -> mBinding.rgIntention.check(R.id.radio_no)
                else -> mBinding.rgIntention.clearCheck()
            }
            // A null feedback is shown as an empty box.
            mBinding.editProductBack.setText(productFeedback ?: "")
        }
    }

    private fun diffJobView() {}
}
