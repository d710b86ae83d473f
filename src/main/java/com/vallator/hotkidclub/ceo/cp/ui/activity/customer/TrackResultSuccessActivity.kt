/*
 * Shown after an on-site visit is submitted with a pending-archive result. It offers two ways to
 * continue for the same clue and allocation, both read from Intent extras. "Next" opens a bottom
 * dialog to choose an archive type, which launches either the partner account application or the
 * customer container screen. "Chain info" opens a dialog that collects a phone number and code and
 * links the clue to an existing customer through `mRealVM.associateCustomer`. On a successful link
 * it returns to the exhibition list and finishes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition.SmallExhibitionListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerAccountApplyActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ChainInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExhibitionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTrackResultSuccessBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class TrackResultSuccessActivity :
    BaseVMRepositoryMActivity<SmallExhibitionViewModel, ActivityTrackResultSuccessBinding>(R.layout.activity_track_result_success) {

    /**
     * Filled by `start` from `TrackResultActivity`; a missing extra becomes "".
     */
    private val mClueId: String by lazy {
        intent.getStringExtra("clueId") ?: ""
    }

    private val mAllocationId: String by lazy {
        intent.getStringExtra("allocationId") ?: ""
    }

    /**
     * The list order fixes the dialog's indices: index 0 is the partner type with code "2", and
     * index 1 is the customer type with code "1".
     */
    private val mList: MutableList<SelectCommonBean> by lazy {
        arrayListOf(
            SelectCommonBean("合伙人（经销商）类型", "2"),
            SelectCommonBean("客户（终端）类型", "1"),
        )
    }

    /**
     * Built once on first tap and reused afterwards. The callback receives the selected indices,
     * and `it[0]` indexes `mList`; for example, index 1 gives code "1" and opens the customer
     * container. This activity stays open in either case.
     */
    private val mNextDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this) {
            when (mList[it[0]].code) {
                "1" -> {
                    SmallBCustomerContainerActivity.start(mActivity,true)
                }
                "2" -> {
                    SmallPartnerAccountApplyActivity.start(mActivity, trackTig = true)
                }
            }
        }.setData(this.mList).setTitle("请选择建档类型")
    }

    override fun getViewModel(app: Application): SmallExhibitionViewModel {
        return SmallExhibitionViewModel(app)
    }

    fun initToolBar() {
        ImmersionBar.with(this)
            //状态栏字体是深色，不写默认为亮色
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "跟进结果提交成功"

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()

        initToolBar()

        with(mBinding) {
            tvNext.setOnClickListener {
                // When `doubleClick()` reports true the tap is ignored, so the dialog is not
                // shown.
                if (it.doubleClick()) return@setOnClickListener

                mNextDialog.show()
            }
            tvChainInfo.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener

                // A new dialog is built on every tap. Its callback passes the entered phone and
                // the chosen code to `associateCustomer` as `memberMobile` and `archiveType`.
                // Errors show the message the view model supplies, and success returns to the list
                // and closes this screen.
                ChainInfoDialog.Builder(mActivity)
                    .setCallback { phone, code ->
                        mRealVM.associateCustomer(
                            clueId = mClueId,
                            allocationId = mAllocationId,
                            archiveType = code,
                            memberMobile = phone,
                            errorCallback = {
                                showToast(it)
                            },
                            success = {
                                showToast("关联成功")
                                SmallExhibitionListActivity.start(mActivity)
                                finish()
                            })
                    }
                    .show()
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            clueId: String,
            allocationId: String
        ) {
            // The keys must match the lazy readers `mClueId` and `mAllocationId` above.
            val intent = Intent(context, TrackResultSuccessActivity::class.java)
            intent.putExtra("clueId", clueId)
            intent.putExtra("allocationId", allocationId)
            context.startActivity(intent)
        }
    }
}
