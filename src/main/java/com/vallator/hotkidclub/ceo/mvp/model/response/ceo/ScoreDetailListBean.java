package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the points log and the number of pages in all.
 */
public class ScoreDetailListBean implements Serializable {
    private List<ScoreDetailBean> list;
    private int page;

    public List<ScoreDetailBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
