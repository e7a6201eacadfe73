/*
 * Opens the app's private shared-preferences file and stores it in a static field shared by all
 * instances. An instance must be constructed before initFields is called, or that field is still
 * null. initFields commits an empty edit.
 */
package com.draritia.intimebrowser.database;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPrefDb {

	public static final String MyPREFERENCES = "Shopdetails";
	public static final String Address1 = "Address1";
	public static final String Address2 = "Address2";
	public static final String LASTURL = "LastUrl";
	public static final String DAILYNOTIFICATION = "Dailynotification";

	public static SharedPreferences sharedPreferences;

	public AppSharedPrefDb(Context con) {
		sharedPreferences = con.getSharedPreferences(
				MyPREFERENCES, con.MODE_PRIVATE);
	}

	public static void initFields() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.commit();
	}

}
