/*
 * Holds two lists of ActivityGiftListBean entries, notRepeatList and repeatList. One constructor
 * takes no arguments and leaves both null; the other fills both at once.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class ActiveInfoBean implements Serializable {

    private List<ActivityGiftListBean> notRepeatList;
    private List<ActivityGiftListBean> repeatList;

    public ActiveInfoBean() {

    }
    /**
     * Stores the given list references as they are, so later changes to either list show through
     * the getters.
     */
    public ActiveInfoBean(List<ActivityGiftListBean> notRepeatList, List<ActivityGiftListBean> repeatList) {
        this.notRepeatList = notRepeatList;
        this.repeatList = repeatList;
    }

    public List<ActivityGiftListBean> getNotRepeatList() {
        return notRepeatList;
    }

    public void setNotRepeatList(List<ActivityGiftListBean> notRepeatList) {
        this.notRepeatList = notRepeatList;
    }

    public List<ActivityGiftListBean> getRepeatList() {
        return repeatList;
    }

    public void setRepeatList(List<ActivityGiftListBean> repeatList) {
        this.repeatList = repeatList;
    }
}
