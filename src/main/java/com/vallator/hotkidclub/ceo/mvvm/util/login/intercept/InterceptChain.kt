/*
 * Runs an ordered list of interceptors one step at a time; a Builder collects the activity, user,
 * list and stop callback, and build hands them to the chain. Each process call passes the chain to
 * the next interceptor, and that interceptor decides whether to call process again, so the chain
 * only moves on when a step allows it. Reaching the end of the list, or any step calling
 * clearAllInterceptors, fires the stop callback and drops the list.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import android.app.Activity
import com.vallator.hotkidclub.ceo.common.bean.SparkleBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo

/**
 * Description: 拦截器链，里面保存了所有的拦截器，以及当前需要处理的对象
 */
class InterceptChain private constructor(
    var activity: Activity? = null,
    var interceptors: MutableList<Interceptor>?,
    var user: UserInfo?,
    val stopCallback: ((needClearActivity:Boolean) -> Unit)?
) {

    companion object {

        @JvmStatic
        fun onCreate(
            count: Int = 0
        ): Builder {
            return Builder(count)
        }

        /**
         * Shared by every chain; -1 means no login channel was set, which InterceptDeviceCheck
         * reports as an error.
         */
        var loginType = -1

        var welcomeList: MutableList<String> = ArrayList()
        var adInfo: SparkleBean? = null

    }

    /**
     * Index of the next interceptor. It is advanced before intercept runs, so a step that calls
     * process again reaches the following step.
     */
    private var index = 0


    fun process() {
        interceptors?.let {
            // 取出我们当前的拦截器
            if (index in 0..it.size - 1) {
                val interceptor = it[index]
                index++
                // 调用当前拦截器的拦截方法
                interceptor.intercept(this)
            } else if (index == it.size){
                // Past the last step. With 3 interceptors, the fourth process call sees index 3
                // and ends the chain with needClearActivity true; later calls find a null list and
                // do nothing.
                clearAllInterceptors(true)
            }
        }
    }

    /**
     * The callback fires before the list is dropped, and once the list is null every process call
     * is a no-op.
     */
    fun clearAllInterceptors(needClearActivity:Boolean) {
        stopCallback?.invoke(needClearActivity)
        interceptors?.clear()
        interceptors = null
    }

    open class Builder(private val count: Int = 0) {

        var activity: Activity? = null  //需要在拦截器中使用的Activity
        /**
         * Starts with count as its initial capacity; build passes this same list to the chain, so
         * clearing the chain also clears the Builder's list.
         */
        private val interceptors: ArrayList<Interceptor> by lazy { ArrayList(count) }
        var user: UserInfo? = null

        var mStopCallback: ((needClearActivity:Boolean) -> Unit)? = null


        fun addInterceptor(interceptor: Interceptor): Builder {
            // An interceptor equal to one already added is ignored.
            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor)
            }
            return this
        }

        fun attach(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun setData(userInfo: UserInfo): Builder {
            this.user = userInfo
            return this
        }

        fun setStopCallback(callback: (needClearActivity:Boolean) -> Unit): Builder {
            this.mStopCallback = callback
            return this
        }

        fun build(): InterceptChain {
            return InterceptChain(this.activity, this.interceptors, this.user, this.mStopCallback)
        }
    }

    fun setData(userInfo: UserInfo) {
        this.user = userInfo
    }

    fun setNewActivity(activity: Activity) {
        this.activity = activity
    }

}
