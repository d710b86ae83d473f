/*
 * Plain stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.exception.OCRError): why a recognition failed.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** Recognition can't run in this build. */
    public static final int SERVICE_NOT_AVAILABLE = -1;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
