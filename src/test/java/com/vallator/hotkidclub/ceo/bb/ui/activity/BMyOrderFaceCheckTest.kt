package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.Manifest
import cn.droidlover.xdroidmvp.event.BusProvider
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceNotTimeLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.OrderCheckPlaceFace
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The order list's face check before an account payment: Baidu face liveness (a stand-in) answers that it can't run.
 */
@RunWith(RobolectricTestRunner::class)
class BMyOrderFaceCheckTest : ScreenTestBase() {

    @Test
    fun faceCheckedPayment_whenTheFaceCheckCannotRun_saysItFailed_andDoesNotPay() {
        Toaster.init(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // SmallBMeFragment's order row: BMyOrderActivity.start(context, "ALL")
        val controller = Robolectric.buildActivity(BMyOrderActivity::class.java, startedBy { BMyOrderActivity.start(it, "ALL") }).setup()
        val screen = controller.get()
        try {
            var paid = 0
            // A submitted order's pay dialog, on the account way: BusProvider.getBus().post(OrderCheckPlaceFace(order) { pay })
            val order = Gson().fromJson("""{"code":"O1"}""", OrderBean::class.java)
            BusProvider.getBus().post(OrderCheckPlaceFace(order, object : OrderCheckPlaceFace.OrderCheckPlaceFaceListener {
                override fun onCheckPlaceInfoResult() { paid++ }
            }))
            val check = shadowOf(screen).nextStartedActivityForResult
            assertEquals(FaceNotTimeLivenessExpActivity::class.java.name, check.intent.component!!.className)
            val faceCheck = Robolectric.buildActivity(FaceNotTimeLivenessExpActivity::class.java, check.intent).setup()
            val face = faceCheck.get()
            assertTrue(face.isFinishing)
            shadowOf(screen).receiveResult(check.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent)
            faceCheck.pause().stop().destroy()
            assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "人脸识别失败" }, 5000))
            assertEquals(0, paid)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
