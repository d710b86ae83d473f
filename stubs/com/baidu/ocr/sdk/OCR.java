/*
 * Plain stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.OCR), a vendor SDK that needs Baidu's servers and
 * an access token. Recognition can't run here: every request answers onError, on the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        mainHandler.post(() -> listener.onError(new OCRError(OCRError.SERVICE_NOT_AVAILABLE, "身份证识别不可用")));
    }

    public void recognizeBusinessLicense(OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        mainHandler.post(() -> listener.onError(new OCRError(OCRError.SERVICE_NOT_AVAILABLE, "营业执照识别不可用")));
    }
}
