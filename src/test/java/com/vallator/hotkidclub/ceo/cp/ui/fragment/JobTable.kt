package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils

/**
 * One row of a table-driven job test: how the caller opens the job (returning the screen that shows
 * it), the path of the request it must send to the stand-in with a piece of that request's body or
 * query, and a text it must show.
 */
class Job(val name: String, val path: String?, val sent: String?, val text: String?, val open: () -> Activity)

object JobTable {

    /** What each job failed to do, opened one after another on a clean stand-in (empty when all did). */
    fun failures(jobs: List<Job>): List<String> = jobs.mapNotNull { job ->
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        try {
            val screen = job.open()
            val sent = { Host.server().requests(job.path!!).map { "${it.query} ${it.body}" } }
            when {
                job.path != null && !Host.idleUntil({ sent().isNotEmpty() }, 5000) -> "${job.name}: nothing sent to ${job.path}"
                // A screen may ask the path more than once (a first page, then the chosen one): wait for the one with the piece.
                job.sent != null && !Host.idleUntil({ sent().any { it.contains(job.sent) } }, 5000) -> "${job.name}: ${job.path} without ${job.sent}: ${sent()}"
                job.text != null && !screen.shows(job.text) -> "${job.name}: does not show ${job.text}"
                else -> null
            }
        } catch (t: Throwable) {
            "${job.name}: $t"
        }
    }

    /** The fragment of a type that a screen (or one of its fragments) holds, if any. */
    inline fun <reified F : Fragment> FragmentActivity.held(): F? = F::class.java.cast(held(F::class.java, supportFragmentManager.fragments))

    fun held(type: Class<out Fragment>, fragments: List<Fragment>): Fragment? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else held(type, it.childFragmentManager.fragments) }
}
