package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * One point of a performance chart or ranking: a product's name and quantity sold, or a count
 * (decimal text) at a time (updatedAt, epoch milliseconds).
 */
public class AnalyticData implements Serializable {
    private String name;
    private int quantity;
    private String count;
    private long updatedAt;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getCount() {
        return count;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
