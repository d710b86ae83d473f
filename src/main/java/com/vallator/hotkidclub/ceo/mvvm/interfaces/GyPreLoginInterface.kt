package com.vallator.hotkidclub.ceo.mvvm.interfaces

import com.g.gysdk.GYResponse

/**
 * This is the callback for the one-tap login pre-fetch.
 */
interface GyPreLoginInterface {
    /**
     * 一键登录预取号
     */
    fun preLoginResult(state: Boolean, gyResponse: GYResponse)
}
