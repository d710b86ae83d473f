/*
 * Bottom dialog that shares a download link built from the running app's version name. The link
 * can go to ShareWXMiniProgram.shareWebUrl, or it can be copied to the clipboard with a toast. The
 * Builder inflates the layout once and configures the BaseDialog window in init. It sends all
 * three buttons through its own onClick, and every share action logs an analytics event first and
 * then dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.ClipData
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogShareAppBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

class ShareAppDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), View.OnClickListener {
        private val mBindView = DataBindingUtil.inflate<DialogShareAppBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_share_app,
            null,
            false
        )

        init {
            setContentView(mBindView.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(context))
            mBindView.imgDel.setOnClickListener(this)
            mBindView.tvWx.setOnClickListener(this)
            mBindView.tvCopy.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            super.onClick(view)
            // Returns early on a rapid repeat tap, so one burst of clicks cannot share or copy the
            // link twice.
            if (view.doubleClick()) return
            when (view) {
                mBindView.imgDel -> {
                    dismiss()
                }
                mBindView.tvWx -> {
                    // Both share paths log the same event key and differ only in the share value,
                    // so analytics can tell the two channels apart.
                    StatisticsUtil.onEventMap("ZW-Wode-fenxiang", mutableMapOf("share" to "微信分享"))
                    ShareWXMiniProgram.shareWebUrl(
                        context,
                        getShareUrl(),
                        "邀请您下载造旺计划APP",
                        "点击链接，用浏览器打开，邀请您下载造旺计划APP"
                    )
                    dismiss()
                }
                mBindView.tvCopy -> {
                    StatisticsUtil.onEventMap("ZW-Wode-fenxiang", mutableMapOf("share" to "复制链接"))
                    PApplication.getClipboardManager()
                        .setPrimaryClip(ClipData.newPlainText("copy", getShareUrl()))
                    "复制链接成功，请在浏览器打开".showToast()
                    dismiss()
                }
            }
        }

        /**
         * The URL is rebuilt on every call, so it always carries the version name reported at tap
         * time.
         */
        private fun getShareUrl(): String {
            return "https://srv.vendor.example/ceo/salesforecast/#/mobile-app?version=${PApplication.getApplication().getAppVersionName()}"
        }
    }
}
