package com.vallator.hotkidclub.ceo.bb.ui.activity.coursesearch

import android.widget.EditText
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.SmallCourseSearchActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.SmallCourseSearchResultActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The course search, opened from the college's search bar.
 */
@RunWith(RobolectricTestRunner::class)
class SmallCourseSearchScreenTest : ScreenTestBase() {

    private fun open(): SmallCourseSearchActivity = Robolectric.buildActivity(SmallCourseSearchActivity::class.java,
        startedBy { SmallCourseSearchActivity.open(it) }).setup().get()

    @Test
    fun courseSearch_sendsTheTypedWordToTheResultScreen() {
        // SmallCourseClassFragment: searchView click -> SmallCourseSearchActivity.open(activity)
        val screen = open()
        val button = screen.findViewById<TextView>(R.id.tv_search)
        screen.findViewById<EditText>(R.id.search_edtv).setText(" 销售技巧 ")
        assertEquals("搜索", button.text.toString())
        button.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SmallCourseSearchResultActivity::class.java.name, next.component!!.className)
        assertEquals("销售技巧", next.getStringExtra("SEARCH_KEY"))
    }

    @Test
    fun courseSearch_withNothingTypedAndNoHint_startsNoSearch() {
        val screen = open()
        screen.findViewById<EditText>(R.id.search_edtv).hint = ""
        screen.findViewById<EditText>(R.id.search_edtv).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("搜索的内容不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun courseSearchResult_listsTheFoundCourses() {
        // SmallCourseSearchActivity.gotoSearchResult: Router ... putString("SEARCH_KEY", key) -> SmallCourseSearchResultActivity
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), SmallCourseSearchResultActivity::class.java)
            .putExtra("SEARCH_KEY", "销售技巧")
        val screen = Robolectric.buildActivity(SmallCourseSearchResultActivity::class.java, intent).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // hpCourse/searchCourse's page of courses.
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ listed(list) == 2 }, 5000))
        assertTrue(sentBody("hpCourse/searchCourse").contains("\"context\":\"销售技巧\""))
        assertEquals("销售技巧入门", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
