package com.draritia.intimebrowser.bean;

/**
 * One news article as the list shows it; imageurl is the picture's address, or the text "null".
 */
public class Newsbean {
    String title;
    String imageurl;
    String mainurl;
    String news;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This may hold the text "null" rather than a null reference, so callers check for both before
     * loading a picture.
     */
    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getMainurl() {
        return mainurl;
    }

    public void setMainurl(String mainurl) {
        this.mainurl = mainurl;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }
}
