/*
 * Lists one partner's orders. It reuses BMyOrderActivity and scopes the adapter, the refresh
 * request and the search to the memberKey extra.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentOrderListAdapter
import kotlin.jvm.JvmStatic

/**
 * @描述 合伙人订单列表
 */
class ManagerOrderActivity : BMyOrderActivity() {

    override fun initAdapter(): AgentOrderListAdapter {
        // A missing member key is passed as an empty string, here and in every request below.
        return AgentOrderListAdapter(emptyList(), partnersMemberKey ?: "")
    }

    companion object {
        @JvmStatic
        fun startManager(context: Context, partnersMemberKey: String, status: String?) {
            Intent(context, ManagerOrderActivity::class.java).also {
                it.putExtra("orderType", status)
                it.putExtra("memberKey", partnersMemberKey)
                context.startActivity(it)
            }
        }
    }

    private val partnersMemberKey by lazy {
        intent?.getStringExtra("memberKey")
    }
    /**
     * Restarts paging at page 1 and re-enables load-more, then requests orders with the current
     * status, filter type and time range.
     */
    override fun refreshCurrentData() {
        mCurrentPage = 1
        refresh?.setEnableLoadMore(true)
        p?.reqManagerOrderList(
                currentStatus,
                mCurrentPage,
                mFilterType,
                startTime,
                endTime,
                memberKey = partnersMemberKey ?: ""
        )
    }

    override fun clickSearchView() {
        SmallOrderSearchActivity.open(this, partnersMemberKey ?: "")
    }

}
