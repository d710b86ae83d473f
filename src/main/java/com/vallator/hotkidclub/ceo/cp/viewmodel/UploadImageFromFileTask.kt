/*
 * Uploads each file in order through the view model and passes the collected results to the
 * callback after the last upload finishes.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import java.io.File

internal class UploadImageFromFileTask(
    private val photoFile: List<File>?,
    private val successCallBack: ((List<String>) -> Unit)?,
    private val viewModel: ImageUploadAdapterViewModel,
    private val isDelete: Boolean
) {
    suspend fun run() {
        // A null file list gives an empty result, so the callback still runs.
        val list = photoFile?.map { viewModel.uploadImage(it, isDelete) } ?: emptyList()
        successCallBack?.invoke(list)
    }
}
