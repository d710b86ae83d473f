/*
 * Plain stand-in for Baidu's face liveness SDK (com.baidu.idl.face.platform.model.ImageInfo): one image a
 * liveness check took, as Base64.
 */
package com.baidu.idl.face.platform.model;

public class ImageInfo {

    private String base64;

    public ImageInfo() {
    }

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
