package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The invoice request's confirmation, opened as the invoice manager opens it.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobs7Test : ScreenTestBase() {

    @Test
    fun invoiceCommit_showsTheTitleAndTheOrdersTotal() = checkJobs(listOf(
        // SmallInvoiceManagerActivity: SmallInvoiceCommitActivity.start(mActivity, invoice, productList, mMemberKey)
        ScreenJob("commit", R.id.tv_invoice_title to "公司甲", shows = "¥10") {
            SmallInvoiceCommitActivity.start(it, Gson().fromJson("{\"invoiceType\":1,\"title\":\"公司甲\",\"taxId\":\"T1\"}", Invoice::class.java),
                mutableListOf(Gson().fromJson("{\"orderCode\":\"O1\",\"orderStatus\":\"1\",\"itemsTotal\":1,\"invoiceTotal\":10.0," +
                        "\"itemResponseList\":[]}", InvoiceOrderBean::class.java)), "M1") },
    ))
}
