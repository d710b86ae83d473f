/*
 * Uploads the locally stored images that a visit-info bean points to, puts the returned URLs in
 * place of their file paths, then posts the bean and reports the outcome. All image work runs on
 * the IO dispatcher and finishes before the bean is serialized, so the request is built from the
 * updated bean. On success the caller's callback runs; otherwise the server message appears as a
 * toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.repository.CustomerVisitInventoryRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun submitVisitInfo(data: InputVisitInfoBean,
                            repository: CustomerVisitInventoryRepository,
                            uploadViewModel: ReportPriceViewModel,
                            successCallback: () -> Unit) {
    // Upload local image files first and replace their paths with the returned URLs
    withContext(Dispatchers.IO) {
        data.storeImageUrl.run {
            // Null or empty values are skipped, and values starting with "http" count as already
            // uploaded. Only the first URL the upload returns is used.
            if (!isNullOrEmpty() && !startsWith("http")) {
                data.storeImageUrl = uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(this))))[0]
            }
        }
        // Only local paths are picked out, and takeIf skips the upload call when none are left.
        data.inStoreImageUrl?.filter {
            !it.isNullOrEmpty() && !it.startsWith("http")
        }?.takeIf {
            it.isNotEmpty()
        }?.run {
            map { path ->
                Uri.fromFile(File(path))
            }.run {
                uploadViewModel.uploadImg(this)
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                data.inStoreImageUrl?.removeAll(this)
                data.inStoreImageUrl?.addAll(it)
            }
        }

        data.partnerWithImages.run {
            if (!isNullOrEmpty() && !startsWith("http")) {
                data.partnerWithImages = uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(this))))[0]
            }
        }

        data.competitorImages?.filter {
            !it.isNullOrEmpty() && !it.startsWith("http")
        }?.takeIf {
            it.isNotEmpty()
        }?.run {
            map { path ->
                Uri.fromFile(File(path))
            }.run {
                uploadViewModel.uploadImg(this)
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                data.competitorImages?.removeAll(this)
                data.competitorImages?.addAll(it)
            }
        }

        data.productAgeImages?.filter {
            !it.isNullOrEmpty() && !it.startsWith("http")
        }?.takeIf {
            it.isNotEmpty()
        }?.run {
            map { path ->
                Uri.fromFile(File(path))
            }.run {
                uploadViewModel.uploadImg(this)
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                data.productAgeImages?.removeAll(this)
                data.productAgeImages?.addAll(it)
            }
        }

        data.displayVerificationData.forEach {
            it.displayVerificationImage?.run {
                if (isNotEmpty()){
                    // This field holds one string, and no http filter is applied to it. Any
                    // non-empty value has a single trailing comma removed before upload, so
                    // "a.jpg,b.jpg," is sent as "a.jpg,b.jpg".
                    it.displayVerificationImage = uploadViewModel.uploadImgStr(this.removeSuffix(","))
                }
            }
        }

        data.displayImages?.filter {
            !it.isNullOrEmpty() && !it.startsWith("http")
        }?.takeIf {
            it.isNotEmpty()
        }?.run {
            map { path ->
                Uri.fromFile(File(path))
            }.run {
                uploadViewModel.uploadImg(this)
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                data.displayImages?.removeAll(this)
                data.displayImages?.addAll(it)
            }
        }


    }
    // This runs after withContext returns, so the body holds every replaced URL.
    val requestBody = OkhttpUtils.objToRequestBody(data)
    val bean = repository.inputVisitInfo(requestBody)
    response(bean) {
        // data is a boolean result flag. When it is false, the callback is not called and msg is
        // shown instead.
        if (it.data) {
            successCallback()
        } else {
            toast(it.msg.toString())
        }
    }
}
