/*
 * Opens a screen titled for changing the product group, for the member application id passed in
 * through start. onViewInit styles the status bar and wires the back button, then onEvent asks the
 * SmallPartnerManagerViewModel for that member's account detail. On success the result is stored
 * on the view model and handed to updateApplyAccountData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update

import android.app.Application
import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerMarkUpdateBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallPartnerMarkUpdateActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivityPartnerMarkUpdateBinding>(
        R.layout.activity_partner_mark_update
    ) {

    companion object {
        @JvmStatic
        fun start(context: Context, memberApplyId: String = "") {
            context.startActivity(Intent(context, SmallPartnerMarkUpdateActivity::class.java).apply {
                putExtra("memberApplyId", memberApplyId)
            })
        }
    }

    private val mMemberApplyId: String by lazy {
        // A missing extra becomes an empty string, so the detail query never receives null.
        intent.getStringExtra("memberApplyId") ?: ""
    }
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /**
     * 创建业务逻辑 ViewModel
     */
    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }

    /**
     * 初始化界面
     */
    override fun onViewInit() {
        super.onViewInit()
        // Gives a white status bar with dark icons and shifts the title bar below it.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.apply {
            tvTitle.text = "变更产品组"
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The bean is saved on the view model before updateApplyAccountData runs, so later readers
        // of mPartnerDetailBean see the loaded detail.
        mRealVM.queryMemberAccountDetail(memberApplyId = mMemberApplyId, success = {
            mRealVM.mPartnerDetailBean = it
            updateApplyAccountData(it)
        })
    }

    private fun updateApplyAccountData(partnerInfo: PartnerInfoBean?) {
        // A null detail returns at once without touching the screen.
        partnerInfo ?: return
        mRealVM.mApplyAccountBean
    }
}
