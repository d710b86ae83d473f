/*
 * Sends analytics events to a collection endpoint without letting failures reach callers. Every
 * public entry point funnels into uploadEvents, which wraps each (tableName, data) pair with app
 * and device details via buildEventItem. It bundles the wrapped events with the key into one
 * request body and posts it through collectAsync. Fire-and-forget calls share one IO scope. Errors
 * are logged and never rethrown.
 */
package com.vallator.hotkidclub.ceo.utils

import com.hjq.device.compat.DeviceOs
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 阿里云埋点工具类
 * 用于上报埋点数据
 */
object AliYunInstrumentation {
    
    /** 安全密钥 */
    private const val SECURITY_KEY = "YOUR_SECURITY_KEY"
    
    /** 数据源域名 */
    private const val SOURCE_DOMAIN = "CeoAndroid"
    
    /**
     * 侧边栏菜单点击表名
     */
    const val E_MENU_ITEM_CLICK = "e_menu_item_click"
    
    /** 协程作用域，使用 SupervisorJob 确保单个任务失败不影响其他任务 */
    private val trackerScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )
    
    /**
     * 清理资源
     * 取消所有协程任务
     */
    @JvmStatic
    fun cleanup() {
        // Cancelling the scope is permanent. Any later track or batchTrack launch starts already
        // cancelled, so its upload never runs and nothing is logged.
        trackerScope.cancel()
    }
    
    /**
     * 埋点：侧边栏菜单项点击
     * @param menuItemName 菜单项名称（标识）
     * @param menuItemDisplayName 菜单项显示名称（用于展示）
     */
    @JvmStatic
    fun trackMenuClick(menuItemName: String, menuItemDisplayName: String) {
        // The user fields are read at call time, so they reflect whoever is logged in at the
        // moment of the click. menuItemSource is always 0 here.
        val data = mapOf(
            "employeeId" to LocalUserInfoManager.getMemberKey(),
            "businessGroup" to LocalUserInfoManager.getUserGroupType(),
            "role" to LocalUserInfoManager.getIsPartJob(),
            "menuItemName" to menuItemName,
            "menuItemDisplayName" to menuItemDisplayName,
            "menuItemSource" to 0
        )
        // For example, trackMenuClick("report", "Reports") posts
        // {"events":[{"data":{...,"menuItemSource":0},"sourceDomain":"CeoAndroid","tableName":"e_menu_item_click",...}],"key":...}.
        track(E_MENU_ITEM_CLICK, data)
    }
    
    /**
     * 通用埋点方法（异步，不阻塞调用线程）
     * @param tableName 表名
     * @param data 业务数据
     */
    @JvmStatic
    fun track(tableName: String, data: Map<String, Any?>) {
        // Returns as soon as the coroutine is launched. The caller gets no signal of success or
        // failure.
        trackerScope.launch {
            try {
                uploadEvent(tableName, data)
            } catch (e: Exception) {
                log("track error: ${e.message}")
                // 不抛出异常，避免崩溃
            }
        }
    }
    
    /**
     * 通用埋点方法（同步，需在协程中调用）
     * @param tableName 表名
     * @param data 业务数据
     */
    @JvmStatic
    suspend fun trackAsync(tableName: String, data: Map<String, Any?>) {
        // Suspends until the upload finishes. Callers that need ordering can rely on this, unlike
        // track.
        try {
            uploadEvent(tableName, data)
        } catch (e: Exception) {
            log("trackAsync error: ${e.message}")
            // 不抛出异常，避免崩溃
        }
    }
    
    /**
     * 批量埋点
     * @param events 事件列表，每个事件包含 tableName 和 data
     */
    @JvmStatic
    fun batchTrack(events: List<Pair<String, Map<String, Any?>>>) {
        // An empty list launches nothing, so no coroutine is started and no request is sent.
        if (events.isEmpty()) return
        
        trackerScope.launch {
            try {
                // All events go in a single request, so they succeed or fail together.
                uploadEvents(events)
            } catch (e: Exception) {
                log("batchTrack error: ${e.message}")
            }
        }
    }
    
    /**
     * 上传单个事件
     */
    private suspend fun uploadEvent(tableName: String, data: Map<String, Any?>) {
        // A single event is sent as a one-element batch, which keeps one request format for every
        // path.
        uploadEvents(listOf(tableName to data))
    }
    
    /**
     * 上传多个事件
     */
    private suspend fun uploadEvents(events: List<Pair<String, Map<String, Any?>>>) {
        // This repeats the batchTrack check because the function is also reachable through
        // uploadEvent.
        if (events.isEmpty()) return
        
        try {
            // Switching to IO here matters for trackAsync, whose caller may be on any dispatcher.
            // Coroutines from trackerScope are already on IO.
            withContext(Dispatchers.IO) {
                val requestBody = buildRequestBody(events)
                // The first lambda logs the bean's message as a failure. The second logs its code
                // and the number of events as a success.
                val baseBean = Api.getWantWantService().collectAsync(requestBody)
                
                // 使用 response 方法处理回调
                response(
                    baseBean,
                    { bean: ObjectAnyBean ->
                        log("埋点上报失败: ${bean.message}")
                    },
                    { bean: ObjectAnyBean ->
                        log("埋点上报成功: ${bean.code}, 事件数: ${events.size}")
                    }
                )
            }
        } catch (e: Exception) {
            // This catch also covers failures inside buildRequestBody, such as a metadata lookup
            // throwing.
            log("uploadEvents error: ${e.message}")
            // 静默失败，记录日志但不影响用户体验
        }
    }
    
    /**
     * 构建请求体
     */
    private fun buildRequestBody(events: List<Pair<String, Map<String, Any?>>>): RequestBody {
        val requestBody = mutableMapOf<String, Any>()
        
        // 构建 events 列表
        val eventsList = events.map { (tableName, data) ->
            buildEventItem(tableName, data)
        }
        
        // The list keeps the same order as the input events.
        requestBody["events"] = eventsList
        requestBody["key"] = SECURITY_KEY
        
        return requestBody.toRequestBody(false)
    }
    
    /**
     * 构建单个事件项
     */
    private fun buildEventItem(tableName: String, data: Map<String, Any?>): Map<String, Any?> {
        // The business data is nested under "data", so its keys cannot clash with the metadata
        // keys set alongside it.
        return mutableMapOf<String, Any?>().apply {
            // 数据内容
            this["data"] = data
            
            // 来源域名
            this["sourceDomain"] = SOURCE_DOMAIN
            
            // 表名
            this["tableName"] = tableName
            
            // App 版本号
            this["appVersion"] = PApplication.getApplication().getAppVersionName()
            
            // 系统版本
            this["osVersion"] = DeviceOs.getOsVersionName()
            
            // 系统名称
            this["osName"] = DeviceOs.getOsName()
            
            // Android 版本
            this["androidVersion"] = "Android ${Utils.getSystemVersion()}"
            
            // 设备型号
            this["deviceModel"] = "${Utils.getDeviceBrand()} ${Utils.getSystemModel()}"
            
            // 设备 ID
            this["deviceId"] = MMKVUtils.getAndroidUUID() ?: ""
        }
    }
}
