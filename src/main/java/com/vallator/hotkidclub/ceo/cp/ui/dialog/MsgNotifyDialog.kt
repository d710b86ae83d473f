/*
 * Builds a centered modal that asks the user to turn on push notifications. The open action
 * launches notification settings through Utils.startNotificationSetting and then closes; cancel
 * only closes. The layout is inflated through data binding, and touching outside does not dismiss
 * it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogMsgNotifyBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class MsgNotifyDialog {

    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {
        private val mBindView: DialogMsgNotifyBinding
        init {
            mBindView = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_msg_notify,
                FrameLayout(context), false
            )
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)  // 动画
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setGravity(Gravity.CENTER)
            //设置窗口的高度
            setHeight(dp(160).toInt())
            //宽度为屏幕的3/4
            setWidth(ScreenUtils.getScreenWidth(context) / 4 * 3)
            mBindView.tvCancel.setOnClickListener { dismiss() }
            //去开启推送
            mBindView.tvOpen.setOnClickListener {
                Utils.startNotificationSetting(context)
                dismiss()
            }
        }
    }
}
