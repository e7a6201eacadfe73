/*
 * Appends one timestamped line to exception.log on each call. The application instance must
 * already have been created, since the folder comes from it.
 */
package com.draritia.intimebrowser.exceptions;

import com.draritia.intimebrowser.app.AppController;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps a record of failed requests in exception.log in the app's files folder.
 */
public class ExceptionLog {

    public static void logWrite() throws IOException {
        File file = new File(AppController.getInstance().getFilesDir(), "exception.log");
        // Locale.US keeps the digits and layout the same in every device language.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // Append mode keeps earlier lines, and the file is created if it is missing.
        FileWriter writer = new FileWriter(file, true);
        try {
            writer.write(time + " request failed\n");
        } finally {
            writer.close();
        }
    }
}
