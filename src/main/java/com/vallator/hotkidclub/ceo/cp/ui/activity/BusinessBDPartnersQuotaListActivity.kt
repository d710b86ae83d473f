/*
 * Shows a view-only partner list with the quota view turned on. It loads the list from
 * PartnersViewModel when the screen starts and runs the same query again with the search text on
 * each search.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersListActivity
import com.vallator.hotkidclub.ceo.cp.adapter.PartnersAdapter
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum

class BusinessBDPartnersQuotaListActivity : PartnersListActivity() {
    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    override fun configAdapter(adapter: PartnersAdapter) {
        super.configAdapter(adapter)
        // These flags are set after super.configAdapter, so they override whatever the base
        // configuration sets.
        adapter.isQuotaViewVisibility = true
        adapter.isOnlyShowView = true
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)
    }

    /**
     * Uses the same arguments as the other partner list. Only queryContent changes, and each
     * result replaces the adapter's data.
     */
    fun requestData(queryContent: String = "") {
        mRealVM.queryBusinessBDServicePersonnel("","2","1",queryContent) {
            adapter.setNewData(it)
        }
    }
    companion object {
        fun start(context: Context, status: PartnersSourceEnum) {
            context.startActivity(Intent(context, BusinessBDPartnersQuotaListActivity::class.java).apply {
                val bundle = Bundle()
                // The source enum is stored under "TYPE" inside a nested Bundle, which is stored
                // as the "BUNDLE" extra.
                bundle.putParcelable("TYPE", status)
                putExtra("BUNDLE", bundle)
            })
        }
    }
}
