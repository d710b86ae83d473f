/*
 * A serializable view bean with four public fields that start at preset values: two integers of
 * 1000, a product name, and the text "1000". Setters can replace each of them.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import android.content.Context;

import java.io.Serializable;

public class StoreGoodsViewBean implements Serializable {
    public int aFloat = 1000;
    public int bFloat = 1000;
    public String namee = "旺旺仙贝";
    public String numu = String.valueOf(1000);
    /**
     * Because the field is transient, Java serialization skips the context, and it is null after
     * deserialization.
     */
    private transient Context mContext;

    public StoreGoodsViewBean(Context c) {
        mContext = c;
    }

    public void setAFloat(int aFloat) {
        this.aFloat = aFloat;
    }

    public void setBFloat(int bFloat) {
        this.bFloat = bFloat;
    }

    public void setNamee(String namee) {
        this.namee = namee;
    }

    public void setNumu(String numu) {
        this.numu = numu;
    }

}
