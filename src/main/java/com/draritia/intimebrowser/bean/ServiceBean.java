/*
 * Declares an empty class with no fields or methods.
 */
package com.draritia.intimebrowser.bean;

public class ServiceBean {

}
