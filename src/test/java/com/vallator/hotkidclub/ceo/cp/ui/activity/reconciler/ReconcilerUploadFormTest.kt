package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import android.view.View
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The statement upload form, sent again from a rejected statement's review page. */
@RunWith(RobolectricTestRunner::class)
class ReconcilerUploadFormTest : ScreenTestBase() {

    @Test
    fun reconcilerUpload_resubmitsTheStatementsPhotos_onceTheReconcilerIsRecognised_thenOpensTheStatements() {
        // StatementAuditActivity's resubmit: SmallReconcilerUploadActivity.start(mActivity, 2, mMemberKey, mStatementNo, mReviewDetailData)
        val detail = Gson().fromJson("""{"statementNo":"ST-1001","memberKey":"P1","status":3,"statementComment":"11月对账单已盖章，请审核",
            "uploadStatementUrl":"https://img.shop.example/res/statement/seal-1001.jpg","businessPhotoUrl":"https://img.shop.example/res/statement/recon-1001.jpg",
            "statementAccountImageUrl":"https://img.shop.example/res/statement/account-1001.jpg"}""", ReviewDetailData::class.java)
        val activity = openedBy<SmallReconcilerUploadActivity> { SmallReconcilerUploadActivity.start(it, 2, "P1", "ST-1001", detail) }
        activity.findViewById<View>(R.id.btn_submit).performClick()
        // The reconciler's photo is compared first; the answer (no review needed) lets the statement go.
        val recognise = askedFor("ceoOrderStatementApi/recognizeAccountantPhoto")
        assertTrue(recognise, recognise.contains("\"memberKey\":\"P1\"") && recognise.contains("account-1001.jpg"))
        val body = askedFor("ceoOrderStatementApi/uploadOrderStatement")
        listOf("\"statementNo\":\"ST-1001\"", "seal-1001.jpg", "recon-1001.jpg", "\"statementComment\":\"11月对账单已盖章，请审核\"", "\"score\":\"92\"")
            .forEach { assertTrue(body, body.contains(it)) }
        // The reconciler is on file: the statements of the partner open and the form closes.
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("提交成功") }, 10_000))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 10_000))
        assertEquals(SmallReconcilerManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
