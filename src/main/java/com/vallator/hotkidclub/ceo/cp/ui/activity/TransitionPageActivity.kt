/*
 * Shows a loading dialog over a transparent page and finishes every activity held by AppManager.
 * Half a second after resuming, it opens SmallBMainActivity with the requested page and closes
 * itself. The start method needs no caller context, because it launches from the application
 * context with the page as an extra.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvvm.delay

/**
 * 过渡页
 */
class TransitionPageActivity : Activity() {

    companion object {
        @JvmStatic
        fun start(page: Int) {
            val context = PApplication.getContext()
            val intent = Intent(PApplication.getContext(), TransitionPageActivity::class.java)
            intent.addFlags(268435456.or(67108864))
            intent.putExtra("page", page)
            context.startActivity(intent)
        }
    }


    /**
     * Zero when the extra or the intent is absent.
     */
    private val page by lazy { intent?.getIntExtra("page", 0) ?: 0 }
    private val mDialog = LoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDialog.showDialogForLoading(this)
        ImmersionBar.with(this).transparentBar().init()
        AppManager.getAppManager().finishAllActivity()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, 500 ms later; the loading dialog is dismissed only in
        // onDestroy.
        delay(500) {
            val activity = this
            SmallBMainActivity.start(activity, page)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDialog.cancelDialogForLoading()
    }
}
