/*
 * Checks whether a newer Android build is published and offers an update dialog. initHost fetches
 * a version list and picks an entry; getHostList then fetches that entry's group file and stores
 * its update notice; both end in updateApp, which compares the stored version with the installed
 * one. The shared flag mBackToForeground gates updateApp, and restart clears it. The app
 * lifecycle callbacks set that flag so a check runs when the app returns from the background.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import android.app.Activity
import android.content.Context

import cn.droidlover.xdroidmvp.log.LogHelper
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger
import com.vallator.hotkidclub.ceo.mvp.widgets.UpdateVersionDialog
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.crash.LogcatUploadHandler

import java.net.URLDecoder

/**
 * A single lazily created instance is shared through getInstance, so the flag and dialog state are
 * process-wide.
 */
class CheckAppVersionUtil : AppActivityManager.ApplicationLifecycleCallback {

    companion object {
        private val mCheckAppVersionUtil by lazy { CheckAppVersionUtil() }

        @JvmStatic
        fun getInstance(): CheckAppVersionUtil {
            return mCheckAppVersionUtil
        }
    }

    /**
     * Must be called before the lifecycle callbacks below can fire; onApplicationDestroy
     * unregisters it again.
     */
    fun register() {
        AppActivityManager.getInstance().also { instance ->
            instance.registerApplicationLifecycleCallback(this)
        }
    }

    /**
     * updateApp acts only while this is true; background transitions and checkVersion(true) set
     * it, and restart clears it.
     */
    private var mBackToForeground: Boolean = false
    /**
     * Set per check so only user-requested checks toast a result; it is cleared once a toast is
     * shown.
     */
    private var isShowToast: Boolean = false

    /**
     * With show true the flag is forced on, so a manual check reaches the version comparison even
     * without a background transition.
     */
    fun checkVersion(show: Boolean = false) {
        isShowToast = show
        if (show) {
            mBackToForeground = true
        }
        initHost(PApplication.getContext(), NetUrlManger.mmkv)
    }

    /**
     * Compares the version name stored by initHost. When initHost found no entry, this is whatever
     * value was stored earlier, if any.
     */
    internal fun updateApp() {
        if (mBackToForeground) {
            // Clears the flag before comparing; this turns it off until the next
            // background transition or manual check.
            restart()
            val versionName = NetUrlManger.mmkv.decodeString("APP_VERSION_NAME")
            val appVersionName = PApplication.getApplication().appVersionName
            // compareVersion is treated as positive when its first argument is newer, the same
            // ordering the sort in initHost relies on.
            if (VersionManagementUtil.compareVersion(versionName, appVersionName) > 0) {
                if (isShowToast) {
                    isShowToast = false
                    showToast("检测到新版本${versionName}，准备更新")
                }
                log("当前版本" + appVersionName + "，检测到新版本" + versionName + "，准备更新")

                showDialog()
            } else {
                if (isShowToast) {
                    isShowToast = false
                    showToast("未检测到新版本")
                }
                log("当前版本" + appVersionName + "，未检测到新版本")
            }
        }
    }

    private var mUpdateVersionDialog: UpdateVersionDialog.Builder? = null

    /**
     * The builder holds its activity. It is reused while that activity is alive; otherwise it is
     * rebuilt on the resumed activity.
     */
    fun showDialog() {
        // Rebuild the dialog on the resumed activity when the old one is gone
        if (mUpdateVersionDialog == null || mUpdateVersionDialog?.activity == null
            || truely(mUpdateVersionDialog?.activity?.isFinishing)
            || truely(mUpdateVersionDialog?.activity?.isDestroyed)
        ) {
            AppActivityManager.getInstance().also { instance ->
                mUpdateVersionDialog = instance.resumedActivity?.let { UpdateVersionDialog.Builder(it) }
            }
        }
        // If no activity was resumed, the builder stays null and no dialog appears.
        mUpdateVersionDialog?.show()
    }


    /**
     * Clears the flag, so a call while the flag is already false leaves it off.
     */
    internal fun restart() {
        mBackToForeground = false
    }

    override fun onApplicationCreate(activity: Activity) {
        log("第一个 Activity 创建了")

    }

