/*
 * Holds only the wholesale flag for a shopping cart request.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

public class ShopCarParams {
    /**
     * Defaults to 0 when it is never set.
     */
    private int isWholeSale;
    public int getIsWholeSale() {
        return isWholeSale;
    }

    public void setIsWholeSale(int isWholeSale) {
        this.isWholeSale = isWholeSale;
    }

}
