/*
 * Holds a list of image name strings and returns it as stored.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.util.List;

public class ServicedUploadImageBean {
    private List<String> imageNames;

    public List<String> getImageNames() {
        return imageNames;
    }
}
