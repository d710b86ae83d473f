package com.vallator.hotkidclub.ceo.extension

import cn.droidlover.xdroidmvp.net.IModel
import cn.droidlover.xdroidmvp.net.NetError

/**
 * @Description:  通用的 Callback
 */

class CallBack<Model :IModel>(
    val successCallBack: ((Model) -> Unit)? = null,
    val failCallBack: ((NetError) -> Unit)? = null,
    val onComplete: (() -> Unit)? = null
)
