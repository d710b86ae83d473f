/*
 * Carries the popup settings returned for an order reminder; its fields are var and can change
 * after parsing.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReminderBean(
    var actPopupFlag: Int, //是否弹窗
    var accordActPic: String,//弹窗图片
    var accordActButtonColor: String,//弹窗按钮色值
    var timeLogCount: Int, //登录次数
    var actUrl: String//跳转链接
) : Parcelable {

    /**
     * Named values for the popup flag: SHOW_DIALOG is 1 and CANCEL_DIALOG is 0.
     */
    companion object {
        const val CANCEL_DIALOG=0
        const val SHOW_DIALOG=1
    }
}
