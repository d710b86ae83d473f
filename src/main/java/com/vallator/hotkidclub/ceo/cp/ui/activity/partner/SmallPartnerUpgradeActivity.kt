/*
 * Entry screen for upgrading a customer to partner. The Next button is blocked with a toast when
 * the group-type flag passed to start is true; otherwise it opens the account-apply screen in
 * upgrade mode. Each time the screen resumes, it re-queries the customer's account-opening info
 * and shows a notice for status 1 or 3.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerUpgradeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 点击升级B端的入口
 */
class SmallPartnerUpgradeActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivityPartnerUpgradeBinding>(
        R.layout.activity_partner_upgrade
    ) {

    companion object {
        @JvmStatic
        fun start(context: Context, customerId: String, hasGroupType: Boolean) {
            context.startActivity(
                Intent(
                    context,
                    SmallPartnerUpgradeActivity::class.java
                ).apply {
                    putExtra("customerId", customerId)
                    putExtra("groupType", hasGroupType)
                }
            )
        }
    }

    private val mCustomerId by lazy {//C端会员id
        intent.getStringExtra("customerId") ?: ""
    }

    /**
     * A missing flag counts as false, which allows the upgrade.
     */
    private val mHasGroupType by lazy {
        intent.getBooleanExtra("groupType", false)
    }


    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        //沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "升级合伙人"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }

        // The flag is checked on every tap, so a flagged customer can never reach the apply screen
        // from here.
        val callback = fun(view: View) {
            if (view.doubleClick()) return
            if (mHasGroupType) {
                "当前客户不允许升级，建议前往合伙人管理模块重新建档".showToast()
                return
            }
            SmallPartnerAccountApplyActivity.startUpgrade(this, mCustomerId)
        }
        mBinding.tvNext.setOnClickListener(callback)
    }

    /**
     * Querying in onResume rather than once means the notice refreshes after the user returns from
     * the apply screen.
     */
    override fun onResume() {
        super.onResume()
        // The notice is hidden before each query so a notice from an earlier status does not
        // linger.
        mBinding.tvDesc.gone()
        mRealVM.queryCustomerOpenAccountInfo(mCustomerId) {
            // A null result or any status other than 1 or 3 leaves the notice hidden. Status 1
            // gets the pending-review text and 3 gets the rejection text.
            when (it?.reviewStatus ?: 0) {
                1 -> {
                    mBinding.tvDesc.visible()
                    mBinding.tvDesc.text = "当前已有审核中的升级记录，请勿重复提交！"
                }
                3 -> {
                    mBinding.tvDesc.visible()
                    mBinding.tvDesc.text = "您申请的升级记录被驳回，请去“合伙人管理”修改资料后重新提交!"
                }
                else -> Unit
            }
        }
    }
}
