package com.draritia.intimebrowser;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as its host would: runs {@link StartRun} under Robolectric and exits, since the
 * home screen leaves a banner timer thread running.
 */
public class Start {

    public static void main(String[] args) {
        // Makes Robolectric instrument the Android jars itself at run time instead of using
        // preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit status 1 when any test failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
