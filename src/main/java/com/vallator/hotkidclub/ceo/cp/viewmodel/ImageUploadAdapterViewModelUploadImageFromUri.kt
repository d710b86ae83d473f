/*
 * Uploads each Uri in turn through uploadImage, then passes the resulting strings, in input order,
 * to the callback once; a null list gives an empty list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri

suspend fun ImageUploadAdapterViewModel.uploadImageFromUri(
    photoFile: List<Uri?>?, successCallBack:
    ((List<String>) -> Unit)?,
    isDelete: Boolean
) {
    successCallBack?.invoke(photoFile?.map {
        uploadImage(
            it,
            isDelete
        )
    } ?: emptyList())
}
