package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the cp screen tests share: a clean stand-in server and device id before each test, the
 * intent a caller's start(...) sends, and the rows a quick adapter holds (its item count also
 * counts an empty view).
 */
abstract class ScreenTestBase {

    @Before
    fun clearRequests() {
        Host.server().clear()
        // Every request carries the device id (TokenInterceptor).
        MMKVUtils.setAndroidUUID("test-device")
    }

    protected fun startedBy(start: (AppCompatActivity) -> Unit): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(host)
        return shadowOf(host).nextStartedActivity
    }

    protected fun listed(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /** The body of the one request sent to a path, once it has gone out (waits at most 5 s). */
    protected fun sentBody(path: String): String {
        Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)
        return Host.server().requests(path).single().body
    }
}
