/*
 * Shared base for view models: it holds dialog and finish flags as UnPeekLiveData for the page to
 * observe, keeps a Bundle passed in through setBundle, and launches activities through the
 * Application context rather than an Activity.
 */
package com.vallator.hotkidclub.ceo.mvvm.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.AndroidViewModel

import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

import java.io.Serializable

/**
 * @Description: ViewModel基类
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * 是否显示对话框
     */
    var isDialogShow: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * Shows (true) or closes (false) the page's loading dialog: the page observes isDialogShow.
     */
    fun dialogState(state: Boolean) {
        isDialogShow.value = state
    }

    /**
     * 是否销毁页面
     */
    var isFinish: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * 需要传递的参数
     */
    lateinit var mBundle: Bundle

    /**
     * 设置需要传递的参数
     */
    fun setBundle(bundle: Bundle) {
        // mBundle is lateinit, so reading it before setBundle has been called throws
        // UninitializedPropertyAccessException.
        mBundle = bundle
    }

    /**
     * 销毁页面事件
     */
    fun finish() {
        // This only raises the flag; the page observing isFinish has to close itself.
        isFinish.value = true
    }

    /**
     * 页面数据加载
     */
    open fun onModelBind() {}


    /**
     * 页面跳转
     */
    fun startActivity(clazz: Class<*>, vararg data: Pair<String, *>) {
        // 直接新建一个Intent通过application启动
        val app = getApplication<Application>()
        val intent = Intent(app, clazz)
        for (pair in data) {
            val value = pair.second
            val name = pair.first
            // Values of any unmatched type, including null, are silently dropped. String is
            // checked before Serializable, so strings use the String overload even though String
            // is also Serializable.
            when (value) {
                is Boolean -> intent.putExtra(name, value)
                is Byte -> intent.putExtra(name, value)
                is Short -> intent.putExtra(name, value)
                is Int -> intent.putExtra(name, value)
                is Long -> intent.putExtra(name, value)
                is Float -> intent.putExtra(name, value)
                is Double -> intent.putExtra(name, value)
                is Char -> intent.putExtra(name, value)
                is String -> intent.putExtra(name, value)
                is Serializable -> intent.putExtra(name, value)
                is Parcelable -> intent.putExtra(name, value)
            }
        }
        // NEW_TASK is needed because the intent starts from the Application context, which has no
        // task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }

}
