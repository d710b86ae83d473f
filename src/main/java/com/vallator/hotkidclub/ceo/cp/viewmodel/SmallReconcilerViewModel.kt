/*
 * Builds the request bodies for four statement operations (paged listing, image recognition,
 * upload and download) and passes each one to the repository inside launch. Each method fills a
 * mutable map and converts it with OkhttpUtils.objToRequestBody. It then calls the matching mRepo
 * method and passes the result through response, whose success lambda unpacks data for the
 * caller's optional callback. The logged-in member key is read from LocalUserInfoManager when each
 * request is built, and no state is kept between calls.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.RecognizeBean
import com.vallator.hotkidclub.ceo.cp.bean.ReconcilerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.UploadResultBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallReconcilerRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallReconcilerViewModel(app: Application): BaseRepositoryViewModel<SmallReconcilerRepository>(app, SmallReconcilerRepository()) {


    /**
     * Only this method passes a finishLoad lambda to launch. The callback receives the page's
     * records and the total page count.
     */
    fun getStatementPageList(
        finishLoad: () -> Unit,
        pageNum: Int,
        memberKey: String,
        startTime: String,
        endTime: String,
        status: Int?,
        success: ((List<ReconcilerManagerBean>?, Int) -> Unit)? = null
    ) {
        launch(true, finishLoad) {
            val bodyObj = mutableMapOf<String, Any>()
            bodyObj["memberKey"] = memberKey
            bodyObj["opMemberKey"] = LocalUserInfoManager.getMemberKey()
            bodyObj["page"] = pageNum
            // The page size is fixed here, so callers cannot request a different number of records
            // per page.
            bodyObj["pageSize"] = 10
            bodyObj["statementStartDate"] = startTime
            bodyObj["statementEndDate"] = endTime
            // A null status leaves the key out of the body entirely rather than sending it as
            // null.
            status?.let { bodyObj["status"] = it }
            val body = OkhttpUtils.objToRequestBody(bodyObj)
            val result = mRepo.getStatementPageList(body)
            // If the response has no data, the callback gets (null, 0), because pages falls back
            // to zero.
            response(result, success = { bean ->
                success?.invoke(bean.data?.records, bean.data?.pages ?: 0)
            })
        }
    }

    /**
     * This body carries the caller's memberKey, not the logged-in key that uploadOrderStatement
     * reads.
     */
    fun recognizeStatement(
        memberKey: String,
        statementAccountImageUrl: String,
        success: ((RecognizeBean?) -> Unit)? = null
    ) {
        launch(true) {
            val bodyObj = mutableMapOf<String, Any?>()
            bodyObj["memberKey"] = memberKey
            bodyObj["statementAccountImageUrl"] = statementAccountImageUrl
            val body = OkhttpUtils.objToRequestBody(bodyObj)
            val result = mRepo.recognizeStatement(body)
            response(result, success = { bean ->
                success?.invoke(bean.data)
            })
        }
    }

    fun uploadOrderStatement(
        statementNo: String,
        uploadStatementUrl: String,
        businessPhotoUrl: String,
        statementAccountImageUrl: String,
        statementComment: String?,
        recognize: RecognizeBean,
        success: ((UploadResultBean?) -> Unit)? = null
    ) {
        launch(true) {
            val bodyObj = mutableMapOf<String, Any?>()
            bodyObj["memberKey"] = LocalUserInfoManager.getMemberKey()
            bodyObj["statementNo"] = statementNo
            bodyObj["uploadStatementUrl"] = uploadStatementUrl
            bodyObj["businessPhotoUrl"] = businessPhotoUrl
            bodyObj["statementAccountImageUrl"] = statementAccountImageUrl
            // A null comment is sent as an empty string, so the key is always present.
            bodyObj["statementComment"] = statementComment ?: ""
            // Only this field of the recognition result is forwarded.
            bodyObj["accountPhoneRecognizeResult"] = recognize.accountPhoneRecognizeResult
            val body = OkhttpUtils.objToRequestBody(bodyObj)
            val result = mRepo.uploadOrderStatement(body)
            response(result, success = { bean ->
                success?.invoke(bean.data)
            })
        }
    }

    fun downloadOrderStatement(
        statementNo: String,
        success: ((String?) -> Unit)? = null
    ) {
        launch(true) {
            val bodyObj = mutableMapOf<String, Any?>()
            // This body sends only opMemberKey and no memberKey.
            bodyObj["opMemberKey"] = LocalUserInfoManager.getMemberKey()
            bodyObj["statementNo"] = statementNo
            val body = OkhttpUtils.objToRequestBody(bodyObj)
            val result = mRepo.downloadOrderStatement(body)
            response(result, success = { bean ->
                when {
                    // Unlike the other methods, this one checks code itself. A null or nonzero
                    // code shows msg, or message when msg is null, as a toast and skips the
                    // callback. For example, code 1 with msg null and message "x" shows "x".
                    bean.code == null || bean.code != 0 -> {
                        val msg = bean.msg ?: bean.message
                        msg?.showToast()
                    }

                    else -> {
                        // The callback may still receive null when the code is 0 but no data came
                        // back.
                        success?.invoke(bean.data)
                    }
                }
            })
        }
    }

}
