/*
 * Shows a partner list built on PartnersListActivity and fills it from PartnersViewModel when the
 * screen starts and on each search. Tapping a partner opens PartnerVisitInventoryActivity with
 * that partner's memberKey and closes this list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersListActivity
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum

class BusinessBDPartnersListActivity : PartnersListActivity() {
    override fun onEvent() {
        super.onEvent()
        // Loads the list with an empty query after the base class finishes its own event setup.
        requestData()
    }

    override fun clickBusinessBDCode(bean: PartnerBean) {
        // A null memberKey is passed on as an empty string, so the next screen always gets a
        // non-null key.
        PartnerVisitInventoryActivity.start(this, bean.memberKey ?: "")
        finish()
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)
    }

    /**
     * Each result replaces the adapter's data instead of adding to it.
     */
    fun requestData(queryContent: String = "") {
        mRealVM.queryBusinessBDServicePersonnel("","2","1",queryContent) {
            adapter.setNewData(it)
        }
    }

    companion object {
        fun start(context: Context, status: PartnersSourceEnum) {
            context.startActivity(Intent(context, BusinessBDPartnersListActivity::class.java).apply {
                val bundle = Bundle()
                // Readers must first take the "BUNDLE" extra and then read "TYPE" from it.
                bundle.putParcelable("TYPE", status)
                putExtra("BUNDLE", bundle)
            })
        }
    }
}
