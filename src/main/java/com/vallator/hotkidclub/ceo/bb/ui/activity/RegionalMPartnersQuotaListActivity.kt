/*
 * Shows a partner member list in which each row carries its quota view in a display-only mode,
 * reusing the list screen it extends. The start helper wraps the given source enum under "TYPE" in
 * a Bundle stored as the "BUNDLE" extra. Loading begins once onEvent runs, and each search re-runs
 * the same query with the typed text.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vallator.hotkidclub.ceo.cp.adapter.PartnersAdapter
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum

/**
 *  @description : 合作伙伴商家名单
 */
class RegionalMPartnersQuotaListActivity : PartnersListActivity() {

    companion object {
        fun start(context: Context, status: PartnersSourceEnum) {
            context.startActivity(Intent(context, RegionalMPartnersQuotaListActivity::class.java).apply {
                putExtra("BUNDLE", Bundle().apply {
                    putParcelable("TYPE", status)
                })
            })
        }
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    override fun configAdapter(adapter: PartnersAdapter) {
        super.configAdapter(adapter)
        adapter.isQuotaViewVisibility = true
        adapter.isOnlyShowView = true
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)
    }

    /**
     * Defaults to an empty query, and each result replaces the adapter's rows instead of
     * appending.
     */
    fun requestData(queryContent: String = "") {
        mRealVM.querySubordinateMemberInfo(0, queryContent) { partners ->
            adapter.setNewData(partners)
        }
    }
}
