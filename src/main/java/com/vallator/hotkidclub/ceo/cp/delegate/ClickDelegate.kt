package com.vallator.hotkidclub.ceo.cp.delegate

import android.content.Context

/**
 * CP 业务的点击回调事件
 */
interface ClickDelegate {

    /**
     * 编排点击回调
     *
     * @param context 调起跳转的上下文
     * @param actId 活动ID
     */
    fun onArrangeClick(context: Context, actId: String)
}
