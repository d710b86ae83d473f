/*
 * Reuses PartnersListActivity to let the user pick a partner, then returns the chosen PartnerBean
 * to the caller as a result and closes. Data is loaded through PartnersViewModel when events are
 * set up and again after each search. Each load replaces the adapter's contents.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersListActivity
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.PartnersViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.delay

import java.io.Serializable

class TerminalPartnersListActivity : PartnersListActivity() {

    companion object {
        /**
         * The source enum is stored as the "TYPE" parcelable inside a bundle placed under
         * "BUNDLE".
         */
        fun start(context: Context, status: PartnersSourceEnum) {
            val intent = Intent(context, TerminalPartnersListActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("TYPE", status)
            intent.putExtra("BUNDLE", bundle)
            context.startActivity(intent)
        }
    }

    override fun clickPartnerBean(bean: PartnerBean) {
        super.clickPartnerBean(bean)
        val intent = Intent()
        intent.putExtra("partner", bean as Serializable)
        // The bean is returned under "partner" with result code 197, and finish runs only after a
        // 500 ms delay.
        setResult(197, intent)
        delay(500) {
            finish()
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The level view is made visible only when isDBJob returns false.
        if (!LocalUserInfoManager.isDBJob()) {
            setLevelVisible(View.VISIBLE)
        }
        requestData()
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData()
    }

    /**
     * The query uses the current branch name, product group and search text.
     */
    fun requestData() {
        mRealVM.queryMemberInfoListByMemberKey(
            mBranchName,
            mProductGroupId,
            getSearchContent()
        ) { data ->
            adapter.setNewData(data)
        }
    }
}
