/*
 * Groups four lists of CeoInterestGrowBean items, one per growth category, behind getters and
 * setters that pass the lists by reference.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;
import java.util.List;

public class CeoInterestExperienceBean implements Serializable {
    /**
     * The four fields have no access modifier, so other classes in this package can read or
     * replace them directly, bypassing the accessors; each is null until set.
     */
    List<CeoInterestGrowBean> identity;//身份成长

    List<CeoInterestGrowBean> behavior;//行为成长

    List<CeoInterestGrowBean> connections;//关系成长

    List<CeoInterestGrowBean> record;//纪录成长


    public List<CeoInterestGrowBean> getIdentity() {
        return identity;
    }

    public void setIdentity(List<CeoInterestGrowBean> identity) {
        this.identity = identity;
    }

    public List<CeoInterestGrowBean> getBehavior() {
        return behavior;
    }

    public void setBehavior(List<CeoInterestGrowBean> behavior) {
        this.behavior = behavior;
    }

    public List<CeoInterestGrowBean> getConnections() {
        return connections;
    }

    public void setConnections(List<CeoInterestGrowBean> connections) {
        this.connections = connections;
    }

    public List<CeoInterestGrowBean> getRecord() {
        return record;
    }

    public void setRecord(List<CeoInterestGrowBean> record) {
        this.record = record;
    }
}
