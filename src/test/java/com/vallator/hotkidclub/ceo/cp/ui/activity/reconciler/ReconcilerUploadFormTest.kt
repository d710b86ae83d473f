package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

    @Test
    fun reconcilerUpload_aStatementPhotoAddedFromTheGallery_opensAtItsOwnPlace_andIsDeletedAlone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The resubmit of a statement with one stamped statement photo.
        val detail = Gson().fromJson("""{"statementNo":"ST-1001","memberKey":"P1","uploadStatementUrl":"https://img.shop.example/res/statement/seal-1001.jpg",
            "businessPhotoUrl":"https://img.shop.example/res/statement/recon-1001.jpg","statementAccountImageUrl":"https://img.shop.example/res/statement/account-1001.jpg"}""",
            ReviewDetailData::class.java)
        val activity = openedBy<SmallReconcilerUploadActivity> { SmallReconcilerUploadActivity.start(it, 2, "P1", "ST-1001", detail) }
        val grid = activity.findViewById<RecyclerView>(R.id.recycle1)
        // The statement grid holds the old photo and the add tile: 相册, and the picker answers one photo.
        grid.row(1).performClick()
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.radio_gallery) != null }
            .findViewById<RadioGroup>(R.id.radio_group).check(R.id.radio_gallery)
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("statement", ".png").apply { writeText("photo bytes") }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true })))
        // Uploaded: the grid reads add tile, old photo, new photo, add tile.
        assertTrue(Host.idleUntil({ activity.mImageList1.size == 2 && activity.mComplaintAdapter1.data.size == 4 }, 10_000))
        val old = "https://img.shop.example/res/statement/seal-1001.jpg"
        // The old photo (row 1) opens the preview at the first of the section's photos (a tap within 500 ms of the add tile's is dropped).
        Thread.sleep(510)
        grid.row(1).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(LookBigImgActivity::class.java.name, preview.component?.className)
        assertEquals(0, preview.getIntExtra("POSITION", -1))
        // The new photo's delete (row 2) takes out the new photo only: the old one is sent.
        grid.row(2).findViewById<View>(R.id.delete_cover).performClick()
        assertEquals(listOf(old), activity.mImageList1.map { it.img })
        activity.findViewById<View>(R.id.btn_submit).performClick()
        val body = askedFor("ceoOrderStatementApi/uploadOrderStatement")
        assertTrue(body, body.contains("\"uploadStatementUrl\":\"$old\""))
    }
}
