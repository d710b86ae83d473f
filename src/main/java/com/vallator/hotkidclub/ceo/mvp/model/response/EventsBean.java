/*
 * Records one tracked event: an id, event and action identifiers, their times as text, the current
 * page and the page it came from, and first-time and success markers stored as ints. An instance
 * can be created empty and filled through the setters, or filled all at once through the full
 * constructor.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

public class EventsBean{

    /**
     * A boxed Long, so it can be null, for example before an id is assigned.
     */
    private Long id;
    private String eventdatetime;
    private String eventid;
    private String pageid;
    private String actionid;
    private String actiontime;
    private int isfirst;
    private int issuccess;
    private String pagefrom;

    /**
     * Five string parameters come in a row, so passing eventid and pageid in swapped order still
     * compiles and silently stores the wrong values; keep to the declared order.
     */
    public EventsBean(Long id, String eventdatetime, String eventid, String pageid,
                      String actionid, String actiontime, int isfirst, int issuccess, String pagefrom) {
        this.id = id;
        this.eventdatetime = eventdatetime;
        this.eventid = eventid;
        this.pageid = pageid;
        this.actionid = actionid;
        this.actiontime = actiontime;
        this.isfirst = isfirst;
        this.issuccess = issuccess;
        this.pagefrom = pagefrom;
    }

    /**
     * Leaves the id and all strings null and both int markers at 0.
     */
    public EventsBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEventdatetime() {
        return eventdatetime;
    }

    public void setEventdatetime(String eventdatetime) {
        this.eventdatetime = eventdatetime;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getPageid() {
        return pageid;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public String getActionid() {
        return actionid;
    }

    public void setActionid(String actionid) {
        this.actionid = actionid;
    }

    public String getActiontime() {
        return actiontime;
    }

    public void setActiontime(String actiontime) {
        this.actiontime = actiontime;
    }

    public int getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(int isfirst) {
        this.isfirst = isfirst;
    }

    public int getIssuccess() {
        return issuccess;
    }

    public void setIssuccess(int issuccess) {
        this.issuccess = issuccess;
    }

    public String getPagefrom() {
        return pagefrom;
    }

    public void setPagefrom(String pagefrom) {
        this.pagefrom = pagefrom;
    }

}
