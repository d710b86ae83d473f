/*
 * Shows a ceo number passed in through the intent and lets the user unbind it. The commit button
 * opens a confirmation dialog, and its confirm button asks UnBindWantWantWorkerPresenter to unbind
 * that number. The presenter reports back through onResult or onErrorResult. On success a
 * UserEvent(1) is posted on RxBus and the screen closes; otherwise only a toast appears.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.presenter.UnBindWantWantWorkerPresenter
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent
import com.vallator.hotkidclub.ceo.utils.ScreenUtils

class UnBindWantWantWorkerActivity : BaseActivity<UnBindWantWantWorkerPresenter>(),
    View.OnClickListener {

    /**
     * Read from the CEO_NUM extra in initData. If the extra is missing it stays null, the number
     * is not shown, and confirm sends nothing.
     */
    private var ceoNum: String? = null
    /**
     * These views are looked up on first access, so they must not be touched before the content
     * view exists.
     */
    private val centerTitle: TextView by lazy { findViewById<TextView>(R.id.center_title) }

    private val tvCeo: TextView by lazy { findViewById<TextView>(R.id.tv_ceo) }

    private val btnCommit: Button by lazy { findViewById<Button>(R.id.btn_commit) }

    companion object {
        @JvmStatic
        fun open(activity: Activity, ceoNum: String) {
            val intent = Intent(activity, UnBindWantWantWorkerActivity::class.java)
            intent.putExtra("CEO_NUM", ceoNum)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_un_bind_want_want_worker
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        toolbar?.setNavigationIcon(R.drawable.action_back)
        centerTitle.setTextColor(Color.WHITE)
        centerTitle.text = "集团员工"

        ceoNum = intent.getStringExtra("CEO_NUM")
        ceoNum?.let {
            tvCeo.text = it
        }

        btnCommit.setOnClickListener(this)
    }

    override fun newP(): UnBindWantWantWorkerPresenter {
        return UnBindWantWantWorkerPresenter()
    }

    /**
     * Only btnCommit registers this listener, so every click here opens the confirmation dialog.
     */
    override fun onClick(v: View?) {
        showUnBindDialog()

    }

    /**
     * Toasts msg in both cases; only success posts the event and finishes.
     */
    fun onResult(result: Boolean, msg: String) {
        if (result) {
            RxBusImpl.get().post(UserEvent(1))
            toast(msg)
            finish()
        } else {
            toast(msg)
        }
    }

    fun onErrorResult(result: String?) {
        // String concatenation turns a null result into the text null after the prefix.
        toast("解绑失败 " + result)
    }


    private fun showUnBindDialog() {
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.dialog_c_unbing_ceo, null, false)
        val create = AlertDialog.Builder(this)
            .setView(inflate)
            .create()
        // A transparent window background lets the dialog layout's own background show without the
        // default frame.
        create.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnCancel = inflate.findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = inflate.findViewById<Button>(R.id.btn_conform)
        btnCancel.setOnClickListener {
            create.dismiss()
        }
        btnConfirm.setOnClickListener {
            // Dismisses whether or not ceoNum is set; the unbind call is skipped when it is null.
            ceoNum?.let {
                getP().unBindEmp(it)
            }
            create.dismiss()
        }
        create.show()
        // Sized after show so the size is not replaced by the layout set while showing. The width
        // is three quarters of the screen, with integer division first: 1080 px gives 1080 / 4 * 3
        // = 810.
        create.window?.setLayout((ScreenUtils.getScreenWidth(this) / 4 * 3), LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
