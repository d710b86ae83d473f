package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The reply of placing an order: the order the server made, ready to be paid.
 */
public class OrderPlaceData implements Serializable {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }
}
