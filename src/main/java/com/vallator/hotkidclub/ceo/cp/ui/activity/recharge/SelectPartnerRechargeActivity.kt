/*
 * Turns the partner list screen into a picker. Each search or level change reloads the member list
 * through the view model. Tapping a partner returns it to the caller under result code 198 and
 * closes the screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.content.Intent
import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersListActivity
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SelectPartnerRechargeActivity : PartnersListActivity() {

    override fun clickPartnerBean(bean: PartnerBean) {
        val intent = Intent()
        intent.putExtra("PartnerBean", bean)
        setResult(198, intent)
        finish()
    }

    override fun onEvent() {
        super.onEvent()
        if (!LocalUserInfoManager.isDBJob()) {
            setLevelVisible(0)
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

    /**
     * Queries with the current branch name, product group id and search text, then replaces the
     * adapter's rows with the result.
     */
    fun requestData() {
        mRealVM.queryMemberInfoListByMemberKey(
            mBranchName,
            mProductGroupId,
            getSearchContent()
        ){
            adapter.setNewData(it)
        }
    }
}
