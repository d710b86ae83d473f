/*
 * Shows the data page for the partner chosen in the hosting activity. The partner is read from an
 * activity-scoped view model that both share. When the page's event hook runs, the partner's
 * memberKey goes to the customerInfo widget, which loads its data through a second view model. A
 * loading dialog is shown before the request and closed by the request's callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.partner

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.QueryWorkCustomerBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPartnerDataBinding
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class SmallPartnerDataFragment :
    BaseVMRepositoryMFragment<SmallPartnerManagerViewModel, FragmentSmallPartnerDataBinding>(
        R.layout.fragment_small_partner_data
    ) {

    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }

    /**
     * Resolved lazily on first use in onEvent, then passed to requestData for the widget to query
     * with.
     */
    private val mSubViewModel by lazy {
        getAppointViewModel(SmallWorkBenchSubViewModel::class.java)
    }

    // Shared with the hosting activity so the partner selected there is visible here
    private val mShareViewModel by activityViewModels<SmallPartnerManagerViewModel>()


    companion object{
        @JvmStatic
        fun newInstance():Fragment{
            return SmallPartnerDataFragment()
        }
    }

    override fun onEvent() {
        super.onEvent()
        showDialog()
        // The page type is set before requestData is called, so the widget already has it when the
        // request is built.
        mBinding.customerInfo.setPageType(3)
        // The safe cast gives null if the shared data is missing or is not a PartnerInfoBean, and
        // then no request is sent.
        val bean = mShareViewModel.shareData.value as? PartnerInfoBean
        if (bean != null) {
            log("SmallPartnerDataFragment-主动获取数据")
            // The query asks with queryType 1 for the shared partner's memberKey, and the trailing
            // lambda closes the dialog opened at the start of onEvent.
            mBinding.customerInfo.requestData(
                mSubViewModel, QueryWorkCustomerBean().apply {
                    queryType = 1
                    memberKey = bean.memberKey
                }
            ){
                dismissDialog()
            }
        }else{
            log("SmallPartnerDataFragment-主动获取数据为null")
            dismissDialog()
        }
    }



}
