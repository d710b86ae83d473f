/*
 * A single process-wide instance registers as the Application's activity lifecycle listener and
 * tracks every live Activity. It turns per-activity events into app-level create, foreground,
 * background and destroy callbacks. init must run first: it stores the Application and registers
 * the listener, and until then reading application throws and nothing is tracked. Activities are
 * kept in an ArrayMap keyed by class name plus hex hash code. Entries are added on create and
 * removed on destroy, or earlier when one of the finish helpers finishes them. topActivity and
 * resumedActivity together decide foreground and background transitions, so moving between the
 * app's own activities does not fire them.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.collection.ArrayMap

import com.vallator.hotkidclub.ceo.mvvm.LogEnum
import com.vallator.hotkidclub.ceo.mvvm.log

import kotlin.system.exitProcess

class AppActivityManager private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Created lazily on the first getInstance call; the private constructor keeps this the
         * only instance.
         */
        private val activityManager by lazy { AppActivityManager() }

        @JvmStatic
        fun getInstance() = activityManager

        /**
         * Key for activitySet is the class name followed by the hex hashCode, for example
         * com.x.MainActivity with hash 1a2b3c gives com.x.MainActivity1a2b3c. Two instances of one
         * class therefore get separate entries.
         */
        private fun getObjectTag(obj: Any): String {
            return obj.javaClass.name + Integer.toHexString(obj.hashCode())
        }
    }

    /**
     * 全局Application
     */
    lateinit var application: Application
        private set

    /**
     * 当前处于可见状态（执行了 onResume() 但未执行 onStop()）的Activity
     */
    var resumedActivity: Activity? = null
        private set

    /**
     * 当前处于栈顶的Activity
     */
    var topActivity: Activity? = null
        private set

    /**
     * Activity 存放集合
     */
    private val activitySet: ArrayMap<String, Activity> = ArrayMap<String, Activity>()

    /**
     * Whether onApplicationDestroy has fired since the last activity was created
     */
    private var applicationDestroyed = false

    /**
     * 生命周期监听集合
     */
    private val lifecycleCallbacks = ArrayList<ApplicationLifecycleCallback>()

    /**
     * 初始化
     */
    fun init(application: Application) {
        // Must run before getContext or any read of application, because the lateinit property
        // throws until it is set.
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 获取全局上下文
     */
    fun getContext(): Context {
        return application.applicationContext
    }

    /**
     * 应用是否在前台
     */
    val isForeground: Boolean get() = resumedActivity != null

    /**
     * 注册应用生命周期
     */
    fun registerApplicationLifecycleCallback(callback: ApplicationLifecycleCallback) {
        // Callbacks are invoked in registration order, and a callback added twice fires twice per
        // event.
        lifecycleCallbacks.add(callback)
    }

    /**
     * 解除注册应用生命周期
     */
    fun unregisterApplicationLifecycleCallback(callback: ApplicationLifecycleCallback) {
        lifecycleCallbacks.remove(callback)
    }

    /**
     * 判断指定的 Activity 是否存在且未结束
     */
    fun isExistActivity(clazz: Class<out Activity?>): Boolean {
        if (activitySet.isEmpty()) {
            return false
        }
        // Matches the exact class only, so a subclass does not count, and activities that are
        // already finishing are skipped.
        val keys = activitySet!!.keys.toTypedArray()
        for (key in keys) {
            val activity = activitySet!![key]
            if (activity != null && !activity.isFinishing) {
                val nowClass: Class<*> = activity.javaClass
                if (nowClass == clazz) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(clazz: Class<out Activity?>?) {
        if (clazz == null) {
            return
        }
        // Keys are copied to an array first because entries are removed inside the loop. The break
        // means only the first unfinished instance of the class is finished, even if several
        // exist.
        val keys = activitySet!!.keys.toTypedArray()
        for (key in keys) {
            val activity = activitySet!![key]
            if (activity != null && !activity.isFinishing) {
                val nowClass: Class<*> = activity.javaClass
                if (nowClass == clazz) {
                    activity.finish()
                    activitySet.remove(key)
                    break
                }
            }
        }
    }

    /**
     * 结束所有的Activity
     */
    fun finishAllActivities() {
        // Passes a single null as the whitelist; no activity class equals null, so every
        // unfinished activity is finished and removed.
        finishAllActivities(null)
    }

    /**
     * 结束所有的Activity
     *
     * @param classArray        白名单
     */
    fun finishAllActivities(vararg classArray: Class<out Activity>?) {
        // Whitelisted classes are compared by exact class. For example,
        // finishAllActivities(MainActivity::class.java) finishes and removes everything except
        // MainActivity instances. Keys are copied because removal happens during the loop.
        val keys = activitySet!!.keys.toTypedArray()
        for (key in keys) {
            val activity = activitySet!![key]
            if (activity != null && !activity.isFinishing) {
                var whiteClass = false
                for (cls in classArray) {
                    val activityClass: Class<out Activity?> = activity.javaClass
                    if (activityClass == cls) {
                        whiteClass = true
                        break
                    }
                }
                if (!whiteClass) {
                    activity.finish()
                    activitySet.remove(key)
                }
            }
        }
    }

    /**
     * 结束所有的Activity，除了最后一个
     */
    fun finishAllActivitiesExceptLast() {
        // The kept activity is topActivity when it is tracked and unfinished, otherwise the first
        // unfinished one in ArrayMap iteration order, which follows the hash order of the keys,
        // not creation order. Every other unfinished activity is then finished and removed.
        var lastActivity: Activity? = null
        val keys = activitySet!!.keys.toTypedArray()
        for (key in keys) {
            val activity = activitySet!![key]
            if (activity != null && !activity.isFinishing) {
                if (lastActivity == null || activity === topActivity) lastActivity = activity
                if (activity === topActivity) break
            }
        }
        for (key in keys) {
            val activity = activitySet!![key]
            if (activity != null && !activity.isFinishing && activity != lastActivity) {
                activity.finish()
                activitySet.remove(key)
            }
        }
    }

    /**
     * 退出应用程序
     */
    fun exitApp(context: Context) {
        // Finishes every tracked activity, asks ActivityManager to restart the package, then ends
        // the process with status 0. If an Exception is thrown along the way, it is printed and
        // the process keeps running.
        try {
            finishAllActivities()
            val activityService =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityService.restartPackage(context.packageName)
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        log(String.format("%s - onCreate", activity.javaClass.simpleName), LogEnum.INFO)
        // 如果这是当前第一个创建的 Activity
        if (activitySet.size == 0) {
            // The set is still empty only because this activity is added below. So
            // onApplicationCreate fires for the first activity, and again for any activity created
            // after all tracked ones were removed.
            for (callback in lifecycleCallbacks) {
                callback?.onApplicationCreate(activity)
            }
            log(
                String.format(
                    "%s - onApplicationCreate",
                    activity.javaClass.simpleName
                ), LogEnum.INFO)
        }
        // Added after the empty check so that the check sees the state before this activity; every
        // newly created activity becomes topActivity.
        activitySet[getObjectTag(activity)] = activity
        applicationDestroyed = false
        topActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        log(String.format("%s - onStart", activity.javaClass.simpleName), LogEnum.INFO)
    }

    override fun onActivityResumed(activity: Activity) {
        log(String.format("%s - onResume", activity.javaClass.simpleName), LogEnum.INFO)
        // 之所以这样写，是为了防止 Activity 之间跳转导致应用在前后台不停的切换
        if (topActivity === activity && resumedActivity === null) {
            // Foreground fires only when this activity is already top and nothing is resumed.
            // First launch fires it: A is created, so top is A and resumed is null. Returning from
            // Home to A fires it, since A's stop cleared resumed. A starting B does not fire it,
            // because resumed is still A. Going back from B to A does not fire it, because top is
            // still B.
            for (callback in lifecycleCallbacks) {
                callback.onApplicationForeground(activity)
            }
            log(
                String.format(
                    "%s - onApplicationForeground",
                    activity.javaClass.simpleName
                ), LogEnum.INFO)
        }
        // Both fields update on every resume, whether or not the foreground callback fired.
        topActivity = activity
        resumedActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        log(String.format("%s - onPause", activity.javaClass.simpleName), LogEnum.INFO)
    }

    override fun onActivityStopped(activity: Activity) {
        log(String.format("%s - onStop", activity.javaClass.simpleName), LogEnum.INFO)

        // 之所以这样写，是为了防止 Activity 之间跳转导致应用在前后台不停的切换
        if (resumedActivity === activity && !activity.isChangingConfigurations) {
            // Cleared only when the stopping activity is the one last resumed and is not being
            // recreated for a configuration change. When A stops after
            // B has resumed, resumedActivity stays B and background does not fire.
            resumedActivity = null
        }

        // 如果没有任何一个 Activity 处于可见状态
        if (resumedActivity === null) {
            // Reached when no activity is resumed, for example after pressing Home on the visible
            // activity.
            for (callback in lifecycleCallbacks) {
                callback.onApplicationBackground(activity)
            }
            log(
                String.format(
                    "%s - onApplicationBackground",
                    activity.javaClass.simpleName
                ), LogEnum.INFO)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        log(String.format("%s - onSaveInstanceState", activity.javaClass.simpleName), LogEnum.INFO)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // An Exception from logging, removal or callbacks is printed and not rethrown.
        try {
            log(String.format("%s - onDestroy", activity.javaClass.simpleName), LogEnum.INFO)
            // Uses the same tag as onActivityCreated. Entries already removed by the finish
            // helpers make this a no-op.
            activitySet.remove(getObjectTag(activity))
            // topActivity is not moved back to an earlier activity. It stays null until another
            // activity is created or resumed.
            if (topActivity === activity) {
                topActivity = null
            }
            // Fires once when no tracked entry is left. Activities already dropped by the
            // finish helpers no longer count, so this can run before those activities are actually
            // destroyed.
            if (activitySet.size == 0 && !applicationDestroyed) {
                applicationDestroyed = true
                for (callback in lifecycleCallbacks) {
                    callback.onApplicationDestroy(activity)
                }
                log(
                    String.format(
                        "%s - onApplicationDestroy",
                        activity.javaClass.simpleName
                    ), LogEnum.INFO)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Added through registerApplicationLifecycleCallback and driven only by the lifecycle
     * overrides above; all four methods are abstract, so each implementer provides every one.
     */
    interface ApplicationLifecycleCallback {

        /**
         * 应用创建时调用
         * 注意：第一个 Activity 创建时调用
         */
        fun onApplicationCreate(activity: Activity)

        /**
         * 应用显示时调用
         * 注意：应用在前后台切换不会多次调用这个方法
         */
        fun onApplicationForeground(activity: Activity)

        /**
         * 应用隐藏时调用
         * 注意：Activity 切换会判断下一个 Activity 是否在当前应用内打开，
         * 如果当前应用的 Activity 在前后台切换，这个方法就不会被调用
         */
        fun onApplicationBackground(activity: Activity)

        /**
         * 应用销毁时调用
         * 不一定会执行
         */
        fun onApplicationDestroy(activity: Activity)
    }
}
