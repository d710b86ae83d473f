/*
 * Gathers one business record in a shared BusinessInfoBean, loads an existing record, uploads its
 * local pictures, submits it, requests SMS codes and downloads an image. The screen and
 * requestBusinessInfo fill mSaveBusinessInfo first. Then saveCustomerInfo or saveBusinessPeople
 * upload pictures through the given ReportPriceViewModel, write the returned URLs into the bean
 * and post it. Results go back through callbacks, except saveBusinessPeople, which posts to
 * mSaveBusinessLiveData. Downloads run through FileDownloader after a read/write permission
 * request, and isDestroy, set in onCleared, stops their callbacks once the view model is cleared.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.SmallBBusinessRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.bean.BusinessInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SmallBBusinessViewModel constructor(val app: Application) : BaseRepositoryViewModel<SmallBBusinessRepository>(app, SmallBBusinessRepository()) {

    /**
     * Shared mutable state that every request reads or writes, so fields set by earlier calls
     * (businessId, local picture paths) carry into later saves. It starts with the member key and
     * channel id from LocalUserInfoManager.
     */
    val mSaveBusinessInfo =BusinessInfoBean(
            superiorMemberKey = LocalUserInfoManager.getMemberKey(),
            channelId = LocalUserInfoManager.getChannelId()
    )

    private val mSaveBusinessLiveData: UnPeekLiveData<Lcee<Boolean>> by lazy {
        UnPeekLiveData<Lcee<Boolean>>()
    }

    /**
     * Exposes the same instance under the protected type, so only this class posts values to it.
     */
    fun getSaveBusinessLiveData(): ProtectedUnPeekLiveData<Lcee<Boolean>> = mSaveBusinessLiveData

    fun requestBusinessInfo(id: String, successCallback: (bean: BusinessInfoBean) -> Unit) {
        // An empty id returns without a request or a callback, and businessId keeps its previous
        // value.
        if (TextUtils.isEmpty(id)) {
            return
        }
        // Set before the request, so a later save carries this id even if the fetch fails.
        mSaveBusinessInfo.businessId = id

        launch(true) {
            // Builds the one-key map {"businessId": id} and turns it into the request body.
            val objToRequestBody = mutableMapOf<String, String>().run {
                put("businessId", id)
                OkhttpUtils.objToRequestBody(this)
            }

            // The callback receives the fetched bean itself, and its fields are not copied into
            // mSaveBusinessInfo here.
            response(mRepo.getBusinessByIdInfo(objToRequestBody)) {
                successCallback.invoke(it.data)
            }
        }
    }

    fun saveCustomerInfo(uploadViewModel: ReportPriceViewModel,callback : (Boolean ,String) -> Unit) {
        launch(true) {
            // All four uploads finish before anything is posted; an empty result shows a toast and
            // skips the save.
            val imgUrlList = uploadImgCoroutineScope(uploadViewModel)
            if(imgUrlList.isEmpty()){
                "上传图片异常".showToast()
            }else{
                // The indexes follow the list order in uploadImgCoroutineScope: head picture, ID
                // front, ID back, handheld. So the head picture's URL lands in businessImage.
                mSaveBusinessInfo.businessImage = imgUrlList[0]
                mSaveBusinessInfo.idCardPictureFrontUrl = imgUrlList[1]
                mSaveBusinessInfo.idCardPictureBackUrl = imgUrlList[2]
                mSaveBusinessInfo.idCardPictureHandheldUrl  = imgUrlList[3]

                val objToRequestBody = OkhttpUtils.objToRequestBody(mSaveBusinessInfo)
                response(mRepo.saveBusinessInfo(objToRequestBody)) {
                    // On code 0 the callback runs only when data is non-null, as (true, data).
                    // Otherwise it gets (false, msg), or "提交失败" when msg is null.
                    if (it.code == 0) {
                        it.data?.let { data ->
                            callback.invoke(it.code == 0 , data)
                        }
                    } else {
                        callback.invoke(it.code == 0 , it.msg ?:"提交失败")
                    }
                }
            }
        }
    }

    /**
     * Wraps uploadImg in a child coroutine and awaits it at once, so the caller suspends until the
     * whole upload returns its URL list.
     */
    private suspend fun uploadImgCoroutineScope(uploadViewModel : ReportPriceViewModel) =
        coroutineScope {
            async {
                // The order of this list decides which returned URL goes into which bean field.
                val uriList = arrayListOf<Uri>(
                        Uri.fromFile(File(mSaveBusinessInfo.headPictureLocalUrl)),//头图
                        Uri.fromFile(File(mSaveBusinessInfo.idCardPictureFrontLocalUrl)),//身份证正面
                        Uri.fromFile(File(mSaveBusinessInfo.idCardPictureBackLocalUrl)),//背面
                        Uri.fromFile(File(mSaveBusinessInfo.idCardPictureHandheldLocalUrl))//正手持
                )
                uploadViewModel.uploadImg(uriList)
            }
        }.await()

    fun getSmsCode(mobileNumber: String, callback: (Boolean, String) -> Unit) {
        launch(true) {
            val objToRequestBody = mutableMapOf<String, String>().run {
                put("mobileNumber", mobileNumber)
                OkhttpUtils.objToRequestBody(this)
            }

            // The first handler reports (false, msg or ""). The second reports whether code is 0,
            // with an empty message.
            response(mRepo.getSmsCode(objToRequestBody), {
                callback.invoke(false, it.msg ?: "")
            }, {
                callback.invoke(it.code == 0, "")
            })
        }
    }

    fun downLoad(context: Context, url: String?, fileName: String, callback: (Boolean, String) -> Unit) {
        // A null or empty url returns before any permission request, and the callback never runs.
        if (TextUtils.isEmpty(url)) return

        PermissionsAdapter.with(context)
            .permission(PermissionsAdapter.getReadWritePermission())
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onDenied(denied: List<String>) {
                   context.getString(R.string.granted_faild).showToast()
                }

                override fun onGranted(granted: List<String>) {
                    launch {
                        // The file always gets a .jpeg suffix, whatever the url holds. For
                        // example, fileName "card" becomes <app external
                        // files>/Download/card.jpeg.
                        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString() + "/" + fileName + ".jpeg"
                        FileDownloader.getImpl().create(url)
                                .setPath(path)
                                ?.setListener(object : FileDownloadListener() {
                                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                                    }

                                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                                    }

                                    // Only completion and error reach the callback: completion
                                    // passes the task's saved path and error passes an empty
                                    // string. Pending, progress, paused and warn report nothing.
                                    override fun completed(task: BaseDownloadTask?) {
                                        if (!isDestroy) {
                                            callback?.invoke(true, task?.path.toString())
                                        }
                                    }

                                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                                    }

                                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                        if (!isDestroy) {
                                            callback?.invoke(false, "")
                                        }
                                    }

                                    override fun warn(task: BaseDownloadTask?) {

                                    }
                                })
                                ?.start()
                    }
                }
            })
    }

    /**
     * Set only in onCleared and read by the download listeners, which skip the callback once it is
     * true.
     */
    private var isDestroy = false
    override fun onCleared() {
        isDestroy = true
        // The flag is set before FileDownloader's task data is cleared, so a listener that fires
        // late still sees the model as destroyed.
        FileDownloader.getImpl().clearAllTaskData()
    }

    /**
     * Uploads only the head picture, then posts the bean. The reply goes out as Lcee.content(data)
     * on mSaveBusinessLiveData, not through a callback.
     */
    fun saveBusinessPeople(uploadViewModel : ReportPriceViewModel) {
        launch {
            //单个图片上传
            val imgUrlList = uploadHeadImgCoroutineScope(uploadViewModel)
            if(imgUrlList.isEmpty()){
                "上传图片异常".showToast()
            }else{
                mSaveBusinessInfo.businessImage = imgUrlList[0]

                response(mRepo.saveBusinessPeople(mSaveBusinessInfo.toRequestBody())) {
                    mSaveBusinessLiveData.value =  Lcee.content(it.data)
                }
            }
        }
    }

    private suspend fun uploadHeadImgCoroutineScope(uploadViewModel : ReportPriceViewModel) =
        coroutineScope {
            async {
                // A null head picture path or a null Uri yields an empty list, which makes
                // saveBusinessPeople show the toast and skip the save.
                val uri = mSaveBusinessInfo.headPictureLocalUrl?.stringToUri()
                if (uri != null) {
                    val uriList = arrayListOf<Uri>(uri)
                    uploadViewModel.uploadImg(uriList)
                } else {
                    emptyList<String>()
                }
            }
        }.await()
}
