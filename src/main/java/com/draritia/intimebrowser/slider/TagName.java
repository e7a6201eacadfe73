/*
 * Holds only string constants: three top-level tag names and three per-banner keys for its id,
 * title and image.
 */
package com.draritia.intimebrowser.slider;

public class TagName {
    public static final String TAG_DATA="data";
    public static final String TAG_PRODUCTS = "products";
    public static final String TAG_STATUS = "status";

    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "banner_title";
    public static final String KEY_IMAGE_URL = "banner_image";
}
