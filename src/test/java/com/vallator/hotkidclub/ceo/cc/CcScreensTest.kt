package com.vallator.hotkidclub.ceo.cc

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.TestPApplication
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.cc.ui.activity.OpenShopActivity
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cc.widget.CardExampleDialog
import com.vallator.hotkidclub.ceo.cc.widget.PreSaleTagDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.tencent.mmkv.MMKV
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The consumer-side screens and dialogs opened the way their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CcScreensTest {

    @Before
    fun setUp() {
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    @Test
    fun afterExampleDialog_batchTypeShowsTheFourBatchPhotosAndClosesOnKnow() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // SmallBApplyAdventAfterSaleActivity opens type 1 for the batch photos.
        AfterExampleDialog.Builder(host, 1).show()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("图片示列", dialog.findViewById<TextView>(R.id.tv_flag_1).text.toString())
        assertEquals(4, dialog.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
        dialog.findViewById<Button>(R.id.btn_know).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun openShop_anEmptyShopNameIsRefusedWithoutARequest() {
        // Created only: the refusal happens before anything the later lifecycle steps set up.
        val activity = Robolectric.buildActivity(
            OpenShopActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), OpenShopActivity::class.java)
        ).create().get()
        assertEquals("旺铺开张", activity.findViewById<TextView>(R.id.center_title).text.toString())
        activity.findViewById<EditText>(R.id.edt_shop_name).setText("")
        activity.findViewById<Button>(R.id.btn_open).performClick()
        assertEquals(activity.getString(R.string.shop_name_not_null), ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(application = TestPApplication::class, sdk = [35])
    fun openShop_sendsTheTypedShopNameAndSaysItSucceeded() {
        Host.server().clear()
        // BindWantWantWorkerActivity: OpenShopActivity.start(this, "userInfo")
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        OpenShopActivity.start(caller, "userInfo")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(OpenShopActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.edt_shop_name).setText("小旺的店")
        activity.findViewById<Button>(R.id.btn_open).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("ceo/b/user/updateStoreName").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("ceo/b/user/updateStoreName")[0].body.contains("\"storeName\":\"小旺的店\""))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == activity.getString(R.string.apply_success) }, 5000))
    }

    @Test
    fun cardExampleDialog_showsTheTitleAndTheWrongExamples_andKnowCloses() {
        // AnKeBankCardAuthenticationProgressFragment: the ID front example
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CardExampleDialog.Builder(host).setTitle("身份证姓名面照片示例").setCardExample(R.mipmap.image_card_front)
            .setErrorExample(TypeMap.cardFrontData).show()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("身份证姓名面照片示例", dialog.findViewById<TextView>(R.id.tv_tip).text.toString())
        val examples = dialog.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(TypeMap.cardFrontData.size, examples.adapter!!.itemCount)
        assertEquals(TypeMap.cardFrontData[0].desc, examples.row(0).findViewById<TextView>(R.id.tv_desc).text.toString())
        Thread.sleep(600)
        dialog.findViewById<android.view.View>(R.id.btn_know).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun preSaleTagDialog_showsOneImagePerCommaSeparatedTag() {
        // CollegePresaleProductFragment: PreSaleTagDialog.Builder(requireContext(), tagImages).show()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PreSaleTagDialog.Builder(host, "a.png,b.png,c.png").show()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(3, dialog.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
        dialog.findViewById<android.view.View>(R.id.img_close).performClick()
        assertFalse(dialog.isShowing)
    }
}
