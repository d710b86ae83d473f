package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The after-sale application of an order, with a photo of the goods. */
@RunWith(RobolectricTestRunner::class)
class ApplyAfterSalePhotoTest : ScreenTestBase() {

    @Test
    fun applyAfterSale_uploadsThePickedPhoto_andSendsItsNameWithTheApplication() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        // BMyOrderActivity, an order with no after-sale yet: ApplyAfterSaleActivity.start(context, orderBean)
        val order = Gson().fromJson("{\"code\":\"AG-6\",\"status\":\"DELIVERING\",\"items\":[{\"key\":61,\"productTemplateCode\":\"5001\",\"name\":\"雪饼 520g\",\"quantity\":2,\"supplyPrice\":18.5}]}", OrderBean::class.java)
        val screen = openedBy<ApplyAfterSaleActivity> { ApplyAfterSaleActivity.start(it, order) }
        screen.findViewById<View>(R.id.tv_apply_reason).performClick()
        val reasons = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.dataRecycler)
        assertTrue(Host.idleUntil({ reasons.adapter!!.itemCount == 2 }, 10_000))
        reasons.row(0).performClick()
        assertTrue(Host.idleUntil({ screen.findViewById<TextView>(R.id.tv_apply_reason).text.isNotEmpty() }, 10_000))
        // The photo cell opens the picture picker; it answers one compressed photo.
        screen.findViewById<RecyclerView>(R.id.rv_after_sale_img).row(0).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("goods", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true })))

        screen.findViewById<View>(R.id.btn_apply_after_sale).performClick()
        // The photo goes up first; the name the server gives it goes with the application.
        assertTrue(askedFor("ceo/order/service/uploadImage").contains("AG-6"))
        val body = askedFor("saleAfterApi/addSaleAfter")
        assertTrue(body, body.contains("\"imageUrl\":\"aftersale/AS-img-1.png\"") && body.contains("\"orderId\":\"AG-6\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("售后申请已提交") }, 10_000))
        assertTrue(Host.idleUntil({ screen.isFinishing }, 10_000))
    }
}
