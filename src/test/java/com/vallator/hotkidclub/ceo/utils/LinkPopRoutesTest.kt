package com.vallator.hotkidclub.ceo.utils

import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.course.SmallStudyMedalActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskCentreActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
