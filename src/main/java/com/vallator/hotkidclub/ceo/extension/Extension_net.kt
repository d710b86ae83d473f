/*
 * Extension functions that prepare RxJava Flowables of IModel responses and subscribe to them
 * through MyApiSubscriber. The oneKeyBind variants compose XApi's scheduler and API transformers,
 * one of them also tied to a LifecycleProvider, and can be applied before a subscribe helper. Each
 * subscribe helper wraps caller lambdas, a CallBack or a PageStatusCallBack in an anonymous
 * MyApiSubscriber that forwards on_Next and onFail, and in most cases onComplete.
 * pageStatusCallBack lazily builds a PageStatusCallBack from the activity's holder and registers
 * it as a lifecycle observer.
 */
package com.vallator.hotkidclub.ceo.extension

import android.app.Activity
import android.content.Context
import cn.droidlover.xdroidmvp.net.IModel
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subscribers.SafeSubscriber

/**
 * 绑定rxlifecyclue
 */
fun <Model : IModel> Flowable<Model>.oneKeyBind(lifecycle: LifecycleProvider<*>): Flowable<Model> {
    // Scheduling and the API transformer come first and the lifecycle binding last, so the whole
    // chain is disposed at the matching lifecycle event.
    return compose(XApi.getScheduler())
        .compose(XApi.getApiTransformer())
        .compose(lifecycle.bindToLifecycle())
}

/**
 * 不绑定rxlifecyclue
 */
fun <Model : IModel> Flowable<Model>.oneKeyBindWithOutLifecycle(): Flowable<Model> {
    // This is the same chain without lifecycle binding, so the request runs until it finishes or
    // errors even after the screen goes away.
    return compose(XApi.getScheduler())
        .compose(XApi.getApiTransformer<Model>())
}

/**
 * 代码内订阅
 */
fun <Model : IModel> Flowable<Model>.safeSubscribe(
    context: Context,
    showDialog: Boolean = true,
    successCallBack: ((Model) -> Unit)? = null,
    failCallBack: ((NetError) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    // The argument is a Subscriber, so this resolves to the Flowable's own safeSubscribe rather
    // than recursing into this extension.
    safeSubscribe(object : MyApiSubscriber<Model>(context, showDialog) {
        override fun onFail(error: NetError) {
            failCallBack?.invoke(error)
        }

        override fun onComplete() {
            // super.onComplete runs first, so MyApiSubscriber's own completion handling happens
            // before the caller's callback.
            super.onComplete()
            onComplete?.invoke()
        }

        override fun on_Next(t: Model) {
            successCallBack?.invoke(t)
        }
    })
}

/**
 * 代码内订阅可以取消请求
 */
@Deprecated("不再维护了")
fun <Model : IModel> Flowable<Model>.safeSubscribeCanCancel(
    context: Context?=null,
    successCallBack: ((Model) -> Unit)? = null,
    failCallBack: ((NetError) -> Unit)? = null
): SafeSubscriber<Model> {
    // Only an Activity context gets the dialog-showing subscriber. Any other context, or null,
    // uses the no-argument constructor.
    val subscribe =  if (context != null && context is Activity) {
        object : MyApiSubscriber<Model>(context, true) {
            override fun onFail(error: NetError) {
                failCallBack?.invoke(error)
            }

            override fun on_Next(t: Model) {
                successCallBack?.invoke(t)
            }
        }
    }else{
        object : MyApiSubscriber<Model>() {
            override fun onFail(error: NetError) {
                failCallBack?.invoke(error)
            }

            override fun on_Next(t: Model) {
                successCallBack?.invoke(t)
            }
        }
    }
    // The wrapper is both subscribed and returned, so the caller can cancel it later.
    return SafeSubscriber(subscribe).apply {
        safeSubscribe(this)
    }
}

/**
 * 代码内订阅
 */
@Deprecated("不再维护了")
fun <Model : IModel> Flowable<Model>.safeSubscribe(
        context: Context?,
        showDialog: Boolean = true,
        callBack: CallBack<Model>? = null
) {
    // Each handler is skipped when callBack, or the matching lambda on it, is null.
    safeSubscribe(object : MyApiSubscriber<Model>(context, showDialog) {
        override fun onFail(error: NetError) {
            callBack?.failCallBack?.invoke(error)
        }

        override fun onComplete() {
            super.onComplete()
            callBack?.onComplete?.invoke()
        }

        override fun on_Next(t: Model) {
            callBack?.successCallBack?.invoke(t)
        }
    })
}

/**
 * 懒加载创建PageStatusCallBack并绑定页面生命周期
 */
fun <Model : IModel> BaseActivity<*>.pageStatusCallBack(
        callBack: CallBack<Model>? = null,
        init: (PageStatusCallBack<*>.() -> Unit)? = null
) =
        lazy {
            // lazy defers construction to first access, so getmHolder() is read then. The object
            // is built once and added as a lifecycle observer once.
            PageStatusCallBack<Model>(getmHolder(), callBack).apply {
                init?.invoke(this)
                lifecycle.addObserver(this)
            }
        }

/**
 * 代码内订阅
 * 支持缺省页添加
 */
fun <Model : IModel> Flowable<Model>.safeSubscribe(
        callBack: PageStatusCallBack<Model>? = null
) {
    // There is no context and no dialog here. Loading state is left to the PageStatusCallBack,
    // which alone is also told about onStart.
    safeSubscribe(object : MyApiSubscriber<Model>(null, false) {
        override fun onFail(error: NetError) {
            callBack?.failCallBack(error)
        }

        override fun onComplete() {
            super.onComplete()
            callBack?.onComplete()
        }

        override fun on_Next(t: Model) {
            callBack?.successCallBack(t)
        }

        override fun onStart() {
            // super.onStart runs before the callback's onStart.
            super.onStart()
            callBack?.onStart()
        }
    })
}