    override fun onApplicationDestroy(activity: Activity) {
        log("最后一个 Activity 销毁了")
        AppActivityManager.getInstance().also { instance ->
            instance.unregisterApplicationLifecycleCallback(this)
        }
        // Resets the gate so a later start does not begin with a pending check.
        mBackToForeground = false
    }

    override fun onApplicationBackground(activity: Activity) {
        log("应用从前台进入到后台")
        // Marks that the next foreground transition should run a version check.
        mBackToForeground = true
    }

    override fun onApplicationForeground(activity: Activity) {
        log("应用从后台进入到前台")
        if (mBackToForeground) {
            // checkVersion() passes show false, so this check logs its result but shows no toast.
            checkVersion()
            LogcatUploadHandler.register(PApplication.getApplication())
        }
    }

    /**
     * Fetches the version list, keeps the entry to use and either ends the check or continues with
     * its group file.
     */
    private fun initHost(context: Context, mmkv: MMKV) {
        val service = Api.getWantWantService()
        service.configServer("https://static.update-config.example/res/config_server/Group.txt")
            .compose(XApi.getScheduler<IResponse.ConfigServerResult>())
            .compose(XApi.getApiTransformer<IResponse.ConfigServerResult>())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ConfigServerResult>(context, false) {
                override fun on_Next(data: IResponse.ConfigServerResult) {
                    val serverList = data.getObject()
                    if (serverList != null) {
                        try {
                            LogHelper.json(Gson().toJson(serverList))
                            val sb = StringBuffer()
                            val appVersionName =
                                DevicesUtils.getAppVersionName(PApplication.mInstance)
                            // Newest version first; take the first android entry not older than the installed one
                            serverList.sortWith { o1, o2 ->
                                VersionManagementUtil.compareVersion(o2.version, o1.version)
                            }
                            for (i in 0 until serverList.size) {
                                val server = serverList[i]
                                val version = server.version
                                // Skips older versions and other platforms. Example: versions
                                // 1.3.0 and 1.2.0 with 1.2.5 installed give 1.3.0, the first newer
                                // Android entry.
                                if (VersionManagementUtil.compareVersion(
                                        version,
                                        appVersionName
                                    ) < 0 || server.plateform != "android"
                                ) {
                                    continue
                                }
                                // The builder doubles as the found marker: it stays empty when no
                                // entry qualifies.
                                sb.append(server.group).append(".txt")
                                mmkv.encode("APP_VERSION_NAME", version)
                                // Only the first update URL of the entry is kept.
                                mmkv.encode("APP_UPDATE_URL", server.updateUrl[0])
                                break
                            }
                            if (sb.isEmpty()) {
                                // No qualifying entry skips the second request and compares the
                                // previously stored version directly.
                                updateApp()
                                return
                            }
                            val url = "https://static.update-config.example/res/config_server/$sb"
                            getHostList(url, mmkv, context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any failure while parsing or storing clears the gate instead of
                            // comparing versions.
                            restart()
                        }
                    } else {
                        restart()
                    }
                }

                override fun onFail(error: NetError) {
                    restart()
                }
            })
    }


    /**
     * Loads the group file, saves its URL-decoded update notice for the dialog, then runs the
     * version comparison.
     */
    internal fun getHostList(url: String, mmkv: MMKV, context: Context) {
        val service = Api.getWantWantService()
        service.changeServer(url)
            .compose(XApi.getScheduler<IResponse.ServerDataResult>())
            .compose(XApi.getApiTransformer<IResponse.ServerDataResult>())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ServerDataResult>(context, false) {
                override fun on_Next(data: IResponse.ServerDataResult) {
                    try {
                        val serverData = data.getObject()
                        LogHelper.json(Gson().toJson(serverData))
                        val content =
                            URLDecoder.decode(serverData.res.update_notice, "UTF-8")
                        mmkv.encode("APP_VERSION_CONTENT", content)
                        // Runs only after the notice is stored, so the dialog finds current text.
                        updateApp()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // A missing field or bad encoding ends the check here without calling
                        // updateApp.
                        restart()
                    }
                }

                override fun onFail(error: NetError) {
                    restart()
                }
            })
    }

}
