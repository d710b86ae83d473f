package com.vallator.hotkidclub.ceo.utils

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.course.SmallStudyMedalActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskCentreActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The in-app link router (banners, pop-ups, messages): a link's type and content pick the screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
class LinkPopRoutesTest {

    @Test
    fun links_openTheScreenTheirTypeAndContentName() {
        val routes = listOf(
            LinkPOP("2", "P1", null, null, null) to BProductDetailActivity::class.java.name,
            LinkPOP("3", "11", null, null, null) to SmallStudyMedalActivity::class.java.name,
            LinkPOP("3", "16", null, null, null) to SmallTaskCentreActivity::class.java.name,
            LinkPOP("7", "24", null, null, null) to SmallBOpinionTypeActivity::class.java.name,
            LinkPOP("7", "30", null, null, null) to BMyOrderActivity::class.java.name,
            // Type "4" is a link with nothing to open.
            LinkPOP("4", "1", null, null, null) to null,
        )
        val wrong = routes.mapNotNull { (link, screen) ->
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // SmallBOpinionTypeActivity: LinkPopClick.onClick(mActivity, linkPOP, false, null)
            LinkPopClick.onClick(host, link, false, null)
            val opened = shadowOf(host).nextStartedActivity?.component?.className
            if (opened == screen) null else "${link.type}/${link.content}: $opened"
        }
        assertEquals(emptyList<String>(), wrong)
    }

    /** A link to a file that must be downloaded first (type 6, content 2, isDownload 0). */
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
