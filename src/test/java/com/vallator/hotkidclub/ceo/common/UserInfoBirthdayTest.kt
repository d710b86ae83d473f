package com.vallator.hotkidclub.ceo.common

import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router
import com.blankj.rxbus.RxBus
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.UserInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The personal information screen's birthday row: a picked date is saved and the member centre told to refresh. */
@RunWith(RobolectricTestRunner::class)
class UserInfoBirthdayTest {

    @After
    fun signOut() {
        RxBusImpl.get().unregister(this)
        BaseInfoManager.logout()
        TokenManager.removeToken()
    }

    @Test
    fun birthday_aPickedDateIsSaved_andTheMemberCentreRefreshes() {
        Host.server().clear()
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","name":"测试02","mobileNumber":"13800000002","businessCode":2,"detailInfo":{}}""", Member::class.java))
        TokenManager.saveToken("token-02")
        // The "我的" pages: Router.newIntent(context).to(UserInfoActivity).launch()
        val activity = openedBy<UserInfoActivity> { Router.newIntent(it).to(UserInfoActivity::class.java).launch() }
        Host.idleUntil({ false }, 600)
        val told = ArrayList<Int>()
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<MemberCenterEvent>() {
            override fun onEvent(e: MemberCenterEvent) { told.add(e.tag) }
        })
        activity.findViewById<View>(R.id.relativeFixBirthday).performClick()
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.date_picker) != null }
        dialog.findViewById<DatePicker>(R.id.date_picker).updateDate(1992, 7, 15)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("1992-08-15", activity.findViewById<TextView>(R.id.seller_cash_birthday_date).text.toString())
        // member/updateMemberDob answers: the member centre is told to refresh (MemberCenterEvent 65539).
        assertTrue(Host.idleUntil({ told.contains(MemberCenterEvent.Refresh_Data) }, 5000))
        assertTrue(Host.server().requests("member/updateMemberDob").single().body.startsWith("{\"dob\":"))
    }
}
