package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.widget.TextView
import androidx.core.os.bundleOf
import com.flyco.tablayout.CommonTabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pages of cp/ui/fragment that came into the build in session 7, each opened with the arguments its
 * navigation action or caller gives it, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ArrangeBookingAndCollegePagesTest {

    @Before
    fun reset() = PageHost.reset()

    @Test
    fun myArrange_asksForTheActivitysUploads_andListsThem() {
        // SmallBArrangeActivityManagerFragment: navigate(R.id.action_to_navMyArrangeFragment, bundle with "actId")
        val page = PageHost.open(MyArrangeFragment().apply { arguments = bundleOf("actId" to "ACT1") })
        assertEquals("我的陈列", page.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        val body = FragmentHost.sentBody("displayActivity/queryUploadDisplayActivityList")
        assertTrue(body, body.contains("\"actId\":\"ACT1\"") && body.contains("\"currentPage\":1"))
        val list = FragmentHost.loadedList(page, R.id.recycler, 1)
        assertEquals("东街便利店", list.getChildAt(0).findViewById<TextView>(R.id.tv_customer_name).text.toString())
    }

    @Test
    fun bookingManager_forNextMonth_asksForTheReservableCategories() {
        // nav_booking_manager_product's list: the "MonthType" argument that the page reads
        val page = PageHost.open(BookingManagerFragment().apply { arguments = bundleOf("MonthType" to "NextMonth") })
        assertEquals("预订次月商品", page.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        val body = FragmentHost.sentBody("categoryApi/categoryList")
        assertTrue(body, body.contains("\"actReserveMonthFlag\":\"1\""))
    }

    @Test
    fun homeCollege_asksForTheCoursePage_andMakesItsColumnsTabs() {
        // HomeCollegeFragment.newInstance()
        val page = PageHost.open(HomeCollegeFragment.newInstance())
        assertTrue(FragmentHost.sentBody("hpCourse/index").contains("\"memberKey\""))
        val tabs = page.requireView().findViewById<CommonTabLayout>(R.id.tl_tab)
        assertTrue(Host.idleUntil({ tabs.tabCount == 2 }, 5000))
        assertEquals("新人必学", tabs.getTitleView(0).text.toString())
        assertEquals("进阶课程", tabs.getTitleView(1).text.toString())
    }

    @Test
    fun courseClass_asksForTheFirstCategorysCourses() {
        // SmallCourseClassFragment.newInstance(), the page form of SmallCourseClassActivity
        val page = PageHost.open(SmallCourseClassFragment.newInstance())
        assertEquals("课程分类", page.requireView().findViewById<TextView>(R.id.center_title).text.toString())
        val body = FragmentHost.sentBody("hpCourseCategory/getOneCategoryAllCourse")
        assertTrue(body, body.contains("\"categoryCode\":\"CC01\""))
    }
}
