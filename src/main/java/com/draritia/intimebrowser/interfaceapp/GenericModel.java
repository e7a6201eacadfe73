/*
 * Contract for list items exposing a type, two text lines and an image resource id.
 */
package com.draritia.intimebrowser.interfaceapp;

public interface GenericModel {
    String getType();
    String getHeader();
    String getSubHeader();
    int getImageResource();
}
