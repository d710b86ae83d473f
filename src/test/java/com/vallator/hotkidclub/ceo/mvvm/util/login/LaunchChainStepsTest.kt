package com.vallator.hotkidclub.ceo.mvvm.util.login

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.StartupActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WelcomeActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WelcomeViewHolder
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shownDialogWith

/** Steps of the launch chain that the stand-in's usual answers don't reach: the guide, and a required update. */
@RunWith(RobolectricTestRunner::class)
class LaunchChainStepsTest {

    @After
    fun tearDown() {
        InterceptChain.welcomeList.clear()
    }

    private fun nextScreen(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Host.idleUntil({ app.peekNextStartedActivity() != null }, 3000)
        return app.nextStartedActivity
    }

    @Test
    fun withGuidePictures_theLaunchShowsTheGuide_andItsLastPageGoesOnToTheLogin() {
        // StartupActivity fills the list from salutatory/getWelcomePageList and then runs the launch chain on itself.
        InterceptChain.welcomeList += listOf("http://127.0.0.1/guide/1.png", "http://127.0.0.1/guide/2.png")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        InterceptLoginUtils(UserInfo()).createLaunchIntercept(host)
        val guide = nextScreen()
        assertEquals(WelcomeActivity::class.java.name, guide?.component?.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, guide).setup().get()
        val pager = welcome.findViewById<ViewPager2>(R.id.viewpager)
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val last = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) as WelcomeViewHolder
        last.tvJoin!!.performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen()?.component?.className)
        assertTrue(SPUtils.getData(welcome, "IS_SHOW_GUIDE", false))
    }

    @Test
    fun aNewerPublishedVersion_showsTheUpdate_andTheLaunchGoesNoFurther() {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.saveData(app, "IS_FIRST_USER", true)
        // What CheckAppVersionUtil keeps from the version list.
        NetUrlManger.mmkv.encode("APP_VERSION_NAME", "99.0.0")
        val launcher = Robolectric.buildActivity(StartupActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        try {
            assertTrue(Host.idleUntil({ shownDialogWith(R.id.btn_download) != null }, 5000))
            assertTrue(shownDialogWith(R.id.btn_download)!!.findViewById<android.view.View>(R.id.btn_download).isShown)
            Host.idleUntil({ false }, 500)
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            // CheckAppVersionUtil keeps the dialog's activity: a destroyed one is not used again.
            launcher.pause().stop().destroy()
        }
    }
}
