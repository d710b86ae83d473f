/*
 * Plain stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.model.Word): the text read for one field.
 */
package com.baidu.ocr.sdk.model;

public class Word {

    private String words;

    public String getWords() {
        return words;
    }
}
