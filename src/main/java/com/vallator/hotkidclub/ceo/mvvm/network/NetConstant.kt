/*
 * Holds shared integer codes: two distinct success values and a login-invalid code.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

object NetConstant {
    const val SUCCESS = 0
    const val NEW_SUCCESS = 1
    const val LOGIN_INVALID = 2000 //登录失效返回码
}
