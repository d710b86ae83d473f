/*
 * Holds four reply values, a response flag, a return count, a cart amount and a cart quantity,
 * each set and read on its own with no rule linking them.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class DataResponseBean implements Serializable {
    private boolean response;
    private int returnCount;
    /**
     * A double, so sums of amounts can show binary rounding and should be rounded for display.
     */
    private double cartAddAmount;
    private int cartQuantity;

    public double getCartAddAmount() {
        return cartAddAmount;
    }

    public void setCartAddAmount(double cartAddAmount) {
        this.cartAddAmount = cartAddAmount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public boolean isResponse() {
        return response;
    }

    public void setResponse(boolean response) {
        this.response = response;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    /**
     * Lists all four fields in declaration order for logging, for example
     * DataResponseBean{response=true, returnCount=1, cartAddAmount=12.5, cartQuantity=3}.
     */
    @Override
    public String toString() {
        return "DataResponseBean{" +
                "response=" + response +
                ", returnCount=" + returnCount +
                ", cartAddAmount=" + cartAddAmount +
                ", cartQuantity=" + cartQuantity +
                '}';
    }
}
