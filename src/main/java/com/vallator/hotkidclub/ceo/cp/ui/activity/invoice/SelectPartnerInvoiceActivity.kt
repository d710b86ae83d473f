/*
 * Lists partners for invoicing and opens an order screen for the partner picked. The list loads on
 * setup and again after each search or level choice, always through requestData, which sends the
 * current branch, product group and search text to the view model and puts the result in the
 * adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersListActivity
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum

class SelectPartnerInvoiceActivity : PartnersListActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val param = Intent(context, SelectPartnerInvoiceActivity::class.java)
            val bundle = Bundle()
            // The source type goes as a Parcelable under TYPE inside a nested bundle under BUNDLE,
            // not as a top-level extra.
            bundle.putParcelable("TYPE", PartnersSourceEnum.PartnersRecharge)
            param.putExtra("BUNDLE", bundle)
            context.startActivity(param)
        }
    }

    override fun clickPartnerBean(bean: PartnerBean) {
        // Only the chosen partner's member key is handed on.
        SmallInvoiceOrderActivity.start(mActivity, bean.memberKey)
    }

    override fun onEvent() {
        super.onEvent()
        // When isDBJob is true, the level filter keeps whatever visibility the parent gave it.
        if (!LocalUserInfoManager.isDBJob()) {
            setLevelVisible(View.VISIBLE)
        }

        requestData()
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData()
    }

    override fun clickLevelInfo(productGroupId: String, branchName: String) {
        super.clickLevelInfo(productGroupId, branchName)
        requestData()
    }

    fun requestData() {
        mRealVM.run {
            queryMemberInfoListByMemberKey(mBranchName, mProductGroupId, getSearchContent()) {
                // setNewData swaps the whole list, so each query replaces the results rather than
                // appending to them.
                adapter.setNewData(it)
            }
        }
    }

}
