package com.draritia.intimebrowser.bean;

import java.util.ArrayList;

/**
 * A site shortcut, or a saved history or bookmark row; imageurl is a drawable id, 0 when there
 * is none.
 */
public class AppsBean {
    /**
     * The fields are package-private, so code in this package can read them without the getters.
     */
    String name;
    String mainurl;
    int imageurl;
    String date;
    ArrayList<AppsBean> childList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainurl() {
        return mainurl;
    }

    public void setMainurl(String mainurl) {
        this.mainurl = mainurl;
    }

    /**
     * This is 0 when never set, since an int field starts at zero.
     */
    public int getImageurl() {
        return imageurl;
    }

    public void setImageurl(int imageurl) {
        this.imageurl = imageurl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setChildList(ArrayList<AppsBean> childList) {
        this.childList = childList;
    }
}
