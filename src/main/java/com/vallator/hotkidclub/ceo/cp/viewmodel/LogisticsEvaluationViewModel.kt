/*
 * Fetches order questionnaire records page by page through the repository, keeping the next page
 * number in mPageNum between calls. Each request sends that page, a fixed page size of 10, the
 * status filter and the member key. The response handler gives the records and page count to the
 * callback and then advances mPageNum.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application

import com.vallator.hotkidclub.ceo.cp.bean.OrderQuestionBean
import com.vallator.hotkidclub.ceo.cp.repository.LogisticsEvaluationRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class LogisticsEvaluationViewModel(val app: Application) :
    BaseRepositoryViewModel<LogisticsEvaluationRepository>(
        app,
        LogisticsEvaluationRepository()
    ) {

    // 页码
    var mPageNum = 1

    fun queryLogisticsList(
        isFirstPage: Boolean = false,
        questionnaireStatus: Int,
        finish: () -> Unit,
        successCallback: ((List<OrderQuestionBean>, totalNum: Int) -> Unit)? = null
    ) {
        // Resetting here, before launch, makes the request built below ask for page 1.
        if (isFirstPage) mPageNum = 1
        launch(true, finish) {
            val params = OkhttpUtils.objToRequestBody(mutableMapOf(
                "page" to mPageNum,
                "pageSize" to 10,
                "questionnaireStatus" to questionnaireStatus,
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ))

            mRepo.orderQuestionnaireList(params!!).response {
                // The second argument is data.pages, or 0 when data or pages is null.
                successCallback?.invoke(it.data?.records ?: emptyList(), it.data?.pages ?: 0)
                // Runs after the callback, so after page 1 loads, the next call without
                // isFirstPage asks for page 2.
                mPageNum++
            }
        }
    }
}
