/*
 * Wraps a list of order rows together with one CEO summary: orderList holds
 * AgentGroupPersonalNextAllOrderListBean entries and ceo holds the
 * AgentGroupPersonalNextAllOrderListCeoBean totals. Both are null until set.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class AgentGroupPersonalNextAllOrderListObject implements Serializable {
    private List<AgentGroupPersonalNextAllOrderListBean> orderList;

    public List<AgentGroupPersonalNextAllOrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<AgentGroupPersonalNextAllOrderListBean> orderList) {
        this.orderList = orderList;
    }

    private AgentGroupPersonalNextAllOrderListCeoBean ceo;

    public AgentGroupPersonalNextAllOrderListCeoBean getCeo() {
        return ceo;
    }

    public void setCeo(AgentGroupPersonalNextAllOrderListCeoBean ceo) {
        this.ceo = ceo;
    }
}
