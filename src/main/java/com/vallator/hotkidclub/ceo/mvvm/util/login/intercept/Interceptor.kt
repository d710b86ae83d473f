/*
 * Contract for one chain step: intercept gets the InterceptChain and decides whether to continue
 * it.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

/**
 * 拦截器
 */
interface Interceptor {

    fun intercept(chain: InterceptChain)
}
