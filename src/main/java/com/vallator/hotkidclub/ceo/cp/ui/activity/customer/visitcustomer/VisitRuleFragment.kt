/*
 * Shows the customer visit rule text for the current member as HTML. It starts in an empty
 * placeholder state and switches to the content when the view model's rule query calls back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitRuleBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * 巡访规则
 */
class VisitRuleFragment : BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitRuleBinding>(R.layout.fragment_visit_rule, true) {

    companion object {
        fun start(): Fragment {
            return VisitRuleFragment()
        }
    }


    /**
     * Starts in the empty state so nothing shows before the query returns. The placeholder image
     * and text are set by id inside the included empty view.
     */
    override fun onViewInit() {
        super.onViewInit()
        mBinding.llRoot.gone()
        mBinding.emptyView.visible()
        mBinding.emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_withdraw_empty)
        mBinding.emptyView.findViewById<TextView>(R.id.text).text = "暂无数据"
    }

    override fun onEvent() {
        super.onEvent()
        // This callback is the only place that reveals llRoot, so if it never fires the empty view
        // stays. A null rule is rendered as empty HTML instead of failing.
        mRealVM.queryCustomerVisitRule(LocalUserInfoManager.getMemberKey()) {
            mBinding.emptyView.gone()
            mBinding.llRoot.visible()

            mBinding.tvDetail.text = HtmlCompat.fromHtml(it ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun getViewModel(app: Application): VisitCustomerRootViewModel = VisitCustomerRootViewModel(app)

}
