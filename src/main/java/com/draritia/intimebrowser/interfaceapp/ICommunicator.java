/*
 * Callback contract through which a Uri or a selected name string is passed to the implementer.
 */
package com.draritia.intimebrowser.interfaceapp;

import android.net.Uri;

public interface ICommunicator {

    void onFragmentInteraction(Uri uri);
    void onItemSelected(String movieName);
}
