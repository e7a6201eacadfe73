/*
 * A plain holder for one notification entry: each field has a getter and setter pair that stores
 * or returns the value as given, with no checks or conversion.
 */
package com.draritia.intimebrowser.bean;

/**
 * One entry of the notification screen; notificationimage is a drawable id, 0 when there is none.
 */
public class NotificationBean {
    /**
     * Stored as given, with no check that it is a well-formed address.
     */
    String url;
    String noificationname;
    String details;
    /**
     * Any string is accepted; no set of allowed types is checked here.
     */
    String type;
    int notificationimage;
    /**
     * Kept as text; this class neither formats it nor parses it.
     */
    String datetime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNoificationname() {
        return noificationname;
    }

    public void setNoificationname(String noificationname) {
        this.noificationname = noificationname;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNotificationimage() {
        return notificationimage;
    }

    public void setNotificationimage(int notificationimage) {
        this.notificationimage = notificationimage;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
