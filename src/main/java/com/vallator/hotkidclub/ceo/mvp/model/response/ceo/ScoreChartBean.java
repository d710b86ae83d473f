/*
 * Holds a point summary: the available point balance plus two lists of ScoreDetailBean entries for
 * points gained and points used.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.util.List;

/**
 * Unlike the other beans here, it does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
public class ScoreChartBean {

    /**
     * 可用积分
     */
    private int availablePoint;
    /**
     * 积分获取详情
     */
    private List<ScoreDetailBean> getList;
    /**
     * 积分使用详情
     */
    private List<ScoreDetailBean> useList;

    public int getAvailablePoint() {
        return availablePoint;
    }

    public void setAvailablePoint(int availablePoint) {
        this.availablePoint = availablePoint;
    }

    public List<ScoreDetailBean> getGetList() {
        return getList;
    }

    public void setGetList(List<ScoreDetailBean> getList) {
        this.getList = getList;
    }

    public List<ScoreDetailBean> getUseList() {
        return useList;
    }

    public void setUseList(List<ScoreDetailBean> useList) {
        this.useList = useList;
    }
}
