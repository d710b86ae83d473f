/*
 * A serializable wrapper for a list of ServiceReasonsBean entries, reached through accessors whose
 * names differ from the field name serviceReason.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class ServiceReasonResult implements Serializable{

    private List<ServiceReasonsBean> serviceReason;

    public List<ServiceReasonsBean> getServiceReasons() {
        return serviceReason;
    }

    public void setServiceReasons(List<ServiceReasonsBean> serviceReason) {
        this.serviceReason = serviceReason;
    }
}
