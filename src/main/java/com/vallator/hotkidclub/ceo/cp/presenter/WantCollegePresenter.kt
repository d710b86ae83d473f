/*
 * Runs the college screens' server requests and a single file download. Each request puts the
 * stored channel id and one query key into a map, turns it into a request body, binds the call to
 * a LifecycleProvider and hands the result to the caller's success or failure callback. The
 * download asks for read/write permission first and then starts a FileDownloader task. Its
 * listener reports progress and final states back to the caller. The shared flag isDownLoading is
 * changed only through updateDownStateView, which also tells the caller's view about each change.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import android.os.Environment
import android.text.TextUtils

import cn.droidlover.xdroidmvp.net.NetError

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

class WantCollegePresenter : BasePager<BaseFragment<*>>() {

    /**
     * Holds the task created by the most recent granted download.
     */
    private var mTask: BaseDownloadTask? = null
    /**
     * Set to true from the moment permission is granted until completed, paused, error or warn,
     * and downLoad returns at once while it is true.
     */
    private var isDownLoading: Boolean = false

    /**
     * Fetches top-level categories for a businessCode, and the success lambda runs with the
     * response model as its receiver.
     */
    fun getOneCategoryInfo(
        businessCode: String,
        successCallBack: (BaseIModel<List<OneCategoryBean>>.() -> Unit),
        failCallBack: ((NetError) -> Unit)
    ) {
        api
            .getOneCategoryData(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "businessCode" to businessCode
                ).toRequestBody()
            )
            .oneKeyBind(v as LifecycleProvider<*>)
            .safeSubscribe(
                v.requireContext(), false, successCallBack,
                failCallBack
            )
    }

    /**
     * Sends the raw search text with the channel id and returns matching content items.
     */
    fun getSearchInfo(
        searchMsg: String,
        successCallBack: (BaseIModel<List<ChildContentBean>>.() -> Unit),
        failCallBack: ((NetError) -> Unit)
    ) {
        api
            .getSearchData(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "searchMsg" to searchMsg
                ).toRequestBody()
            )
            .oneKeyBind(v as LifecycleProvider<*>)
            .safeSubscribe(
                v.requireContext(), false, successCallBack,
                failCallBack
            )
    }

    /**
     * Loads the content items under one category id.
     */
    fun getByIdContent(
        categoryId: String,
        successCallBack: (BaseIModel<List<ChildContentBean>>.() -> Unit),
        failCallBack: ((NetError) -> Unit)
    ) {
        api
            .getByCategoryIdContentData(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "categoryId" to categoryId
                ).toRequestBody()
            )
            .oneKeyBind(v as LifecycleProvider<*>)
            .safeSubscribe(
                v.requireContext(), false, successCallBack,
                failCallBack
            )
    }

    /**
     * Fetches the children of parentId, which come back as category beans, through the shared
     * helper.
     */
    fun getCategoryOrManualInfo(
        parentId: String,
        successCallBack: (BaseIModel<List<OneCategoryBean>>.() -> Unit),
        failCallBack: ((NetError) -> Unit)
    ) {
        getWantCollegeData(
            mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "parentId" to parentId
            ), successCallBack, failCallBack
        )
    }

    /**
     * Takes a prebuilt map, so the caller picks every key. It uses the same binding and
     * subscription as the other requests.
     */
    private fun getWantCollegeData(
        map: Map<String, Any>,
        successCallBack: (BaseIModel<List<OneCategoryBean>>.() -> Unit),
        failCallBack: ((NetError) -> Unit)
    ) {

        api
            .getCategoryOrManualData(map.toRequestBody())
            .oneKeyBind(v as LifecycleProvider<*>)
            .safeSubscribe(
                v.requireContext(), false, successCallBack,
                failCallBack
            )
    }


    /**
     * 内部维持下载状态，下载结束后需要修改状态
     */
    fun downLoad(
        fileName: String?,
        url: String?,
        progressViewCall: (Int) -> Unit,
        updateDownStateViewCall: (Boolean) -> Unit
    ) {

        // A null or empty url, or a download already marked running, ends the call with no
        // callback and no toast.
        if (TextUtils.isEmpty(url) || isDownLoading)
            return
        val appManager = AppManager.getAppManager()

        // Permission is requested against the activity AppManager reports as current, and nothing
        // is downloaded unless onGranted runs.
        PermissionsAdapter.with(appManager.currentActivity())
            .permission(PermissionsAdapter.getReadWritePermission())
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>) {
                    // The running state is set and shown before the task exists, so further
                    // downLoad calls are turned away from this point on.
                    updateDownStateView(updateDownStateViewCall, true)
                    // The file goes into the app-specific external Downloads directory, under
                    // fileName.
                    val downLoadPath =
                        "${v?.context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}/$fileName"
                    mTask = FileDownloader.getImpl().create(url)
                    mTask?.setPath(downLoadPath)
                        ?.setListener(object : FileDownloadListener() {
                            override fun progress(
                                task: BaseDownloadTask?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                                // When fewer than 5 bytes remain, progress is reported as 100. For
                                // example, total 1000 and so far 997 leave 3 and give 100, while
                                // so far 500 gives 50. A remainder of zero or less also gives 100,
                                // so a zero total never reaches the division.
                                val remainder = totalBytes - soFarBytes
                                progressViewCall.invoke(
                                    if (remainder < 5) {
                                        100
                                    } else {
                                        ((soFarBytes * 100.0) / totalBytes).toInt()
                                    }
                                )
                            }

                            override fun completed(task: BaseDownloadTask?) {
                                // The toast shows the path from its first "/A" through to the end.
                                val indexOf = downLoadPath.indexOf("/A")
                                val substring = downLoadPath.substring(indexOf, downLoadPath.length)
                                toast("下载完成：$substring")
                                updateDownStateView(updateDownStateViewCall, false)
                            }

                            override fun paused(
                                task: BaseDownloadTask?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                                /*重置下载状态，避免暂停后无法重新下载*/
                                updateDownStateView(updateDownStateViewCall, false)
                            }

                            // The error is not passed on, and the caller only sees the state go
                            // back to false.
                            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                toast("下载出错")
                                updateDownStateView(updateDownStateViewCall, false)
                            }

                            // A warning also clears the running state, so the caller can start the
                            // download again.
                            override fun warn(task: BaseDownloadTask?) {
                                updateDownStateView(updateDownStateViewCall, false)
                            }

                            // Nothing happens while the task is pending, and the state stays true.
                            override fun pending(
                                task: BaseDownloadTask?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }
                        })
                        ?.start()
                }

                // On denial only a toast is shown, and because the flag was never set, a later
                // call can ask again.
                override fun onDenied(denied: MutableList<String>) {
                    v?.context?.getString(R.string.granted_faild)?.showToast()
                }
            })
    }


    /**
     * Every state change goes through here, so the field and the caller's view always hold the
     * same value.
     */
    private fun updateDownStateView(
        callBack: (Boolean) -> Unit,
        isDownLoading: Boolean
    ) {
        this.isDownLoading = isDownLoading
        callBack(isDownLoading)
    }
}
