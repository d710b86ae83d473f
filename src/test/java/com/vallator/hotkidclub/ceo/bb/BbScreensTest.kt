package com.vallator.hotkidclub.ceo.bb

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.SmallBAddUpdateAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The B-side screens opened the way their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class BbScreensTest {

    @Before
    fun setUp() {
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
        // PApplication sets up the app's toasts; the tests run on a plain Application.
        Toaster.init(ApplicationProvider.getApplicationContext<Application>())
    }

    @Test
    fun smallBAddress_savingWithoutAReceiverNameIsRefusedAndMarksTheName() {
        // BAddUpdateAddressActivity.openFromPayOrder sends small-B users here with this flag.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SmallBAddUpdateAddressActivity::class.java)
            .putExtra("isFromPayOrder", true)
        // Created only: BaseActivity.onResume calls the analytics SDK, whose classes do not load under Robolectric.
        val activity = Robolectric.buildActivity(SmallBAddUpdateAddressActivity::class.java, intent).create().get()
        activity.findViewById<Button>(R.id.btn_save_address).performClick()
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<CheckBox>(R.id.cbReceiverName).isChecked)
    }

    @Test
    fun smallBAddress_genderAndTagRadiosPickOneEach() {
        // Saving reads the gender from the man radio and the tag from the tag group's checked radio.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SmallBAddUpdateAddressActivity::class.java)
        val activity = Robolectric.buildActivity(SmallBAddUpdateAddressActivity::class.java, intent).create().get()
        val man = activity.findViewById<RadioButton>(R.id.rb_sexual_man)
        man.performClick()
        activity.findViewById<RadioButton>(R.id.rb_sexual_woman).performClick()
        assertFalse(man.isChecked)
        activity.findViewById<RadioButton>(R.id.rb_address_tag_company).performClick()
        assertEquals(R.id.rb_address_tag_company, activity.findViewById<RadioGroup>(R.id.rg_address_tags).checkedRadioButtonId)
    }
}
