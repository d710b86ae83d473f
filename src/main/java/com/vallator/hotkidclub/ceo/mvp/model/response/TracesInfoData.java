package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The track of one delivery: its company and tracking number, its state code ("1" sent,
 * "2" on the way, "3" signed, "4" out for delivery) with the state text, where it is, the
 * pictures of the products in it, and its steps in order.
 */
public class TracesInfoData implements Serializable {
    public List<TracesBean> traces;
    private String deliveryCode;
    private String deliveryCompany;
    private String state;
    private String stateEx;
    private String location;
    private List<String> imageList;

    public List<TracesBean> getTraces() {
        return traces;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getState() {
        return state;
    }

    public String getStateEx() {
        return stateEx;
    }

    public String getLocation() {
        return location;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
