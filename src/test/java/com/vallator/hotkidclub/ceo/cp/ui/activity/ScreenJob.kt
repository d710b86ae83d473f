package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * One screen as its caller opens it: [open] starts it from a host activity (or returns the Intent the
 * caller launches), then the screen's [title] view reads the text, it sends a request to [path] whose
 * body or query holds each of [sent], and a shown view reads [shows].
 */
class ScreenJob(
    val name: String,
    val title: Pair<Int, String>? = null,
    val path: String? = null,
    val sent: List<String> = emptyList(),
    val shows: String? = null,
    val open: (AppCompatActivity) -> Any?,
)

/** The screen a caller's start method opens (or the Intent it returns), set up. */
fun openScreen(open: (AppCompatActivity) -> Any?): Activity {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val intent = open(host) as? Intent ?: shadowOf(host).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Opens each job's screen in turn and checks its title, its request and what it shows. */
fun checkJobs(jobs: List<ScreenJob>) {
    for (job in jobs) {
        Host.server().clear()
        val screen = openScreen(job.open)
        job.title?.let { (id, text) -> assertEquals(job.name, text, screen.findViewById<TextView>(id).text.toString()) }
        job.path?.let { path ->
            val sent = Host.idleUntil({
                Host.server().requests(path).any { r -> job.sent.all { (r.body + (r.query ?: "")).contains(it) } }
            }, 5000)
            assertTrue("${job.name}: ${Host.server().requests()}", sent)
        }
        job.shows?.let { assertTrue("${job.name} shows ${job.shows}", screen.shows(it)) }
    }
}
