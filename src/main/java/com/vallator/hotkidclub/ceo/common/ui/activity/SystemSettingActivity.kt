/*
 * Builds a system settings screen with a user-type label, an individualization switch and a
 * notification-status row. initData wires the views once. The user-type row logs an event and
 * opens ChooseUserTypeDialog. The switch reads and writes LocalUserInfoManager. The notification
 * row sends the user to the system notification settings, and onResume re-reads that permission
 * state each time the screen returns to the foreground.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ChooseUserTypeDialog
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * 系统设置页面
 * **/
class SystemSettingActivity : BaseActivity<BasePager<*>>() {

    /**
     * Each view is looked up on first access, so no view may be touched before the content view is
     * set. Mode NONE skips locking. This title is nullable, so its calls use safe calls.
     */
    private val mCenterTitle : TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.center_title) }

    private val mBtnChoose : FrameLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_choose) }

    private val mType : TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_type) }
    private val mSwitch : Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.switch_view) }
    private val llNotification : LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_msg_notification) }
    private val tvNotification : TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_msg_notification) }
    private val ivNotification : ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_msg_notification) }




    override fun getLayoutId(): Int = R.layout.activity_system_setting

    /**
     * The screen has no presenter; all logic lives in this activity.
     */
    override fun newP(): BasePager<*>? = null

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true).also {
            mToolbar.setNavigationIcon(R.drawable.action_back)
        }
        mCenterTitle?.setTextColor(Color.WHITE)
        mCenterTitle?.setText(R.string.seller_cash_system_setting)

        // The label is picked once here from isGenuineUser, so it shows the state as it was when
        // the screen was created.
        mType.text = if (LocalUserInfoManager.isGenuineUser()) "正式版" else "客户版"

        mBtnChoose.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-Wode-Jiageqiehuan", mutableMapOf())
            ChooseUserTypeDialog.Builder(this).show()
        }

        // The saved value is applied before the listener is attached, so restoring the switch does
        // not write the value back.
        mSwitch.isChecked = LocalUserInfoManager.getIndividualization()
        mSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            LocalUserInfoManager.setIndividualization(isChecked)
        }

        llNotification.setOnClickListener {
            // Taps that DoubleCLickUtils flags as fast repeats are ignored, so the system settings
            // screen is not opened twice.
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            Utils.startNotificationSetting(context)
        }

        


    }

    override fun onResume() {
        super.onResume()
        // This is checked in onResume rather than initData so that the row updates after the user
        // comes back from system settings. The text colour and the icon tint always use the same
        // colour.
        if (Utils.isOpenNotification(context)){
            tvNotification.text = "已开启"
            tvNotification.setTextColor(ContextCompat.getColor(context, R.color.color_416FFC))
            ivNotification.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_416FFC))
        }else {
            tvNotification.text = "已关闭"
            tvNotification.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_999999))
            ivNotification.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ysf_grey_999999))
        }
    }
}
