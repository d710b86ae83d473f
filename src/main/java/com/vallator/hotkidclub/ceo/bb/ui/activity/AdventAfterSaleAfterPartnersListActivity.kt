/*
 * Lists partners for the advent after-sale flow, refining the shared partners list screen. onEvent
 * sets the level selector's visibility from the user's job and then loads the first list. Search
 * text and level picks reload the adapter through PartnersViewModel. Tapping a partner's
 * after-sale action opens the apply screen with that partner's member key.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.SmallBSelectApplyAdventAfterSaleActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum

internal class AdventAfterSaleAfterPartnersListActivity: PartnersListActivity() {
    override fun clickAdventAfterSales(partnersMemberKey: String) {
        SmallBSelectApplyAdventAfterSaleActivity.start(this@AdventAfterSaleAfterPartnersListActivity, partnersMemberKey)
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)
    }

    override fun onEvent() {
        super.onEvent()

        // The two job checks run in order, so a user for whom both are true ends with the level
        // selector visible; if neither holds, its visibility is left unchanged.
        if (LocalUserInfoManager.isDBJob()) {
            setLevelVisible(View.GONE)
        }

        if (LocalUserInfoManager.isManagerJob()) {
            setLevelVisible(View.VISIBLE)
        }
        requestData()
    }

    /**
     *  获取合伙人列表数据，
     * */
    fun requestData(queryContent: String = "") {
        // DB-job users get the business BD service personnel query with the search text; everyone
        // else gets getPartnersInfo, which receives no search text.
        if (LocalUserInfoManager.isDBJob()) {
            mRealVM.queryBusinessBDServicePersonnel("","0","1", queryContent) {
                adapter.setNewData(it)
            }
        } else {
            mRealVM.getPartnersInfo {
                adapter.setNewData(it)
            }
        }
    }

    override fun clickLevelInfo(productGroupId: String, branchName: String) {
        super.clickLevelInfo(productGroupId, branchName)

        // Queries with the inherited mBranchName, mProductGroupId and searchContent rather than
        // this method's arguments, and passes branch before product group.
        queryMemberInfoListByMemberKey(mBranchName, mProductGroupId, getSearchContent())
    }

    /**
     * 按照事业部与产品组查询合伙人信息
     * */
    private fun queryMemberInfoListByMemberKey(branchName: String, productGroupId: String, queryContent: String) {
        mRealVM.queryMemberInfoListByMemberKey(branchName, productGroupId, queryContent) {
            adapter.setNewData(it)
        }
    }

    companion object {
        fun start(
            context: Context, status: PartnersSourceEnum
        ) {
            val intent = Intent(context, AdventAfterSaleAfterPartnersListActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("TYPE", status)
            intent.putExtra("BUNDLE", bundle)
            context.startActivity(intent)
        }
    }
}
