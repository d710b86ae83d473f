/*
 * Builds a coroutine body that turns local image paths into file URIs and uploads them through the
 * view model, yielding its result list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

fun uploadImgCoroutineScopeBody(contractPicture:ArrayList<String>,uploadViewModel:ReportPriceViewModel): suspend CoroutineScope.() -> ArrayList<String> = {
    if(contractPicture.size<=0){
        ArrayList<String>()
    }else{
        val uris = mutableListOf<Uri>()
        for(value in contractPicture){
            val uri = Uri.fromFile(File(value))
            uris.add(uri)
        }
        // Whatever uploadImg returns becomes the block's result.
        uploadViewModel.uploadImg(uris)
    }
}
