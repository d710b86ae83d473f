/*
 * The screens' one way to Baidu OCR: it reads an ID card side or a business licence from a
 * compressed photo file and answers on the main thread, the failure as a message and the success
 * as the fields the forms fill in.
 */
package com.vallator.hotkidclub.ceo.utils

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import org.json.JSONObject
import java.io.File

object OCRUtils {

    fun initOCR(context: Context) {
        OCR.getInstance(context.applicationContext)
    }

    /**
     * idCardSide is IDCardParams' side code ("front" or "back").
     */
    fun recognizeIDCard(
        context: Context,
        idCardSide: String,
        filePath: String,
        error: (String) -> Unit,
        success: (IDCardResult?) -> Unit
    ) {
        val param = IDCardParams()
        param.imageFile = File(filePath)
        param.idCardSide = idCardSide
        param.detectDirection = true
        OCR.getInstance(context).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                success.invoke(result)
            }

            override fun onError(e: OCRError?) {
                error.invoke(e?.message ?: "识别失败")
            }
        })
    }

    /**
     * Answers the licence's credit code and company name; a field the service could not read comes
     * as null, or as "无" when the service says so.
     */
    fun recognizeBusinessLicense(
        context: Context,
        filePath: String?,
        error: (String) -> Unit,
        success: (licenseId: String?, name: String?) -> Unit
    ) {
        val param = OcrRequestParams()
        param.imageFile = File(filePath ?: "")
        OCR.getInstance(context).recognizeBusinessLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult?) {
                val words = try {
                    JSONObject(result?.jsonRes ?: "").optJSONObject("words_result")
                } catch (e: Exception) {
                    null
                }
                success.invoke(
                    words?.optJSONObject("社会信用代码")?.optString("words"),
                    words?.optJSONObject("单位名称")?.optString("words")
                )
            }

            override fun onError(e: OCRError?) {
                error.invoke(e?.message ?: "识别失败")
            }
        })
    }
}
