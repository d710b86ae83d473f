package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * Paging facts of a list: how many pages and records there are in all.
 */
public class StatsBean implements Serializable {
    private int pageCount;
    private int recordCount;

    public int getPageCount() {
        return pageCount;
    }

    public int getRecordCount() {
        return recordCount;
    }
}
