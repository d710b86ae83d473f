/*
 * Base interceptor that only stores each received chain in mChain for subclasses.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

open class BaseInterceptImpl : Interceptor {

    protected var mChain: InterceptChain? = null

    override fun intercept(chain: InterceptChain) {
        mChain = chain
    }
}
