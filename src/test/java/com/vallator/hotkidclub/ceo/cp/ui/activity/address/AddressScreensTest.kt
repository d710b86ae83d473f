package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The address screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class AddressScreensTest : ScreenTestBase() {

    @Test
    fun selectManagerAddress_listsTheSubordinatePartnersWhoCanOrder() {
        // Nothing in the program opens it with extras: a plain intent.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SmallSelectManagerAddressActivity::class.java)
        val activity = Robolectric.buildActivity(SmallSelectManagerAddressActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 2 }, 5000))
        // Partners of every kind (skipEx5Flag 0) are asked for.
        val body = Host.server().requests("appapi/root-ceo-member/user/querySubordinateMemberInfo").single().body
        assertTrue(body, body.contains("\"skipEx5Flag\":0"))
    }
}
