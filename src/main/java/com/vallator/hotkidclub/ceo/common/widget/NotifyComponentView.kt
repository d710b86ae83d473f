/*
 * Banner that prompts the user to turn on app notifications. Its button opens the system
 * notification settings, and its close icon hides the banner. refreshStatusView re-checks the
 * notification state, so a banner the user closed appears again on the next call if notifications
 * are still off.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * App通知开启提示
 */
class NotifyComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SimpleFrameLayoutToView(R.layout.layout_notify_view, context, attrs, defStyleAttr) {

    private val tvEnable = mRootView.findViewById<Button>(R.id.btn_goto_open)
    private val imgClose = mRootView.findViewById<ImageView>(R.id.iv_notification_close)

    init {
        tvEnable.setOnClickListener {
            // Fast repeated taps are ignored, so the settings screen is not opened twice.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            Utils.startNotificationSetting(context)
        }
        imgClose.setOnClickListener {
            visibility = View.GONE
        }
    }

    fun refreshStatusView() {
        // Visible only while notifications are disabled.
        if (Utils.isOpenNotification(context)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
}
