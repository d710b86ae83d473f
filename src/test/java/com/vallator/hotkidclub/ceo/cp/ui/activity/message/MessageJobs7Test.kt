package com.vallator.hotkidclub.ceo.cp.ui.activity.message

import android.content.Intent
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The message centre and a message type's list, opened as the program opens them.
 */
@RunWith(RobolectricTestRunner::class)
class MessageJobs7Test : ScreenTestBase() {

    @Test
    fun messageScreens_listTheMessagesOfTheServer() = checkJobs(listOf(
        // MsgCenterActivity.start opens the new centre.
        ScreenJob("centre", R.id.center_title to "消息中心", "message/getMessageCenterList", shows = "春节放假通知") {
            MsgCenterActivity.start(it) },
        // A centre row: startActivity(MsgDetailListActivity::class.java, "type" to 2)
        ScreenJob("detailList", R.id.center_title to "重要通知", "message/getMessageCenterInfoList", listOf("\"messageType\":2")) {
            Intent(it, MsgDetailListActivity::class.java).putExtra("type", 2) },
    ))
}
