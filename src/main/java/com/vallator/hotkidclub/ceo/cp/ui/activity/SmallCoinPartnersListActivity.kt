/*
 * Reuses the partner list screen to pick a coin partner and hand it back to the caller. The query
 * role, type and transfer member key come from the bundle built by start. Every load or search
 * passes them, together with the search text, to getCoinMemberInfoListByMemberKey and replaces the
 * adapter's data. Tapping a partner returns a PartnerSelectBean with RESULT_OK and finishes the
 * screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersListActivity
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerSelectBean
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum

class SmallCoinPartnersListActivity : PartnersListActivity() {

    /**
     * All three query values are read from the nested "BUNDLE" extra and default to empty strings
     * when it or the key is absent.
     */
    private val mQueryRole by lazy {
        intent.getBundleExtra("BUNDLE")?.getString("QUERY_ROLE") ?: ""
    }

    private val mQueryType by lazy {
        intent.getBundleExtra("BUNDLE")?.getString("QUERY_TYPE") ?: ""
    }

    private val mTransferMemberKey by lazy {
        intent.getBundleExtra("BUNDLE")?.getString("TRANSFER_MEMBER_KEY") ?: ""
    }


    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    override fun clickPartnerBean(bean: PartnerBean) {
        super.clickPartnerBean(bean)

        val intent = Intent()
        // The label puts name, mobile number, company and branch together, turning nulls into
        // empty strings; for example name N, mobile M, company C and branch B give "N M C-B".
        intent.putExtra("PARTNER_BEAN",
            PartnerSelectBean(bean.memberKey,
                "${bean.name ?: ""} ${bean.mobileNumber ?: ""} ${bean.company ?: ""}-${bean.branch ?: ""}"))
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)
    }

    fun requestData(queryContent: String = "") {
        mRealVM.getCoinMemberInfoListByMemberKey(mQueryType, mQueryRole, mTransferMemberKey, queryContent) {
            adapter.setNewData(it)
        }
    }

    companion object {

        /**
         * Returns the intent instead of starting it, so the caller can launch it for a result; the
         * TYPE entry is not read in this class.
         */
        fun start(
            context: Context,
            queryRole: String,
            queryType: String,
            transferMemberKey: String,
            status: PartnersSourceEnum,
        ): Intent {
            return Intent(context, SmallCoinPartnersListActivity::class.java).apply {
                putExtra("BUNDLE",
                    Bundle().apply {
                        putParcelable("TYPE", status)
                        putString("QUERY_ROLE", queryRole)
                        putString("QUERY_TYPE", queryType)
                        putString("TRANSFER_MEMBER_KEY", transferMemberKey)
                    })
            }
        }
    }
}
