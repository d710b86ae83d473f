/*
 * Saves and loads an arranged customer record and fetches area lists for address pickers. Saving
 * first uploads, off the main thread, every image value that does not start with "http" through
 * the supplied ReportPriceViewModel, writes the returned values back into the shared mutable
 * mSaveArrangeCustomerInfo, and only then sends the bean to the repository. Save and detail
 * results reach observers through separate LiveData pairs. Area queries skip LiveData and hand
 * their results straight to a callback along with the caller's position.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeCustomerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNull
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

class SmallBArrangeCustomerViewModel(app: Application) :
        BaseRepositoryViewModel<SmallBArrangeRepository>(app, SmallBArrangeRepository()) {

    /**
     * 保存客户信息的bean
     */
    val mSaveArrangeCustomerInfo = ArrangeCustomerInfoBean(partnerMemberKey = LocalUserInfoManager.getMemberKey())
    /**
     * Private writable holder for the save result, exposed to observers only through the read-only
     * arrangeCustomerLiveData below.
     */
    private val mArrangeCustomerLiveData by lazy { UnPeekLiveData<Lcee<Boolean>>() }
    val arrangeCustomerLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>> get() = mArrangeCustomerLiveData

    /**
     * All uploads run inside withContext, which suspends until it finishes, so the repository call
     * below always serialises the bean after its image fields hold the upload results.
     */
    fun saveUpdateArrange(uploadViewModel: ReportPriceViewModel) {
        launch {

            coroutineScope {

                withContext(Dispatchers.IO) {

                    //营业执照照片
                    if (mSaveArrangeCustomerInfo.businessLicenseImg?.startsWith("http") != true) {
                        // A value without the "http" prefix is treated as a local file path; the
                        // field is overwritten with the first element of the upload result.
                        mSaveArrangeCustomerInfo.businessLicenseImg = uploadViewModel.uploadImg(
                                arrayListOf(Uri.fromFile(File(mSaveArrangeCustomerInfo.businessLicenseImg)))
                        )[0]
                    }


                    // Same single-image rule as the business license, applied to the store photo.
                    if (mSaveArrangeCustomerInfo.storeImg?.startsWith("http") != true) {
                        mSaveArrangeCustomerInfo.storeImg = uploadViewModel.uploadImg(
                                arrayListOf(
                                        Uri.fromFile(
                                                File(
                                                        mSaveArrangeCustomerInfo.storeImg
                                                )
                                        )
                                )
                        )[0]
                    }

                    // District photo and contract images are processed only for positions 4, 5 and
                    // 9; for any other position both are sent exactly as they stand.
                    if (mSaveArrangeCustomerInfo.businessDistrictPosition == 4
                            || mSaveArrangeCustomerInfo.businessDistrictPosition == 5
                            || mSaveArrangeCustomerInfo.businessDistrictPosition == 9) {

                        // Elvis binds tighter than !=, so the whole expression is compared with
                        // true and the upload runs unless the current value starts with "http".
                        if (mSaveArrangeCustomerInfo.businessDistrictImage?.startsWith("http")
                                        ?: "".startsWith("http") != true) {
                            //商圈照片
                            mSaveArrangeCustomerInfo.businessDistrictImage =
                                    uploadViewModel.uploadImg(
                                            arrayListOf(
                                                    Uri.fromFile(
                                                            File(
                                                                    mSaveArrangeCustomerInfo.businessDistrictImage
                                                            )
                                                    )
                                            )
                                    )[0]
                        }

                        // Collects only the contract entries not yet uploaded. For example, one
                        // http entry plus two local paths yields those two paths.
                        val unHttpPaths =
                                (mSaveArrangeCustomerInfo.businessDistrictContractImage
                                        ?: listOf())
                                        .filterNot { it.startsWith("http") }

                        if (unHttpPaths.isNotEmpty()) {
                            val images = uploadViewModel.uploadImg(unHttpPaths.map {
                                Uri.fromFile(File(it))
                            })

                            // If the upload returns nothing, the local paths stay in the list
                            // unchanged. Otherwise they are removed and the returned values are
                            // appended, so in the example the http entry comes first, followed by
                            // the two new values.
                            if (images.isNotEmpty()) {
                                mSaveArrangeCustomerInfo.businessDistrictContractImage?.removeAll(
                                        unHttpPaths
                                )
                                mSaveArrangeCustomerInfo.businessDistrictContractImage?.addAll(
                                        images
                                )
                            }
                        }
                    }

                }

                // The first lambda handles request failure and the second handles a response.
                mRepo.saveUpdateArrange(
                        mSaveArrangeCustomerInfo.toRequestBody()
                ).response({
                    mArrangeCustomerLiveData.value = Lcee.error(Throwable(it.msg))
                }, {
                    // A response without data is still reported as an error, carrying the server
                    // message.
                    if (it.data.isNull()) {
                        mArrangeCustomerLiveData.value = Lcee.error(Throwable(it.msg))
                    } else {
                        mArrangeCustomerLiveData.value = Lcee.content(it.data)
                    }
                })
            }
        }
    }

    /**
     * Separate holder for the detail query, so detail results never mix with save results.
     */
    private val mArrangeCustomerDetailLiveData by lazy { UnPeekLiveData<Lcee<ArrangeCustomerInfoBean>>() }
    val arrangeCustomerDetailLiveData: ProtectedUnPeekLiveData<Lcee<ArrangeCustomerInfoBean>> get() = mArrangeCustomerDetailLiveData

    fun queryCustomerDetailById(id: String?) {

        // A null or empty id returns before any request, so observers receive no value at all.
        if (id.isNullOrEmpty()) return
        launch {
            mRepo.queryCustomerDetailById(
                    mutableMapOf("id" to id)
            ).response({
                // Failure posts an error without any server message.
                mArrangeCustomerDetailLiveData.value = Lcee.error(Throwable(""))
            }, {
                mArrangeCustomerDetailLiveData.value = Lcee.content(it.data)
            })
        }
    }

    /**
     * Only success is handled: on failure the callback is never invoked. The member key is sent
     * only when isLimitProvince is true; otherwise a blank key goes out. The position is passed
     * back to the caller unchanged.
     */
    fun queryAreaInfo(level: String, parentCode: String, position: Int, isLimitProvince: Boolean, callback: (List<AreaBean>, Int) -> Unit) {
        launch(true) {
            mRepo.queryAreaInfo(
                    OkhttpUtils.objToRequestBody(
                            mutableMapOf(
                                    "level" to level,
                                    "memberKey" to if (isLimitProvince) LocalUserInfoManager.getMemberKey() else "",
                                    "parentCode" to parentCode
                            )
                    )
            ).response(result = {
                it.data?.forEach { item ->
                    item.parentCode = parentCode
                    item.currentLevel = level
                    // Every returned item is tagged with the requested parent code and level, plus
                    // the neighbouring levels that CityLevelUtil derives from that level.
                    item.parentLevel = CityLevelUtil.filterParentLevel(level)
                    item.nextLevel = CityLevelUtil.filterNextLevel(level)
                }
                callback.invoke(it.data ?: emptyList(), position)
            })
        }
    }

}
