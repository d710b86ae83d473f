package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/*
 * Rows for table-driven dialog tests: each dialog is shown the way its caller shows it on a fresh host
 * activity, then checked; a check returns null when the dialog does what it should, else what it did.
 */

/** A picker: shown by [open] with a callback that records each report, then [tap]ped once; it reports [reported] and closes. */
class Pick(val name: String, val open: (AppCompatActivity, (Any?) -> Unit) -> Unit, val tap: (Dialog) -> Unit, val reported: Any?)

/** A notice: shown by [open], it reads [text] in the view [textId] (0: no text to check), and [closeId] closes it. */
class Notice(val name: String, val open: (AppCompatActivity) -> Unit, val textId: Int, val text: String, val closeId: Int)

/** A form: shown by [open] with a callback for what it confirms; a confirm ([confirmId]) with its first field empty is refused with [refusal]. */
class Refusal(val name: String, val open: (AppCompatActivity, (Any) -> Unit) -> Unit, val refusal: String, val confirmId: Int = R.id.btn_conform)

fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

fun shown(): Dialog = ShadowDialog.getLatestDialog()

/** The latest showing dialog that holds the view [id]; a loading dialog shown while its answer comes is passed over. */
fun shownDialogWith(id: Int): Dialog? =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

/** Clicks a view of the dialog; a tap on the same view id within 500 ms of another is dropped, so it waits that out first. */
fun Dialog.tap(id: Int) {
    Thread.sleep(510)
    findViewById<View>(id).performClick()
}

fun click(id: Int): (Dialog) -> Unit = { it.tap(id) }

/** Clicks a row of the dialog's list [listId] (or the view [childId] in it), waiting out the 500 ms as [tap] does. */
fun Dialog.tapRow(listId: Int, position: Int, childId: Int = 0) {
    Thread.sleep(510)
    val row = findViewById<RecyclerView>(listId).row(position)
    (if (childId == 0) row else row.findViewById<View>(childId)).performClick()
}

/** The rows that did not do what they should, with what they did. */
fun wrongPicks(picks: List<Pick>): List<String> = picks.mapNotNull { pick ->
    val reports = mutableListOf<Any?>()
    pick.open(host()) { reports += it }
    val dialog = shown()
    pick.tap(dialog)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    if (reports == listOf(pick.reported) && !dialog.isShowing) null else "${pick.name}: $reports, showing=${dialog.isShowing}"
}

fun wrongNotices(notices: List<Notice>): List<String> = notices.mapNotNull { notice ->
    notice.open(host())
    val dialog = shown()
    val text = if (notice.textId == 0) "" else dialog.findViewById<TextView>(notice.textId).text.toString()
    val opened = dialog.isShowing
    dialog.tap(notice.closeId)
    if (opened && text.contains(notice.text) && !dialog.isShowing) null else "${notice.name}: '$text', opened=$opened, showing=${dialog.isShowing}"
}

fun wrongRefusals(forms: List<Refusal>): List<String> = forms.mapNotNull { form ->
    val reports = mutableListOf<Any>()
    form.open(host()) { reports += it }
    val dialog = shown()
    dialog.tap(form.confirmId)
    val toast = ShadowToast.getTextOfLatestToast()
    if (toast == form.refusal && reports.isEmpty() && dialog.isShowing) null else "${form.name}: '$toast', $reports, showing=${dialog.isShowing}"
}
