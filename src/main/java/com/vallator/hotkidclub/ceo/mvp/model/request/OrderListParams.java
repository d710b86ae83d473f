package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * The query of an order list page: which orders (status, type, own or shared), which page, and the
 * filters of the search (dates, keyword, member). Fields left null are not sent.
 */
public class OrderListParams {
    /**
     * ALL, or one status of the order
     */
    private String status;
    /**
     * 1 shop (shared) orders, 2 agent orders
     */
    private int orderType;
    private int page;
    /**
     * 1 shared orders, 0 own orders
     */
    private int shareFlag;
    /**
     * filter type
     */
    private String type;
    /**
     * yyyy-MM-dd
     */
    private String placedAtStart;
    /**
     * yyyy-MM-dd
     */
    private String placedAtEnd;
    private String keyword;
    /**
     * 1 part-time staff
     */
    private String userIdentity;
    /**
     * whose orders a manager looks at
     */
    private String memberKey;
    /**
     * 1 from the opinion screen
     */
    private Integer interfaceSource;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(int shareFlag) {
        this.shareFlag = shareFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlacedAtStart() {
        return placedAtStart;
    }

    public void setPlacedAtStart(String placedAtStart) {
        this.placedAtStart = placedAtStart;
    }

    public String getPlacedAtEnd() {
        return placedAtEnd;
    }

    public void setPlacedAtEnd(String placedAtEnd) {
        this.placedAtEnd = placedAtEnd;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getMemberKey() {
        return memberKey;
    }

    public void setMemberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    public Integer getInterfaceSource() {
        return interfaceSource;
    }

    public void setInterfaceSource(Integer interfaceSource) {
        this.interfaceSource = interfaceSource;
    }
}
