package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerCooperationIntentionFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerHomeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.VisitCustomerInStoreComponent
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.host.GpsReceiver
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.VisitDataCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The customer visit (SmallCustomerVisitRootActivity) of a potential customer, from the customer list's visit
 * button, for a manager (job "4", M86): the purposes, the storefront and in-store photos (camera, watermark, OSS
 * upload), the cooperation step, and the submit to customerManage/inputVisitInfo. The GPS receiver is Robolectric's
 * location manager (as in LocationFixJobsTest); the camera is an app that writes a JPEG to the output it is given.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerVisitSubmitTest : ScreenTestBase() {

    @Before
    fun receiverOnAndSignedIn() {
        GpsReceiver.on()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M86","mobileNumber":"13800000086","businessCode":2,"isPartTimeJob":"4","detailInfo":{}}""",
            Member::class.java))
    }

    @After
    fun signOut() {
        VisitDataCache.instance.removeData()
        BaseInfoManager.logout()
    }

    /** The camera app: a JPEG written to the output the program gives it, then RESULT_OK. */
    private fun cameraTakes(screen: Activity) {
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(180, 120, 60)) }
        screen.contentResolver.openOutputStream(output)!!.use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
    }

    @Test
    fun potentialCustomerVisit_photosUploaded_submitSendsTheVisit_toastsAndCloses() {
        // CustomerManagerFragment's visit button (cl_to_visit): the row's VisitInfo, then start(), which opens the
        // screen once a fix has come. The customer stands where the fix puts the visitor (GCJ-02 31.2284, 121.4782).
        val visit = VisitInfo(1, "C86", "丙号便利店 ", "上海市黄浦区人民大道200号", "1", 5, 1, 0, "R86", "", 121.4782, 31.2284)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallCustomerVisitRootActivity.start(host, visit, LocationViewModel(host.application))
        assertTrue(GpsReceiver.fixesUntil { shadowOf(host).peekNextStartedActivity() != null })
        val screen = Robolectric.buildActivity(SmallCustomerVisitRootActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertTrue(Host.idleUntil({ screen.held<VisitCustomerHomeFragment>()?.isResumed == true }, 5000))
        val home = screen.held<VisitCustomerHomeFragment>()!!.requireView()
        assertEquals("丙号便利店 ", home.findViewById<TextView>(R.id.store_name).text.toString())
        val store = home.findViewById<VisitCustomerInStoreComponent>(R.id.component_in_store)

        // A purpose, then the storefront photo: the head photo asks for the pass code to be held up first.
        store.findViewById<RecyclerView>(R.id.recycler_target).row(0).performClick()
        store.findViewById<RecyclerView>(R.id.rv_door_image).row(0).performClick()
        val passCode = ShadowDialog.getShownDialogs().last { d ->
            d.isShowing && d.findViewById<TextView>(R.id.btn_conform)?.text?.toString() == "确定"
        }
        passCode.findViewById<View>(R.id.btn_conform).performClick()
        cameraTakes(screen)
        assertTrue(GpsReceiver.fixesUntil { store.getStoreCoverPath().isNotEmpty() })
        val door = store.getStoreCoverPath().single().img
        // The watermarked photo went up to the stand-in's object store; its URL stands in the cell.
        assertTrue(door, door.startsWith("http://127.0.0.1:") && door.contains("/photos/image/"))
        assertTrue(door, Host.server().requests("/" + door.substringAfterLast('/')).any { it.method == "PUT" })

        store.findViewById<RecyclerView>(R.id.rv_image).row(0).performClick()
        cameraTakes(screen)
        assertTrue(GpsReceiver.fixesUntil { store.getInStoreCoverPaths().isNotEmpty() })
        val inside = store.getInStoreCoverPaths().single().img

        Thread.sleep(1010)
        home.findViewById<View>(R.id.tv_next).performClick()
        assertTrue(Host.idleUntil({ screen.held<VisitCustomerCooperationIntentionFragment>()?.isResumed == true }, 5000))
        val cooperation = screen.held<VisitCustomerCooperationIntentionFragment>()!!.requireView()
        // Not willing (checked from the start), for the price.
        cooperation.findViewById<View>(R.id.component_notCooperation_view).findViewById<RecyclerView>(R.id.recycler_view)
            .row(0).findViewById<View>(R.id.rb_name).performClick()
        Thread.sleep(1010)
        cooperation.findViewById<View>(R.id.tv_next).performClick()

        // The submit takes a fresh fix, then sends the visit; its answer (true) toasts, refreshes the list and closes.
        assertTrue(GpsReceiver.fixesUntil { Host.server().requests("customerManage/inputVisitInfo").isNotEmpty() })
        val sent = JsonParser.parseString(sentBody("customerManage/inputVisitInfo")).asJsonObject
        assertEquals("C86", sent["customerId"].asString)
        assertEquals("M86", sent["partnerMemberKey"].asString)
        assertEquals("0", sent["visitType"].asString)
        assertEquals(door, sent["storeImageUrl"].asString)
        assertEquals(inside, sent.getAsJsonArray("inStoreImageUrl").single().asString)
        assertEquals("了解客户销售情况", sent.getAsJsonArray("visitGoalType").single().asString)
        assertEquals(0, sent["cooperateInclination"].asInt)
        assertEquals("产品价格", sent.getAsJsonArray("unwillingnessType").single().asString)
        for (key in listOf("latitude", "startLatitude", "photoLatitude")) assertTrue(sent.toString(), sent[key].asString.startsWith("31.228"))
        for (key in listOf("longitude", "startLongitude", "photoLongitude")) assertTrue(sent.toString(), sent[key].asString.startsWith("121.478"))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("拜访提交成功") && screen.isFinishing }, 5000))
        assertEquals(null, VisitDataCache.instance.getData())
    }
}
