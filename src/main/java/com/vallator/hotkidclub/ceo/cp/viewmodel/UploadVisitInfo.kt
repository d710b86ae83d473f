/*
 * Uploads a customer visit record: runs prepareVisitInfoUpload with the bean and the
 * ReportPriceViewModel on the IO dispatcher, then serializes the same bean and posts it through
 * mRepo.inputVisitInfo.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CustomerVisitInventoryViewModel.inputVisitInfo(
    data: InputVisitInfoBean,
    uploadViewModel: ReportPriceViewModel,
    successCallback: () -> Unit,
) {
    // withContext suspends until preparation finishes, so the request body below is built only
    // after any changes it makes to data.
    withContext(Dispatchers.IO) {
        prepareVisitInfoUpload(data, uploadViewModel)
    }

    // successCallback takes no arguments and is wired only to the success branch of response.
    response(
        mRepo.inputVisitInfo(
            OkhttpUtils.objToRequestBody(data)!!
        ), success = { successCallback.invoke() }
    )
}
