package com.draritia.intimebrowser.app;

/**
 * <h1>UrlConfig</h1>
 * The UrlConfig class has the url strings
 */

public class UrlConfig {
    public static String URL="https://newsapi.org/v2/everything?q=news&apiKey=YOUR_NEWSAPI_KEY";
    public static String IMAGE_URL="http://192.168.1.19/projects/micro_browser/";
    /**
     * The constant MAINURL  has the main url of InTime web services .
     */
    public static String MAINURL="http://192.168.1.19/projects/micro_browser/";
    public static String TIPSURL="https://tips-host.example/tips.php";
    /**
     * Built once when the class loads, so assigning MAINURL later does not change this value.
     */
    public static String GET_APP_BANNER=MAINURL+"get_banners.php";
    /**
     * These fields are public and not final, so any code can change them at run time.
     */
    public static int SOCKET_TIME_OUT=20000;
    public static int RETRY=3;

}
