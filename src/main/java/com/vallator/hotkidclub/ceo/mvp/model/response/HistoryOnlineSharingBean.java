package com.vallator.hotkidclub.ceo.mvp.model.response;

/**
 * A search the user made in the online sharing (retail) search, kept in the local database
 * (table HISTORY_ONLINE_SHARING_BEAN) to show as history.
 */
public class HistoryOnlineSharingBean {
    private Long id;
    private String name;

    public HistoryOnlineSharingBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public HistoryOnlineSharingBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
