/*
 * Loads complaint data and submits complaints for a `BaseRepositoryViewModel` backed by
 * `SmallComplaintRepository`. Each query runs its repository call inside `launch(true)` and passes
 * the response's `data` to the caller's callback. Submission copies the form bean into a parameter
 * map and uploads every image through a separate `ReportPriceViewModel`. Each image string is
 * replaced with the uploaded url before the map is posted.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsItemBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmallComplaintViewModel(val app: Application) :
    BaseRepositoryViewModel<SmallComplaintRepository>(app, SmallComplaintRepository()) {

    fun queryFleeSettingImages(settingFlag: String, success: (List<String>?) -> Unit) {
        launch(true) {
            mRepo.queryFleeSettingImages(mutableMapOf("settingFlag" to settingFlag))
                .response { success(it.data) }
        }
    }

    fun queryFleeComplaintsSku(success: (List<ObjectComplaintsBean>?) -> Unit) {
        launch(true) {
            mRepo.queryFleeComplaintsSku().response { success(it.data) }
        }
    }

    fun queryFleeComplaintsById(id: String, success: (ObjectComplaintsInfoBean?) -> Unit) {
        launch(true) {
            mRepo.queryFleeComplaintsById(mutableMapOf("id" to id)).response { success(it.data) }
        }
    }

    /**
     * The member key is read from `LocalUserInfoManager` instead of being passed in. Unlike the
     * other queries, the parameters go out as a request body rather than a plain map.
     */
    fun queryFleeComplaints(status: String, success: (List<ObjectComplaintsItemBean>?) -> Unit) {
        launch(true) {
            mRepo.queryFleeComplaints(
                mapOf(
                    "status" to status,
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            ).response { success(it.data) }
        }
    }

    fun commitFleeComplaints(
        uploadViewModel: ReportPriceViewModel,
        data: ObjectComplaintsInfoBean,
        success: (Boolean?) -> Unit
    ) {
        launch(true) {
            // A linked map iterates in insertion order, so the fields keep the order in which they
            // are assigned below.
            val param = linkedMapOf<String, Any?>()
            param["channel"] = data.channel
            param["channelName"] = data.channelName
            param["complaintsBusiness"] = data.complaintsBusiness
            param["complaintsPrice"] = data.complaintsPrice
            param["complaintsQuantity"] = data.complaintsQuantity
            param["saleLink"] = data.saleLink
            param["productionMonths"] = data.productionMonths
            param["purchaseExpenses"] = data.purchaseExpenses
            param["sku"] = data.sku
            param["skuName"] = data.skuName
            param["flavor"] = data.flavor
            param["fullCaseSpec"] = data.fullCaseSpec
            param["memberKey"] = data.memberKey
            param["mobileNumber"] = data.mobileNumber
            param["userName"] = data.userName
            param["province"] = data.province
            param["city"] = data.city
            param["district"] = data.district
            param["sheet"] = data.sheet
            param["contactAddress"] = data.contactAddress
            param["detailAddress"] = data.detailAddress
            param["remark"] = data.remark
            val complaintsImages: MutableList<String> = ArrayList()
            val purchaseImages: MutableList<String> = ArrayList()
            // Channel 1 sends three single-image fields. Any other channel, including null, sends
            // the `complaintsImges` list instead. For example, channel 2 with two images sends a
            // two-element list of uploaded urls.
            if (data.channel == 1) {
                // A null image field is passed on as an empty string.
                param["storeHeadImages"] = uploadImg(uploadViewModel, data.storeHeadImages ?: "")
                param["pileImages"] = uploadImg(uploadViewModel, data.pileImages ?: "")
                param["productImages"] = uploadImg(uploadViewModel, data.productImages ?: "")
            } else {
                val imgs: List<String>? = data.complaintsImges
                // Each upload is a suspend call, so the images upload one after another and the
                // result list keeps the input order.
                imgs?.forEach {
                    complaintsImages.add(uploadImg(uploadViewModel, it))
                }
                param["complaintsImges"] = complaintsImages
            }
            // Purchase images are uploaded for every channel. A null or empty list still sends an
            // empty `purchaseImages` list.
            val imgs: List<String>? = data.purchaseImages
            imgs?.forEach {
                purchaseImages.add(uploadImg(uploadViewModel, it))
            }
            param["purchaseImages"] = purchaseImages

            // This runs only after every upload above has returned, so the body holds the final
            // image strings.
            mRepo.commitFleeComplaints(param.toRequestBody())
                .response { success(it.data) }
        }

    }


    // Uploads a local image and returns its remote url; falls back to the given url.
    private suspend fun uploadImg(uploadViewModel: ReportPriceViewModel, url: String): String =
        withContext(Dispatchers.IO) {
            // If the string does not convert to a Uri, the original string is returned unchanged
            // and no upload happens.
            val uri = url.stringToUri()
            uri?.let {
                val uriList: MutableList<Uri> = ArrayList()
                uriList.add(uri)
                // Only the first returned url is used. If the upload yields no element at index 0,
                // the original string is kept.
                val imgList = uploadViewModel.uploadImg(uriList).safeGet(0)
                imgList ?: url
            } ?: url
        }

}
