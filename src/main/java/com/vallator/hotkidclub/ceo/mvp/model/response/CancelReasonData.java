/*
 * Holds a list of CancelReasonBean entries.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CancelReasonData implements Serializable {
    /**
     * Gson reads and writes this field under the key canclReasons as spelled in the annotation, so
     * renaming the Java field does not change the JSON key.
     */
    @SerializedName("canclReasons")
    private List<CancelReasonBean> cancelReasons;

    public List<CancelReasonBean> getCancelReasons() {
        return cancelReasons;
    }

    public void setCancelReasons(List<CancelReasonBean> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }
}
