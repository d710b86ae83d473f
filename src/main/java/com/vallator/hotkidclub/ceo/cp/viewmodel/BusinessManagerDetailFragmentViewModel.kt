/*
 * Backs a business-detail screen. Each public method starts a coroutine through launch, sends a
 * request through the repository and passes the result either to a callback or to one of two
 * lazily created UnPeekLiveData holders. Those holders are exposed only as
 * ProtectedUnPeekLiveData. updateHead first uploads a local image through a ReportPriceViewModel
 * and only then submits the returned address. Observers of both holders get values only on
 * success; failures leave them unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.repository.BusinessManagerDetailFragmentRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.Business
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BusinessManagerDetailFragmentViewModel(app: Application) :
    BaseRepositoryViewModel<BusinessManagerDetailFragmentRepository>(
        app, BusinessManagerDetailFragmentRepository()
    ) {

    /**
     * Created on first access. Only queryBusinessPeopleById writes it, and
     * getBusinessDetailLiveData hands it out as the protected type.
     */
    private val mBusinessDetailLiveData by lazy { UnPeekLiveData<Lcee<BusinessPeopleInfo>>() }

    /**
     * 获取商家信息
     */
    fun geBusinessInfo(
        showDialog: Boolean,
        businessId: String,
        successCallback: (Business) -> Unit
    ) {
        launch(showDialog = showDialog) {
            // The body from objToRequestBody is forced non-null with !!, so a null body throws
            // inside the coroutine instead of sending a request.
            response(mRepo.getBusinessInfo(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>("businessId" to businessId))!!),
                success = {
                    successCallback(it.data)
                })
        }
    }


    /**
     * 更新头像
     */
    fun updateHead(
        showDialog: Boolean,
        businessId: String,
        headUrl: String,
        uploadViewModel: ReportPriceViewModel,
        successCallback: (data: String) -> Unit
    ) {
        launch(showDialog = showDialog) {
            // Suspends until the upload finishes, so the update request never starts before an
            // uploaded address exists.
            val images = uploadImgCoroutineScope(headUrl, uploadViewModel)
            // An empty list means the upload returned no address, so the toast is shown and no
            // update request is sent.
            if (images.isEmpty()) {
                showToast("上传图片异常")
                return@launch
            }
            // Only the first uploaded address is sent as headPictureUrl. A null data in the reply
            // skips successCallback.
            response(
                mRepo.updateHead(
                    OkhttpUtils.objToRequestBody(
                        mutableMapOf(
                            "businessId" to businessId,
                            "headPictureUrl" to images[0],
                            "memberKey" to LocalUserInfoManager.getMemberKey()
                        )
                    )!!
                ),
                success = {
                    successCallback(it.data ?: return@response)
                })
        }
    }

    /**
     * 上传本地图片，返回上传后的地址列表
     */
    suspend fun uploadImgCoroutineScope(
        headUrl: String,
        uploadViewModel: ReportPriceViewModel
    ) = coroutineScope {
        // async followed directly by await runs the upload as one awaited step. coroutineScope
        // passes any upload failure up to the caller's launch block.
        async {
            // headUrl must be a local file path, which is turned into a file Uri. The list always
            // holds exactly one entry.
            val uriList = arrayListOf(Uri.fromFile(File(headUrl)))
            uploadViewModel.uploadImg(uriList)
        }
    }.await()

    /**
     * 获取商家信息对象
     */
    fun getBusinessDetailLiveData(): ProtectedUnPeekLiveData<Lcee<BusinessPeopleInfo>> {
        return mBusinessDetailLiveData
    }

    /**
     * 根据ID查询商家
     */
    fun queryBusinessPeopleById(
        id: String
    ) {
        // Only success posts Lcee.content. No loading or error state is posted, so observers see
        // nothing when the request fails.
        launch {
            mRepo.queryBusinessPeopleById(
                mutableMapOf(
                    "id" to id
                )
            ).response(
                result = {
                    mBusinessDetailLiveData.value = Lcee.content(it.data)
                }
            )
        }
    }

    /**
     * 更新状态
     */
    private val mUpdateBusinessLiveData by lazy { UnPeekLiveData<Lcee<Boolean>>() }

    /**
     * 获取更新商家信息对象
     */
    fun getUpdateBusinessLiveData(): ProtectedUnPeekLiveData<Lcee<Boolean>> {
        return mUpdateBusinessLiveData
    }


    /**
     * 更新账号状态
     */
    fun updateAccountStatus(
        id: String,
        status: Boolean
    ) {
        launch {
            mRepo.updateAccountStatus(
                mutableMapOf(
                    "id" to id
                )
            ).response(
                {
                    // status is not in the request map. The caller's value is posted as content
                    // after a successful reply, and the empty failure lambda leaves the LiveData
                    // unchanged.
                    mUpdateBusinessLiveData.value = Lcee.content(status)
                }, { }
            )
        }
    }


}
