package com.vallator.hotkidclub.ceo.utils

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A link to a file that must be downloaded first (type 6, content 2, isDownload 0). */
@RunWith(RobolectricTestRunner::class)
class UtilsJobs9Test {

    @Test
    fun aFileToDownload_asksFirst_andConfirmHandsItsAddressToTheDownloader() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val asked = mutableListOf<String>()
        // WorkBenchToolsItemView: LinkPopClick.onClick(mContext, item.content.linkPOP, true, null, downLoadFile)
        LinkPopClick.onClick(host, LinkPOP("6", "2", null, "http://127.0.0.1/files/plan.pdf", "0"), true, null) { asked += it }
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("该文件需要下载后才能查看，是否确定下载？", prompt.findViewById<TextView>(R.id.tv_content).text.toString())
        assertTrue(asked.isEmpty())
        prompt.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf("http://127.0.0.1/files/plan.pdf"), asked)
    }
}
