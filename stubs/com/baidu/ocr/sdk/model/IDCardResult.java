/*
 * Plain stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.model.IDCardResult): what an ID card recognition
 * read, by field.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private String idCardSide;
    private Word idNumber;
    private Word expiryDate;
    private Word name;
    private Word gender;

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }
}
