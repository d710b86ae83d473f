package com.vallator.hotkidclub.ceo.shared

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.utils.keepalive.KeepAliveManager
import com.vallator.hotkidclub.ceo.utils.keepalive.KeepAliveService
import com.vallator.hotkidclub.ceo.widget.invoice.DownloadInvoiceMenuDialog
import com.vallator.hotkidclub.ceo.widget.invoice.SetInvoiceEmailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The invoice mail dialogs (as the invoice detail page chains them) and the keep-alive service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedInvoiceAndServiceTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun invoiceMenu_sendToEmailOpensTheMailDialog_whichRefusesAMalformedAddress() {
        ToastUtil.init(RuntimeEnvironment.getApplication())
        val activity = host()
        var pushed: String? = null
        // CheckInvoiceDetailActivity.downloadInvoicePdf()
        DownloadInvoiceMenuDialog().apply {
            sendToEmailCall = {
                SetInvoiceEmailDialog().apply {
                    pushInvoiceCallBack = { pushed = it }
                }.show(activity.supportFragmentManager, "SendMail")
            }
        }.show(activity.supportFragmentManager, "DownloadInvoice")
        ShadowLooper.idleMainLooper()
        val menu = activity.supportFragmentManager.findFragmentByTag("DownloadInvoice") as DownloadInvoiceMenuDialog
        menu.requireView().findViewById<View>(R.id.sendToEmail).performClick()
        ShadowLooper.idleMainLooper()
        val mail = activity.supportFragmentManager.findFragmentByTag("SendMail") as SetInvoiceEmailDialog
        val input = mail.requireView().findViewById<EditText>(R.id.inputEmailEt)
        input.setText("someone@")
        mail.requireView().findViewById<View>(R.id.okBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(pushed)
        assertEquals("请填写正确的Email地址", ShadowToast.getTextOfLatestToast())
        input.setText("someone@example.com")
        mail.requireView().findViewById<View>(R.id.okBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("someone@example.com", pushed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("SendMail"))
    }

    @Test
    fun mailDialog_anAddressTypedWithSurroundingSpaces_isSentTrimmed() {
        ToastUtil.init(RuntimeEnvironment.getApplication())
        val activity = host()
        var pushed: String? = null
        val mail = SetInvoiceEmailDialog().apply { pushInvoiceCallBack = { pushed = it } }
        mail.show(activity.supportFragmentManager, "SendMail")
        ShadowLooper.idleMainLooper()
        mail.requireView().findViewById<EditText>(R.id.inputEmailEt).setText(" someone@example.com ")
        mail.requireView().findViewById<View>(R.id.okBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("someone@example.com", pushed)
    }

    @Test
    fun keepAlive_showsTheOngoingNotificationWithTheTitles_andStopRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        // SmallActInfoUploadActivity: KeepAliveManager.startForegroundService(mActivity, title, content)
        KeepAliveManager.startForegroundService(app, "日执行信息上传", "请勿清理后台，确保录入数据不丢失", "not a time")
        val intent = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(KeepAliveService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(KeepAliveService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("日执行信息上传", shown.findViewById<TextView>(R.id.notification_title).text.toString())
        // An unreadable start time counts from now.
        assertEquals("用时 00:00:00", shown.findViewById<TextView>(R.id.notification_timer).text.toString())
        controller.destroy()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNull(shadowOf(manager).getNotification(KeepAliveService.NOTIFICATION_ID))
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
