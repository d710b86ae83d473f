/*
 * Holds server configuration data as a plain bean: version bounds, a port, several host addresses,
 * a member center link, a date limit and a nested ResModel with an update notice. Every field is
 * private and has a getter and setter pair that only reads or assigns it, with no checks,
 * conversion or defaults, so any field never set stays null. server_ip is the only field that
 * holds several addresses; the event, resource, club resource and share hosts are each a single
 * string.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.server;

import java.io.Serializable;
import java.util.List;

public class ServerData implements Serializable {

    /**
     * Both version bounds are plain strings; nothing in this class parses or compares them.
     */
    private String min_version;
    private String max_version;
    /**
     * The port is kept as a string, not a number, so no range check happens here.
     */
    private String port;
    private String extra;
    private String id;
    private String event_ip;
    private String res_ip;
    private String resclub_ip;
    private String share_ip;
    /**
     * Stored as raw text; no date parsing or validation takes place in this class.
     */
    private String dateLimit;
    private String memberCenter_url;
    /**
     * Nested notice object; getRes returns it exactly as stored, which may be null.
     */
    private ResModel res;
    /**
     * The getter returns this same list object, so changes made through it show up in this bean.
     */
    private List<String> server_ip;

    public String getMin_version() {
        return min_version;
    }

    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }

    public String getMax_version() {
        return max_version;
    }

    public void setMax_version(String max_version) {
        this.max_version = max_version;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getServer_ip() {
        return server_ip;
    }

    public void setServer_ip(List<String> server_ip) {
        this.server_ip = server_ip;
    }

    public String getEvent_ip() {
        return event_ip;
    }

    public void setEvent_ip(String event_ip) {
        this.event_ip = event_ip;
    }

    public String getRes_ip() {
        return res_ip;
    }

    public void setRes_ip(String res_ip) {
        this.res_ip = res_ip;
    }

    public String getResclub_ip() {
        return resclub_ip;
    }

    public void setResclub_ip(String resclub_ip) {
        this.resclub_ip = resclub_ip;
    }

    public String getShare_ip() {
        return share_ip;
    }

    public void setShare_ip(String share_ip) {
        this.share_ip = share_ip;
    }

    public String getDateLimit() {
        return dateLimit;
    }

    public void setDateLimit(String dateLimit) {
        this.dateLimit = dateLimit;
    }

    public String getMemberCenter_url() {
        return memberCenter_url;
    }

    public void setMemberCenter_url(String memberCenter_url) {
        this.memberCenter_url = memberCenter_url;
    }

    public ResModel getRes() {
        return res;
    }

    public void setRes(ResModel res) {
        this.res = res;
    }
}
