/*
 * Plain data holder for a tip's name and its sub-text. The accessors do no checks, and both fields
 * start out null.
 */
package com.draritia.intimebrowser.bean;

public class TipsBean {
    String tipsname;
    String subtips;

    public String getTipsname() {
        return tipsname;
    }

    public void setTipsname(String tipsname) {
        this.tipsname = tipsname;
    }

    public String getSubtips() {
        return subtips;
    }

    public void setSubtips(String subtips) {
        this.subtips = subtips;
    }
}
