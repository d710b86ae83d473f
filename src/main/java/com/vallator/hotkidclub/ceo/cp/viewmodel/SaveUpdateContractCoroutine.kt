/*
 * Before the contract is saved, each image field that is not already an http URL is treated as a
 * local file path. Each one is uploaded in turn through uploadImg and replaced by the first URL
 * returned. The payload is then completed from the loaded contract detail and sent with
 * mRepo.saveUpdateContract, and a failure message is posted to mContractDetailLiveData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.io.File

internal suspend fun ContractViewModel.saveUpdateContractCoroutine(reportPriceViewModel: ReportPriceViewModel) {

    //身份证上传到后台
    if (mSaveContractInfo.idCardImageList[0].orEmpty().startsWith("http").not()) {
        val localPaths = java.util.ArrayList<android.net.Uri>()
        localPaths.add(android.net.Uri.fromFile(File(mSaveContractInfo.idCardImageList[0])))
        val urls = reportPriceViewModel.uploadImg(localPaths)
        mSaveContractInfo.idCardImageList[0] = urls[0]
    }
    if (mSaveContractInfo.idCardImageList[1].orEmpty().startsWith("http").not()) {
        val localPaths = java.util.ArrayList<android.net.Uri>()
        localPaths.add(android.net.Uri.fromFile(java.io.File(mSaveContractInfo.idCardImageList[1])))
        val urls = reportPriceViewModel.uploadImg(localPaths)
        mSaveContractInfo.idCardImageList[1] = urls[0]
    }

    //营业执照
    if (mSaveContractInfo.businessLicenseImage.orEmpty()
            .startsWith("http").not()
    ) {
        val localPaths = java.util.ArrayList<android.net.Uri>()
        localPaths.add(android.net.Uri.fromFile(File(mSaveContractInfo.businessLicenseImage)))
        val urls = reportPriceViewModel.uploadImg(localPaths)
        mSaveContractInfo.businessLicenseImage = urls[0]
    }

    //食品经营许可证
    if (mSaveContractInfo.foodLicenseImage.orEmpty()
            .startsWith("http").not()
    ) {
        val localPaths = java.util.ArrayList<android.net.Uri>()
        localPaths.add(android.net.Uri.fromFile(File(mSaveContractInfo.foodLicenseImage)))
        val urls = reportPriceViewModel.uploadImg(localPaths)
        mSaveContractInfo.foodLicenseImage = urls[0]
    }
    //烟酒许可证
    if (mSaveContractInfo.liquorLicenseImage.orEmpty().isNotEmpty()
        && mSaveContractInfo.liquorLicenseImage.orEmpty()
            .startsWith("http").not()
    ) {
        val localPaths = java.util.ArrayList<android.net.Uri>()
        localPaths.add(android.net.Uri.fromFile(File(mSaveContractInfo.liquorLicenseImage)))
        val urls = reportPriceViewModel.uploadImg(localPaths)
        mSaveContractInfo.liquorLicenseImage = urls[0]
    }

    // This runs after the uploads, so it joins remote URLs: entries A and B give "A,B".
    mSaveContractInfo.idCardImage =
        mSaveContractInfo.idCardImageList[0] + "," + mSaveContractInfo.idCardImageList[1]
    // Falls back to 0 when no contract detail has been loaded.
    mSaveContractInfo.id = mContractDetailLiveData.value?.data?.id ?: 0

    // Type 1 keeps customerId and blanks memberKey, and every other type keeps memberKey and
    // blanks customerId.
    if (mSaveContractInfo.contractType == 1) {
        mSaveContractInfo.memberKey = ""
    } else {
        mSaveContractInfo.customerId = ""
    }

    val map = OkhttpUtils.objToRequestBody(mSaveContractInfo)

    // The first lambda handles an error reply by posting its msg, and a success reply goes to the
    // callback from saveUpdateContractSuccess.
    mRepo.saveUpdateContract(map!!).response({ response: ObjectContractDetailBeanResponse ->
        mContractDetailLiveData.value = Lcee.error(Throwable(response.msg))
    }, saveUpdateContractSuccess(this))
}
