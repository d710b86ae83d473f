package com.vallator.hotkidclub.ceo.ui.common.share

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.NewShareDialog
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.dialog.MaterialDownloadDialog
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.dialog.MaterialDownloadSingleImgDialog
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatSessionPlatform
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The product-share dialogs of ui/common/share/new_share, shown as the share platforms show them, asking
 * the API stand-in for the share material of the product.
 */
@RunWith(RobolectricTestRunner::class)
class NewShareDialogsTest : ScreenTestBase() {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shareTypesAskedFor() = Host.server().requests("share/shareByType").map { it.body }

    @Test
    fun materialDownload_posterOpensTheSingleImageDialog_whichAsksForThePoster() {
        // DownloadMaterialPlatform.onClick: MaterialDownloadDialog.newInstance(sku, msg, ceoKey).show(fm, TAG)
        val screen = host()
        val dialog = MaterialDownloadDialog.newInstance("P100", "好物商品链接:http://127.0.0.1/p", "CEO1")
        dialog.show(screen.supportFragmentManager, "download")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.tv_share_poster_material).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag(MaterialDownloadSingleImgDialog.TAG) is MaterialDownloadSingleImgDialog)
        assertTrue(Host.idleUntil({ shareTypesAskedFor().any { it.contains("\"type\":2") } }, 5000))
    }

    @Test
    fun newShare_recreatedWithoutItsPlatform_closesInsteadOfCrashing() {
        // WeChatBasePlatform.onClick, tag "商品分享": NewShareDialog.newInstance().show(this, mcontext); then the screen rotates
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val platform = WeChatSessionPlatform(controller.get()).apply {
            setParameter(ShareParameter.Builder().tag("商品分享").sku("306111016600").build())
        }
        NewShareDialog.newInstance().show(platform, controller.get())
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(NewShareDialog.TAG_SHARE_DIALOG_FRAGMENT))
    }
}
