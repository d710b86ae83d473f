package com.vallator.hotkidclub.ceo.flutter

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Flutter pages: the program's router opens them in its own screen, which keeps the display metrics that
 * other pages scale (no Flutter engine runs here: the stand-in screen closes once created).
 */
@RunWith(RobolectricTestRunner::class)
class FlutterPagesTest {

    @Test
    fun aiChat_opensThePageInTheProgramsFlutterScreen_whichPutsScaledDisplayMetricsBack() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // SmallHomeFragment's AI button, for a signed-in user.
        FlutterBoostUtil.getInstance().startFlutterActivity("chatPage", FlutterParamBean())
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CustomFlutterBoostActivity::class.java.name, intent.component!!.className)
        assertEquals("chatPage", intent.getStringExtra("url"))
        val screen = Robolectric.buildActivity(CustomFlutterBoostActivity::class.java, intent).create()
        val metrics = screen.get().resources.displayMetrics
        val density = metrics.density
        // A page before it scaled the shared metrics (as an adapted-density screen does).
        metrics.density = density * 1.5f
        screen.start().resume()
        assertEquals(density, screen.get().resources.displayMetrics.density, 0.001f)
        assertTrue(screen.get().isFinishing)
    }
}
