package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.rxbus.RxBus
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.UnreadMsgController

/**
 * Message icon with the unread count in a badge (hidden at 0, "99+" above 99). Bound to a
 * lifecycle with initLifecycleOwner, it follows the counts posted as UnreadMsgController.Event
 * until that owner is destroyed; each new count also runs the data-load callback.
 */
class CommonNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ivIcon = ImageView(context)
    private val tvCount = TextView(context)
    private val badge = GradientDrawable()
    private var dataLoadCallback: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonNoticeView, defStyleAttr, 0)
        val padding = dp(6)
        ivIcon.setImageResource(a.getResourceId(R.styleable.CommonNoticeView_cnv_imageSrc, R.drawable.home_msg_toolbar_icon))
        ivIcon.setPadding(padding, padding, padding, padding)
        addView(ivIcon, LayoutParams(dp(36), dp(36), Gravity.CENTER))

        badge.setColor(a.getColor(R.styleable.CommonNoticeView_cnv_textBgColor, Color.parseColor("#F12525")))
        badge.cornerRadius = dp(7).toFloat()
        tvCount.background = badge
        tvCount.setTextColor(a.getColor(R.styleable.CommonNoticeView_cnv_textColor, Color.WHITE))
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        tvCount.gravity = Gravity.CENTER
        tvCount.minWidth = dp(14)
        tvCount.setPadding(dp(3), 0, dp(3), 0)
        addView(tvCount, LayoutParams(LayoutParams.WRAP_CONTENT, dp(14), Gravity.TOP or Gravity.END))
        a.recycle()
        setUnreadCount(UnreadMsgController.getLastCount())
    }

    /**
     * Shows each new unread count until the owner is destroyed.
     */
    fun initLifecycleOwner(owner: LifecycleOwner) {
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<UnreadMsgController.Event>() {
            override fun onEvent(event: UnreadMsgController.Event) {
                setUnreadCount(event.count)
                dataLoadCallback?.invoke()
            }
        })
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                RxBus.getDefault().unregister(this@CommonNoticeView)
            }
        })
    }

    fun setDataLoadCallback(callback: (() -> Unit)?) {
        dataLoadCallback = callback
    }

    fun setTextColor(color: Int) {
        tvCount.setTextColor(color)
    }

    fun setTextBackgroundColor(color: Int) {
        badge.setColor(color)
        tvCount.background = badge
    }

    fun setImageTint(@ColorRes colorRes: Int) {
        ivIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    private fun setUnreadCount(count: Int) {
        if (count <= 0) {
            tvCount.visibility = View.GONE
        } else {
            tvCount.visibility = View.VISIBLE
            tvCount.text = if (count > 99) "99+" else count.toString()
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
