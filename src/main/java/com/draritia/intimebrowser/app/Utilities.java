package com.draritia.intimebrowser.app;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds the context that the progress dialog is shown on, and that one dialog.
 */
public class Utilities {
    /**
     * showProgressDialog shows on whatever context was set here last; none is set by default.
     */
    private static Context context;
    private static ProgressDialog progressDialog;

    public static void setApplicationContext(Context context) {
        Utilities.context = context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static void showProgressDialog(String title, String message, boolean cancelable) {
        // Only one dialog is kept, so an earlier one is closed before a new one is shown.
        hideProgressDialog();
        // The dialog is indeterminate, so it shows no percentage.
        progressDialog = ProgressDialog.show(context, title, message, true, cancelable);
    }

    /**
     * Safe to call more than once; callers hide the dialog both before and after parsing.
     */
    public static void hideProgressDialog() {
        // The reference stays after dismiss, and the isShowing check makes repeated calls
        // harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
