/*
 * Shows a partner's visit summary, a question-mark hint and a visit list fragment, with shortcuts
 * from the title bar and the submit button to other screens. onViewInit wires the click handlers,
 * each ignoring clicks that doubleClick flags. onEvent then adds SmallPartnerVisitFragment into
 * the ll_list container and asks the view model for the summary. The summary callback fills the
 * four goal and achieved counts.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerVisitActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerVisitManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class PartnerVisitManagerActivity : BaseVMRepositoryMActivity<VisitCustomerRootViewModel,ActivityPartnerVisitManagerBinding>(R.layout.activity_partner_visit_manager){
    override fun getViewModel(app: Application)=VisitCustomerRootViewModel(app)

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "客户拜访"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.tvRight.text = "我的拜访"
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Opens SmallCustomerVisitActivity with 0, the same call the manager screen's popup
            // makes.
            SmallCustomerVisitActivity.start(this, 0)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Starts the container activity with a fixed type key.
            WantContainerNavActivity.start(this, "type_custmer_manager")
        }
        // Shows a toast whose template joins three literal lines with newlines.
        mBinding.imgQuestion.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            "${"客户类型说明："}\n${"批发：企业合伙人、建档客户（二批、经销商）"}\n${"终端：建档客户（终端）"}".showToast()
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            val starter = Intent(context, PartnerVisitManagerActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onEvent() {
        super.onEvent()
        initFragment()
        // The callback converts each summary count with toString before setting it. The view model
        // decides when and whether the callback runs.
        mRealVM.getCustomerVisitSummary {
            mBinding.tvWholesaleVisitGoals.text = it.wholesaleVisitGoals.toString()
            mBinding.tvWholesaleVisitAchieve.text = it.wholesaleVisitAchieve.toString()
            mBinding.tvTerminalVisitGoals.text = it.terminalVisitGoals.toString()
            mBinding.tvTerminalVisitAchieve.text = it.terminalVisitAchieve.toString()
        }
    }

    /**
     * Adds a new SmallPartnerVisitFragment to ll_list, unless ll_list already holds one, and
     * commits at once. Allowing state loss means no exception is thrown if the state is already
     * saved. onEvent is its only caller here.
     */
    private fun initFragment() {
        if (supportFragmentManager.findFragmentById(com.vallator.hotkidclub.ceo.R.id.ll_list) != null) return
        supportFragmentManager.beginTransaction().add(com.vallator.hotkidclub.ceo.R.id.ll_list,
            SmallPartnerVisitFragment.start()).commitNowAllowingStateLoss()
    }
}
