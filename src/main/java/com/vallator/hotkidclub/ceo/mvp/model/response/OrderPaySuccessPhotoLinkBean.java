/*
 * Holds three strings with plain getters and setters: a jump link, a photograph URL and a status.
 * Unlike the neighbouring beans it does not implement Serializable, and status is kept as text
 * rather than as an int code.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

public class OrderPaySuccessPhotoLinkBean {

    private String jumpLink;
    private String photographUrl;
    private String status;

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getPhotographUrl() {
        return photographUrl;
    }

    public void setPhotographUrl(String photographUrl) {
        this.photographUrl = photographUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
