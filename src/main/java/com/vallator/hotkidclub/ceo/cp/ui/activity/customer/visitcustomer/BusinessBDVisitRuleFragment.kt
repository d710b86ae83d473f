/*
 * Shows the visit rules as HTML text. Until the query returns, an empty-data placeholder is shown
 * in place of llRoot. onEvent asks the view model for the rule using the member key, and the
 * callback swaps the placeholder for the content.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitRuleBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import android.widget.ImageView
import android.widget.TextView

class BusinessBDVisitRuleFragment: BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitRuleBinding>(
    R.layout.fragment_visit_rule,true) {
    companion object{
        fun start(): Fragment {
            return BusinessBDVisitRuleFragment()
        }
    }
    override fun getViewModel(app: Application): VisitCustomerRootViewModel {
       return VisitCustomerRootViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.llRoot.gone()
        // The placeholder stays if the callback never runs.
        mBinding.emptyView.visible()
        mBinding.emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        mBinding.emptyView.findViewById<TextView>(R.id.text).text = "暂无数据"
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.queryCustomerVisitRule(LocalUserInfoManager.getMemberKey()){
            mBinding.emptyView.gone()
            mBinding.llRoot.visible()
            // A null result still replaces the placeholder, but with empty text. Legacy mode
            // separates block elements with blank lines.
            mBinding.tvDetail.text = HtmlCompat.fromHtml(it ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
