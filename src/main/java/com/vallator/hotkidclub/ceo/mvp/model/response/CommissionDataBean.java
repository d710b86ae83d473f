/*
 * Holds one page of commission records plus a page count, as two independent fields that callers
 * set and read.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.util.List;

public class CommissionDataBean {

    /**
     * A boxed Integer, so it is null rather than 0 when never set.
     */
    private Integer pageCount;
    private List<Commission> pageList;

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public List<Commission> getPageList() {
        return pageList;
    }

    public void setPageList(List<Commission> pageList) {
        this.pageList = pageList;
    }
}
