/*
 * Hosts one visit-inventory fragment for a partner, identified by the key passed to start, and
 * handles photos taken from that fragment. onViewInit adds the fragment under a fixed tag, which
 * currentFragment later uses to find it. When any activity result arrives, updateLocation reads
 * the fragment's cameraFile and throws away an empty one. Otherwise it compresses and uploads the
 * photo through the ReportPriceViewModel, and for request code 300 it hands the resulting URL back
 * to the fragment's recognizeCover.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.PartnerVisitInventoryBusinessBDFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerVisitInventoryBinding
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class PartnerVisitInventoryActivity :
    BaseVMRepositoryMActivity<CustomerVisitInventoryViewModel, ActivityPartnerVisitInventoryBinding>(
        R.layout.activity_partner_visit_inventory
    ) {
    /**
     * Upload view model passed to compressRatioAndSavePhoto; being lazy, it is resolved on first
     * use, which is the first upload.
     */
    val mUploadImgModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }
    private val partnerMemberKey by lazy {
        // A missing extra becomes an empty string, so the fragment always receives a non-null key.
        intent.getStringExtra("partnerMemberKey") ?: ""
    }

    override fun getViewModel(app: Application) = CustomerVisitInventoryViewModel(app)
    override fun onViewInit() {
        super.onViewInit()
        supportFragmentManager.apply {
            beginTransaction().apply {
                add(
                    mBinding.container.id,
                    PartnerVisitInventoryBusinessBDFragment.newInstance(partnerMemberKey),
                    "PartnerVisitInventoryBusinessBDFragment"
                )
                // Committing synchronously lets currentFragment find the fragment by tag as soon
                // as onViewInit returns; the state-loss variant avoids an exception if state was
                // already saved.
                commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * The tag must match the one used in onViewInit; this is null until the fragment has been
     * added.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag(
            "PartnerVisitInventoryBusinessBDFragment"
        )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not consulted, so a cancelled capture is filtered only by the file checks
        // in updateLocation.
        updateLocation(requestCode)
    }

    // 拍照返回后压缩并上传图片，空文件直接删除
    private fun updateLocation(requestCode: Int) {
        val fragment = currentFragment ?: return
        mRealVM.handlerUploadUrl {
            if (fragment is PartnerVisitInventoryBusinessBDFragment) {
                fragment.cameraFile ?: return@handlerUploadUrl
                // A missing or zero-length file counts as empty: it is deleted and the fragment's
                // reference is cleared, so that path is not picked up again on a later result.
                if ((fragment.cameraFile?.length() ?: 0L) <= 0L) {
                    fragment.cameraFile?.delete()
                    fragment.cameraFile = null
                    return@handlerUploadUrl
                }
                (fragment.cameraFile?.absolutePath ?: "").pathToFile().let {
                    UploadImageUtil.compressRatioAndSavePhoto(
                        mActivity,
                        mUploadImgModel, it, true
                    ) { fileUrl ->
                        if (requestCode == 300) {//识别封面
                            fragment.recognizeCover(fileUrl)
                        }
                    }
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context, partnerMemberKey: String) {
            val intent = Intent(context, PartnerVisitInventoryActivity::class.java).apply {
                putExtra("partnerMemberKey", partnerMemberKey)
            }
            context.startActivity(intent)
        }
    }

}
