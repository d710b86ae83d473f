package com.vallator.hotkidclub.ceo.utils.crash

import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The crash screen: it shows nothing of its own, it opens the main screen and closes itself. */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {

    @Test
    fun crash_opensTheMainScreenAndCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CrashActivity.start(host, "boom")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals("boom", intent.getStringExtra("CRASH"))
        val crash = Robolectric.buildActivity(CrashActivity::class.java, intent).create().get()
        assertEquals(BMainActivity::class.java.name, shadowOf(crash).nextStartedActivity.component!!.className)
        assertTrue(crash.isFinishing)
    }
}
