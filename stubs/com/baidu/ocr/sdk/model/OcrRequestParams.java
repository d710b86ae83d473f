/*
 * Plain stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.model.OcrRequestParams): a general recognition
 * request (an image file and named options), as the business licence recognition takes it.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {

    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
