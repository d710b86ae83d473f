/*
 * Shows the partner list for choosing whose barcode to apply for. It inherits the list screen from
 * PartnersListActivity and fills the adapter when onEvent runs and again on every search; a
 * barcode click hands the partner key and role to SmallApplyBarcodeActivity, and then this screen
 * finishes.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallApplyBarcodeActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.delay

/**
 * @描述 选择合伙人后申请条码
 */
class BarcodePartnersListActivity : PartnersListActivity() {
    companion object {
        fun start(context: Context, status: PartnersSourceEnum) {
            Intent(context, BarcodePartnersListActivity::class.java).also {
                val bundle = Bundle()
                // The status travels as a Parcelable under TYPE, inside a nested Bundle stored as
                // the BUNDLE extra.
                bundle.putParcelable("TYPE", status)
                it.putExtra("BUNDLE", bundle)
                context.startActivity(it)
            }
        }
    }

    override fun clickBarCode(partnersMemberKey: String, roleType: String) {
        SmallApplyBarcodeActivity.start(mActivity, true, partnersMemberKey = partnersMemberKey, roleType = roleType)
        // Finishing waits for delay(500) instead of happening right after the next screen is
        // started.
        delay(500) {
            finish()
        }
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)
    }

    /**
     * The user's role picks the source: DB-job users query business BD service personnel, and
     * others query subordinate members. Either result replaces the adapter data, and an empty
     * string is sent when there is no search text.
     */
    fun requestData(queryContent: String = "") {
        if (LocalUserInfoManager.isDBJob()) {
            mRealVM.queryBusinessBDServicePersonnel("", "0", "1", queryContent) {
                adapter.setNewData(it)
            }
        } else {
            mRealVM.querySubordinateMemberInfo(0, queryContent) {
                adapter.setNewData(it)
            }
        }
    }
}
