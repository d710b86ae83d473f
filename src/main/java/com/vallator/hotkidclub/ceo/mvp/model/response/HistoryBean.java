package com.vallator.hotkidclub.ceo.mvp.model.response;

/**
 * A search the user made in the box purchase or order search, kept in the local database
 * (table HISTORY_BEAN) to show as history.
 */
public class HistoryBean {
    private Long id;
    private String searchResult;

    public HistoryBean(Long id, String searchResult) {
        this.id = id;
        this.searchResult = searchResult;
    }

    public HistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(String searchResult) {
        this.searchResult = searchResult;
    }
}
