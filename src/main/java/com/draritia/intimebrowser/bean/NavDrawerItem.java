package com.draritia.intimebrowser.bean;

/**
 * One row of the side drawer: its title and its icon's drawable id.
 */
public class NavDrawerItem {
    String title;
    int icon;

    /**
     * There are no setters, so title and icon stay fixed after construction.
     */
    public NavDrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
