package com.vallator.hotkidclub.ceo.widget

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The widget dialogs opened the way their screens open them.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun tearDown() {
        // The user store is static and outlives the test's application.
        BaseInfoManager.logout()
    }

    @Test
    fun verificationCode_namesTheMaskedNumberTheCodeWentTo() {
        // CashManageActivity: verificationCodeDialog = new VerificationCodeDialog(); show(getSupportFragmentManager(), ...)
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M1","mobileNumber":"13812345678","detailInfo":{}}""", Member::class.java))
        val dialog = VerificationCodeDialog()
        dialog.show(host().supportFragmentManager, "verification")
        shadowOf(Looper.getMainLooper()).idle()
        val detail = dialog.requireView().findViewById<TextView>(R.id.detailTv).text.toString()
        assertTrue(detail, detail.contains("138****5678"))
        dialog.dismiss()
    }
}
