/*
 * Plain data holder pairing an int image value, which defaults to zero, with an image URL string,
 * which defaults to null.
 */
package com.draritia.intimebrowser.bean;

public class ViewerBean {
    int ViewImage;
    String ViewImageUrl;

    public int getViewImage() {
        return ViewImage;
    }

    public void setViewImage(int viewImage) {
        ViewImage = viewImage;
    }

    public String getViewImageUrl() {
        return ViewImageUrl;
    }

    public void setViewImageUrl(String viewImageUrl) {
        ViewImageUrl = viewImageUrl;
    }
}
