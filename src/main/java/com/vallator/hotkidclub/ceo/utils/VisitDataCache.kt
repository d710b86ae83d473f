/*
 * Persists one visit record per member per day in a dedicated MMKV store, and uses app foreground
 * events to drop stale days and show or hide a floating window. Each key is the member key, an
 * underscore and today's ISO date, so saving, reading and removing always target the current day.
 * Saving and returning to the foreground both prune that member's entries from other dates. The
 * shared instance receives lifecycle events only after register is called, and it unregisters
 * itself when the last activity is destroyed.
 */
package com.vallator.hotkidclub.ceo.utils

import android.app.Activity
import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.LocalVisitInfo
import com.vallator.hotkidclub.ceo.mvp.utils.AppActivityManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.logWithTag
import com.vallator.hotkidclub.ceo.widget.floatingview.FloatWindow
import org.joda.time.LocalDate

class VisitDataCache : AppActivityManager.ApplicationLifecycleCallback {

    companion object {
        private const val MMKV_ID = "VisitDataCache"
        /**
         * The store is opened when the companion is first used, so MMKV must already be
         * initialized by then.
         */
        private val mmkv: MMKV = MMKV.mmkvWithID(MMKV_ID)

        // 使用 Lazy 委托创建单例
        @JvmStatic
        val instance: VisitDataCache by lazy { VisitDataCache() }
    }

    /**
     * 保存数据
     * @param data LocalVisitInfo : 拜访数据
     */
    fun saveData(data: LocalVisitInfo) {
        val date = LocalDate.now()
        val key = "${LocalUserInfoManager.getMemberKey()}_$date"
        mmkv.encode(key, data)
        //清除旧数据
        removeOldData(date)
    }

    /**
     * 获取数据
     * @return LocalVisitInfo? : 当天的拜访数据
     */
    fun getData(): LocalVisitInfo? {
        val date = LocalDate.now()
        val key = "${LocalUserInfoManager.getMemberKey()}_$date"
        return mmkv.decodeParcelable(key, LocalVisitInfo::class.java)
    }

    /**
     * 删除数据
     */
    fun removeData() {
        val date = LocalDate.now()
        val key = "${LocalUserInfoManager.getMemberKey()}_$date"
        mmkv.remove(key)
    }

    /**
     * 清除旧数据
     * @param currentDate LocalDate : 当前日期
     */
    fun removeOldData(currentDate: LocalDate) {
        val id = LocalUserInfoManager.getMemberKey()
        val keys = mmkv.allKeys()
        keys?.forEach { key ->
            if (key.startsWith(id)) {
                val split = key.split("_")
                // Only keys that split into exactly two parts are checked, so a member key
                // containing an underscore leaves its entries untouched; an unparsable date is
                // logged and the key is kept.
                if (split.size == 2) {
                    val dateString = split[1]
                    try {
                        // 比较日期
                        if (LocalDate.parse(dateString) != currentDate) {
                            mmkv.remove(key)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 无法解析日期的情况，可以根据需要处理
                    }
                }
            }
        }
    }


    /**
     * 注册应用程序生命周期回调
     */
    fun register() {
        //注册应用进入后台的生命周期监听
        AppActivityManager.getInstance().registerApplicationLifecycleCallback(this)
    }

    // 实现 ApplicationLifecycleCallback 接口的方法
    override fun onApplicationCreate(activity: Activity) {
        // 第一个 Activity 创建了
        logWithTag("第一个 Activity 创建了", "VisitDataCache")
    }

    override fun onApplicationDestroy(activity: Activity) {
        // 最后一个 Activity 销毁了
        logWithTag("最后一个 Activity 销毁了", "VisitDataCache")
        // After this, foreground events stop arriving until register is called again.
        AppActivityManager.getInstance().unregisterApplicationLifecycleCallback(this)
    }

    override fun onApplicationBackground(activity: Activity) {
        // 应用从前台进入到后台
        logWithTag("应用从前台进入到后台", "VisitDataCache")
    }

    override fun onApplicationForeground(activity: Activity) {
        try {
            // Nothing happens for a logged-out user; otherwise the window is shown only if a
            // record for today survives the pruning, and any exception is printed and swallowed.
            if (LocalUserInfoManager.isLogin()) {
                // 应用从后台进入到前台
                logWithTag("应用从后台进入到前台", "VisitDataCache")
                //清除旧数据
                val date = LocalDate.now()
                removeOldData(date)
                val data = getData()
                if (data != null) {
                    FloatWindow.get().show()
                }else{
                    FloatWindow.get().hide()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
