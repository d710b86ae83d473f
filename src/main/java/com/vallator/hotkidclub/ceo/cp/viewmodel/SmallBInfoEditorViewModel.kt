/*
 * Loads a member's partner profile from the customer repository and submits the edited profile
 * back after uploading any locally picked photos. getPartnerInfo and submitPartnerInfo report
 * through LiveData wrapped in Lcee. checkCustomerLicense and queryAreaInfo answer through caller
 * callbacks. mSaveUserInfo is the shared state: the editing screen fills it, the upload step
 * rewrites its photo fields in place, and the submit call serializes it afterwards, so uploads
 * must finish before the request body is built.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.UserInfoEditorBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SmallBInfoEditorViewModel(val app: Application) :
    BaseRepositoryViewModel<SmallBCustomerRepository>(app, SmallBCustomerRepository()) {

    /**
     * Starts with only the current member key; the other fields are set by the caller before
     * submitPartnerInfo runs.
     */
    val mSaveUserInfo = UserInfoEditorBean(memberKey = LocalUserInfoManager.getMemberKey())

    /**
     * Private mutable source; observers get only the protected read view below.
     */
    private val mUserInfoEditorLiveData: UnPeekLiveData<Lcee<UserInfoEditorBean>> by lazy { UnPeekLiveData() }
    val userInfoEditorLiveData: ProtectedUnPeekLiveData<Lcee<UserInfoEditorBean>>
        get() = mUserInfoEditorLiveData

    fun getPartnerInfo() {
        launch(true) {
            val map = linkedMapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            )
            mRepo.getPartnerInfo(map).response({
                // A failed query posts an error whose message falls back to a fixed text when the
                // response carries none.
                mUserInfoEditorLiveData.value = Lcee.error(Throwable(it.message ?: "查询失败"))
            }) {
                mUserInfoEditorLiveData.value = Lcee.content(it.data)
            }
        }
    }


    private val mSubmitInfoLiveData: UnPeekLiveData<Lcee<Boolean>> by lazy { UnPeekLiveData() }
    val submitInfoLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>>
        get() = mSubmitInfoLiveData

    fun submitPartnerInfo(uploadViewModel: ReportPriceViewModel) {
        launch(true) {
            runCatching {
                // If any upload throws, runCatching catches it, an error is posted and
                // return@launch ends the coroutine, so the profile is not submitted while it still
                // holds local paths.
                uploadImgCoroutineScope(uploadViewModel)
            }.onFailure {
                mSubmitInfoLiveData.value = Lcee.error(Throwable("提交失败"))
                return@launch
            }

            // mSaveUserInfo is serialized only here, after the upload step has swapped local paths
            // for remote URLs.
            mRepo.submitPartnerInfo(OkhttpUtils.objToRequestBody(mSaveUserInfo)).response({
                mSubmitInfoLiveData.value = Lcee.error(Throwable(it.message ?: "提交失败"))
            }) {
                mSubmitInfoLiveData.value = Lcee.content(it.data)
            }
        }
    }

    // Uploads every image that is still a local path and replaces it with the returned remote URL
    private suspend fun uploadImgCoroutineScope(uploadViewModel: ReportPriceViewModel) =
        coroutineScope {
            withContext(Dispatchers.Default) {
                // Only values that do not start with "http" are treated as local file paths. A
                // path like /storage/a.jpg is uploaded and replaced by the returned URL, while a
                // value beginning with https is kept as it is.
                if (!(mSaveUserInfo.frontViewPhotoUrl ?: "").startsWith("http")) {
                    mSaveUserInfo.frontViewPhotoUrl =
                        uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(mSaveUserInfo.frontViewPhotoUrl)))).let {
                            // One file is sent per call, so only the first URL of the returned
                            // list is kept.
                            it[0]
                        }
                }

                // The four photos are uploaded one after another on Dispatchers.Default, each
                // waiting for the previous one to finish.
                if (!(mSaveUserInfo.reverseViewPhotoUrl ?: "").startsWith("http")) {
                    mSaveUserInfo.reverseViewPhotoUrl =
                        uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(mSaveUserInfo.reverseViewPhotoUrl)))).let {
                            it[0]
                        }
                }

                if (!(mSaveUserInfo.holdingIdCardPhotoUrl ?: "").startsWith("http")) {
                    mSaveUserInfo.holdingIdCardPhotoUrl =
                        uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(mSaveUserInfo.holdingIdCardPhotoUrl)))).let {
                            it[0]
                        }
                }

                // The business licence image follows the same rule as the three identity photos
                // above.
                if (!(mSaveUserInfo.businessLicenseImg ?: "").startsWith("http")) {
                    mSaveUserInfo.businessLicenseImg =
                        uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(mSaveUserInfo.businessLicenseImg)))).let {
                            it[0]
                        }
                }
            }
        }

    /**
     * Calls back with true and a null message on success, or with false and the server msg (empty
     * text when absent) on failure.
     */
    fun checkCustomerLicense(businessLicenseId: String, callback: (Boolean, String?) -> Unit) {
        launch(true) {
            val linkedMapOf = linkedMapOf(
                "businessLicenseId" to businessLicenseId
            )
            mRepo.checkCustomerLicense(linkedMapOf.toRequestBody()).response({
                callback.invoke(false, it.msg ?: "")
            }) {
                callback.invoke(true, null)
            }
        }
    }

    /**
     * The position is passed back unchanged, so the caller can match the result to the request
     * that produced it.
     */
    fun queryAreaInfo(level: String, parentCode: String, position: Int, isLimitProvince: Boolean, callback: (List<AreaBean>?, Int) -> Unit) {
        launch(true) {
            val linkedMapOf = linkedMapOf(
                "level" to level,
                "memberKey" to if (isLimitProvince) LocalUserInfoManager.getMemberKey() else "",
                "parentCode" to parentCode
            )
            // Only a success handler is passed here, so this method itself never invokes callback
            // on failure.
            mRepo.queryAreaInfo(OkhttpUtils.objToRequestBody(linkedMapOf)).response {
                // Each returned area is tagged with the requested parent code, the requested
                // level, and the parent and next levels derived from it by CityLevelUtil.
                it.data?.forEach {
                    it.parentCode = parentCode
                    it.currentLevel = level
                    it.parentLevel = CityLevelUtil.filterParentLevel(level)
                    it.nextLevel = CityLevelUtil.filterNextLevel(level)
                }
                callback.invoke(it.data, position)
            }
        }
    }


}
