/*
 * Wraps FlutterBoost in a lazily created singleton. initFlutterBoost registers a delegate; when
 * the setup callback runs, it stores the engine and listens on the shared event key. Native route
 * pushes are only logged. Flutter route pushes start CustomFlutterBoostActivity from the current
 * activity, using the cached engine. The page-opening overloads and sendEvent call
 * FlutterBoost.instance() directly, so they depend on the setup done in initFlutterBoost, and
 * getFlutterEngine returns null until that callback has run.
 */
package com.vallator.hotkidclub.ceo.flutter

import android.app.Application
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.ListenerRemover
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine

class FlutterBoostUtil {


    companion object {
        /**
         * This is the default key for both sendEvent and the listener added at setup, so the
         * Flutter side has to use the same string.
         */
        private const val EVENT_KEY = "wp_Flutter_Native_Event"

        /**
         * Kotlin's default lazy is synchronized, so the first getInstance call from any thread
         * creates the one instance.
         */
        private val mInstance: FlutterBoostUtil by lazy { FlutterBoostUtil() }

        @JvmStatic
        fun getInstance(): FlutterBoostUtil {
            return mInstance
        }
    }

    /**
     * Assigned only inside the setup callback of initFlutterBoost.
     */
    private var mFlutterEngine: FlutterEngine? = null

    /**
     * 初始化FlutterBoost
     * @param application
     */
    fun initFlutterBoost(application: Application) {
        FlutterBoost.instance().setup(application, object : FlutterBoostDelegate {
            // Nothing is opened for native routes; the options are just logged.
            override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                log("pushNativeRoute: $options")

            }

            override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                log("pushFlutterRoute: $options")

                // 获取当前 Activity，避免使用可能无效的 Context
                val currentActivity = FlutterBoost.instance().currentActivity()
                // If there is no current activity, or it is finishing, the push is dropped and
                // only a log line is left.
                if (currentActivity != null && !currentActivity.isFinishing) {
                    currentActivity.startActivity(
                        FlutterBoostActivity.CachedEngineIntentBuilder(
                            CustomFlutterBoostActivity::class.java
                        )
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                            .destroyEngineWithActivity(false)
                            .uniqueId(options.uniqueId())
                            .url(options.pageName())
                            .urlParams(options.arguments())
                            .build(currentActivity)
                    )
                } else {
                    log("无法启动 Flutter 页面：当前 Activity 无效")
                }
            }
        }) { engine: FlutterEngine? ->
            mFlutterEngine = engine
            // No callback is passed, so incoming events are only logged; the returned
            // ListenerRemover is discarded, and nothing here ever removes the listener.
            addEventListener(EVENT_KEY)
        }

    }

    fun getFlutterEngine(): FlutterEngine? {
        return mFlutterEngine
    }

    /**
     * 跳转到Flutter页面
     */

    fun startFlutterActivity(pageName: String, arguments: Map<String, Any> = mutableMapOf()) {
        // The map is passed as given; with the default, the page opens with an empty argument map.
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(arguments).build()
        )
    }


    /**
     * 跳转到Fluuter页面
     * @param pageName 页面路由名称
     * @param arguments key固定为 params  实在无聊可以改成别的
     */
    fun startFlutterActivity(pageName: String, arguments: FlutterParamBean?=null) {
        // Flutter receives at most one entry, a JSON string under params; for example, an object
        // with field id = 3 arrives as params -> {"id":3}. When the isNotNull check fails, the map
        // stays empty.
        val params: MutableMap<String, Any> = mutableMapOf()

        if (arguments.isNotNull()) {
            val json = Gson().toJson(arguments)
            log("params: $json")
            params["params"] = json
        }
        log(params.toString())

        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(params).build()
        )
    }


    /**
     * 给Flutter端发送通知
     * @param key：String
     * @param map: Map<String, Object>
     */
    fun sendEvent(key: String = EVENT_KEY, map: MutableMap<String, Any>) {
        // Because key comes before map, a caller that wants the default key has to pass map as a
        // named argument.
        FlutterBoost.instance().sendEventToFlutter(key, map)
    }

    /**
     * 收到Flutter端的通知
     * @param key 可以不传用默认的但是保证跟flutter那边一致就行
     * @param callback
     */
    private fun addEventListener(
        key: String = EVENT_KEY,
        callback: ((String, Map<String, Any>) -> Unit)? = null
    ): ListenerRemover {
        // When callback is null, the safe call skips the !! arguments, so a null key or map is
        // only logged; when a callback is set, either null throws a NullPointerException.
        return FlutterBoost.instance()
            .addEventListener(key) { s: String?, map: Map<String, Any>? ->
                log("addEventListener: $s, $map")
                callback?.invoke(s!!, map!!)
            }
    }
}
