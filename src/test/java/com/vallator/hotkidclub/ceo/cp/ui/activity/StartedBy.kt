package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The Intent a caller's start method sends, taken from a plain host activity. */
fun startedBy(start: (AppCompatActivity) -> Unit): Intent {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    start(host)
    return shadowOf(host).nextStartedActivity
}

/** The screen a caller's start method opens, set up from the Intent it sends. */
inline fun <reified A : Activity> openedBy(noinline start: (AppCompatActivity) -> Unit): A =
    Robolectric.buildActivity(A::class.java, startedBy(start)).setup().get()

/**
 * The screen a caller's start method opens, once it shows [title] and, where a path is given, has asked the
 * stand-in for it: what most screen tests check first.
 */
inline fun <reified A : Activity> opensShowing(title: String, path: String? = null, noinline start: (AppCompatActivity) -> Unit): A =
    openedBy<A>(start).also {
        assertTrue("shows $title", it.shows(title))
        if (path != null) askedFor(path)
    }

/** What the view shows once the screen's request has been answered (waits at most 5 s). */
fun TextView.awaitedText(): String {
    Host.idleUntil({ text.isNotEmpty() }, 5000)
    return text.toString()
}

/** The row view at a position of a list, laid out on a phone-sized screen. */
fun RecyclerView.row(position: Int) = run {
    measure(0, 0)
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView
}

/** The body of the first request the screen sends to a path of the stand-in (waits at most 5 s for it). */
fun askedFor(path: String): String {
    Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)
    return Host.server().requests(path).first().body
}

/** Whether a shown view of the screen reads the text, once its requests are answered (waits at most 5 s). */
fun Activity.shows(text: String): Boolean = Host.idleUntil({ window.decorView.reads(text) }, 5000)

private fun View.reads(text: String): Boolean =
    (this is TextView && isShown && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })

/** The page the screen's nav host (R.id.nav_home) shows once its graph is set (waits at most 5 s). */
fun AppCompatActivity.navPage(): Fragment? {
    val page = { supportFragmentManager.findFragmentById(com.vallator.hotkidclub.ceo.R.id.nav_home)?.childFragmentManager?.primaryNavigationFragment }
    Host.idleUntil({ page() != null }, 5000)
    return page()
}

/**
 * Whether a row of the list reads the text once the answer is in (waits at most 5 s), the list laid out on a
 * phone-sized screen: rows below the fold of a screen without a scroll view are made too.
 */
fun RecyclerView.lists(text: String): Boolean = Host.idleUntil({
    measure(0, 0)
    layout(0, 0, 1080, 1920)
    (0 until childCount).any { getChildAt(it).reads(text) }
}, 5000)

/**
 * A finger on the list's first row drags it up past its end and lets go: a load-more. It starts on
 * the row, since a list that wraps a few rows leaves the layout's lower part with no view to touch.
 */
fun SmartRefreshLayout.pullUp() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    val now = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to -90f, MotionEvent.ACTION_MOVE to -1090f, MotionEvent.ACTION_UP to -1090f)
        .forEach { (action, y) -> dispatchTouchEvent(MotionEvent.obtain(now, now, action, 540f, y, 0)) }
}
