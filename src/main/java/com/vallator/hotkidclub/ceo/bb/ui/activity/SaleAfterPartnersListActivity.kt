/*
 * Lists partner members for after-sales handling and chooses the data source by the signed-in
 * user's job. A DB job queries service personnel with the search text, while other users query
 * members by the current branch and product group. Level picks and searches both re-run the query
 * and replace the rows. Tapping a row's after-sales action opens the manager order screen for that
 * member key and status.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum

/**
 *  @description : 合作伙伴商家名单
 */
class SaleAfterPartnersListActivity : PartnersListActivity() {

    companion object {
        fun start(context: Context, status: PartnersSourceEnum) {
            context.startActivity(Intent(context, SaleAfterPartnersListActivity::class.java).apply {
                putExtra("BUNDLE", Bundle().apply {
                    putParcelable("TYPE", status)
                })
            })
        }
    }

    override fun clickAfterSales(partnersMemberKey: String, status: String) {
        ManagerOrderActivity.startManager(this@SaleAfterPartnersListActivity, partnersMemberKey, status)
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)
    }

    override fun clickLevelInfo(productGroupId: String, branchName: String) {
        super.clickLevelInfo(productGroupId, branchName)
        queryMemberInfoListByMemberKey(branchName, productGroupId, getSearchContent())
    }

    override fun onEvent() {
        super.onEvent()
        // Manager is checked after DB, so a user matching both ends with the level selector
        // visible; a user matching neither keeps whatever the base screen set.
        if (LocalUserInfoManager.isDBJob()) {
            setLevelVisible(View.GONE)
        }
        if (LocalUserInfoManager.isManagerJob()) {
            setLevelVisible(View.VISIBLE)
        }
        requestData()
    }

    fun requestData(queryContent: String = "") {
        if (LocalUserInfoManager.isDBJob()) {
            mRealVM.queryBusinessBDServicePersonnel("", "0", "1", queryContent) {
                adapter.setNewData(it)
            }
            return
        }
        // This branch ignores queryContent and reads the inherited searchContent along with the
        // stored branch and product group.
        queryMemberInfoListByMemberKey(mBranchName, mProductGroupId, getSearchContent())
    }

    private fun queryMemberInfoListByMemberKey(branchName: String, productGroupId: String, queryContent: String) {
        mRealVM.queryMemberInfoListByMemberKey(branchName, productGroupId, queryContent) { list ->
            adapter.setNewData(list)
        }
    }
}
