package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My orders (BMyOrderActivity): the distribution-sheet photo dialog of an order that waits for its sheet. */
@RunWith(RobolectricTestRunner::class)
class BMyOrderPhotoUploadTest : ScreenTestBase() {

    @Test
    fun distributionSheet_uploadsThePickedPhoto_sendsItsUrlForTheOrder_andReloads() {
        Toaster.init(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The me page's 运输中 count: BMyOrderActivity.start(context, "DELIVERING")
        val controller = Robolectric.buildActivity(BMyOrderActivity::class.java, startedBy { BMyOrderActivity.start(it, "DELIVERING") }).setup()
        val screen = controller.get()
        try {
            val list = screen.findViewById<RecyclerView>(R.id.body)
            assertTrue(Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 10_000))
            // AG-8 has five actions: its sheet button waits behind 查看更多.
            list.row(0).findViewById<View>(R.id.tv_more).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_upload).performClick()
            val dialog = { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.tv_add) != null } }
            assertTrue(Host.idleUntil({ dialog() != null }, 10_000))
            val photos = dialog()!!
            photos.findViewById<View>(R.id.tv_add).performClick()
            // 相册: the picture picker opens; it answers one photo.
            val choose = ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<View>(R.id.radio_gallery) != null }
            choose.findViewById<RadioGroup>(R.id.radio_group).check(R.id.radio_gallery)
            val picker = shadowOf(screen).nextStartedActivityForResult
            val photo = java.io.File.createTempFile("sheet", ".png").apply { writeText("photo bytes") }
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true })))
            // The photo goes up to the object store; its address joins the dialog's photos.
            val shown = photos.findViewById<RecyclerView>(R.id.recycler_view)
            assertTrue(Host.idleUntil({ shown.adapter?.itemCount == 1 }, 10_000))
            photos.findViewById<View>(R.id.tv_submit).performClick()

            assertTrue(Host.idleUntil({ Host.server().requests("directlyOrderApi/directlyOrderImageUpload").isNotEmpty() }, 10_000))
            // The screen compresses the photo, then puts the copy in the bucket; the copy's URL goes with the order code.
            val put = Host.server().requests("/compressed_${photo.name}").single { it.method == "PUT" }
            assertTrue(put.path, put.path.startsWith("photos/image/"))
            val body = Host.server().requests("directlyOrderApi/directlyOrderImageUpload").single().body
            assertTrue(body, body.contains("\"orderCode\":\"AG-8\"") &&
                body.contains("\"imageList\":[\"http://127.0.0.1:") && body.contains("/${put.path}"))
            assertTrue(Host.idleUntil({ ShadowToast.showedToast("上传成功") }, 10_000))
            // The list reloads, so the order's sheet state refreshes.
            assertTrue(Host.idleUntil({ Host.server().requests("orderApi/queryOrderList").size == 2 }, 10_000))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
