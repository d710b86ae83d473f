package com.vallator.hotkidclub.ceo.common

import android.app.Activity
import android.content.Intent
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** A screen as a caller opens it (the Intent its start method sends), the text it shows, the path it asks. */
class OpenedScreen(val name: String, val intent: () -> Intent, val shows: String, val asks: String? = null)

/**
 * Opens each screen of the table from its caller's Intent (each against a cleared stand-in log) and checks
 * that it shows its text and sends its request; reports every screen that does not at once.
 */
fun checkScreens(table: List<OpenedScreen>) {
    val faults = mutableListOf<String>()
    for (screen in table) {
        try {
            Host.server().clear()
            val intent = screen.intent()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            if (!activity.shows(screen.shows)) faults += "${screen.name} does not show '${screen.shows}'"
            if (screen.asks != null && !Host.idleUntil({ Host.server().requests(screen.asks).isNotEmpty() }, 5000)) {
                faults += "${screen.name} does not ask for ${screen.asks}"
            }
        } catch (e: Throwable) {
            faults += "${screen.name} fails: $e"
        }
    }
    assertTrue(faults.joinToString("\n"), faults.isEmpty())
}
