package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchResultMapActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new customer's base-info step, for an account of the spurt group. */
@RunWith(RobolectricTestRunner::class)
class CustomerBaseInfoLocationTest {

    @Before
    fun reset() = PageHost.reset()

    @After
    fun logOut() = LocalUserInfoManager.logOut()

    private fun held(fragments: List<Fragment>): CustomerBaseInfoFragment? =
        fragments.firstNotNullOfOrNull { it as? CustomerBaseInfoFragment ?: held(it.childFragmentManager.fragments) }

    @Test
    fun spurtAccount_locationPicksThePointOnTheMap() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M75\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        // CustomerSelectActivity's new customer: SmallBCustomerContainerActivity.start(mActivity)
        val screen = openedBy<SmallBCustomerContainerActivity> { SmallBCustomerContainerActivity.start(it) }
        val page = held(screen.supportFragmentManager.fragments)!!
        // skuInfoApi/queryMemberGroupInfo: the account's group works in spurt mode (memberGroupModeFlag 1).
        assertTrue(Host.idleUntil({ Host.server().requests("skuInfoApi/queryMemberGroupInfo").any { it.body.contains("\"memberKey\":\"M75\"") } }, 5000))
        Thread.sleep(1010)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        page.requireView().findViewById<View>(R.id.tv_location).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(SearchResultMapActivity::class.java.name, opened?.component?.className)
    }
}
