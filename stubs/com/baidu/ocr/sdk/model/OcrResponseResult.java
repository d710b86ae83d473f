/*
 * Plain stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.model.OcrResponseResult): the answer of a
 * general recognition, as the service's JSON text.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {

    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
