/*
 * Shows the partner list from PartnersListActivity for contract signing. Each load asks the view
 * model for members by branch name, product group id and search text, then puts the result into
 * the adapter. Search, level choice and onEvent each trigger a load, and tapping a partner opens
 * contract signing with its member key.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractSignProgressNavActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum

class ApplyContractPartnersListActivity : PartnersListActivity(){

    companion object{
        /**
         * Wraps the source enum under "TYPE" inside a Bundle stored as the "BUNDLE" extra, so a
         * reader must unpack both keys.
         */
        fun start(context: Context, status: PartnersSourceEnum){
            val intent = Intent(context,
                ApplyContractPartnersListActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("TYPE",status)
            intent.putExtra("BUNDLE", bundle)
            context.startActivity(intent)
        }
    }
    override fun clickContractPartnerBean(partnersMemberKeys: String) {
        //跳转合同签约
        SmallBContractSignProgressNavActivity.start(this, 0, partnerMemberKey = partnersMemberKeys)
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)

    }

    override fun clickLevelInfo(productGroupId: String, branchName: String) {
        super.clickLevelInfo(productGroupId, branchName)
        // Uses the branch and product group just picked but keeps the current search text, so
        // changing level does not drop a search.
        queryMemberInfoListByMemberKey(branchName = branchName, productGroupId = productGroupId, queryContent = getSearchContent())
    }

    override fun onEvent() {
        super.onEvent()

        if (LocalUserInfoManager.isManagerJob()) {
            setLevelVisible(View.VISIBLE)
        }

        requestData()


    }

    /**
     * Uses the stored mBranchName and mProductGroupId; the default empty text makes the onEvent
     * load unfiltered.
     */
    fun requestData(queryContent: String = "") {
        queryMemberInfoListByMemberKey(branchName = mBranchName, productGroupId = mProductGroupId, queryContent = queryContent)
    }

    private fun queryMemberInfoListByMemberKey(branchName: String, productGroupId: String, queryContent: String) {
        mRealVM.queryMemberInfoListByMemberKey(
            branchName,
            productGroupId,
            queryContent
        ){
            // Replaces the adapter's rows rather than appending, so each query shows only its own
            // result.
            adapter.setNewData(it)
        }
    }

}
