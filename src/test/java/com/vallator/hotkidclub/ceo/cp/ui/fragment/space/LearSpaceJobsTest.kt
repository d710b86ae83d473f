package com.vallator.hotkidclub.ceo.cp.ui.fragment.space

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The learning space, opened in a BaseMActivity: a member who is not on trial sees the entry and the
 * advanced course tiles.
 */
@RunWith(RobolectricTestRunner::class)
class LearSpaceJobsTest {

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun learSpace_showsTheTwoMemberCourses() {
        LocalUserInfoManager.saveTryEmp(false)
        val fragment = FragmentHost.open(LearSpaceFragment())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, recycler(fragment.requireView())!!.adapter!!.itemCount)
    }
}
