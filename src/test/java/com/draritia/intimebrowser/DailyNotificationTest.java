/*
 * Tests the daily notification chain: the home screen schedules a repeating alarm whose
 * PendingIntent broadcasts to CheckNewLeadsReceiver, the receiver starts
 * UpdateNotificationService, and the service posts a notification only at one minute of the day.
 * alarmFires walks the chain once and hands back the service Intent; runService then replays that
 * Intent under a default time zone set by clockAt, so local time moves without touching the system
 * clock. The default zone is saved in a field and put back after each test.
 */
package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.network.CheckNewLeadsReceiver;
import com.draritia.intimebrowser.network.UpdateNotificationService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The home screen's repeating alarm, its receiver and the daily notification service. */
public class DailyNotificationTest extends AppTest {
    /**
     * Read when the test instance is made, before any test changes the zone, so restoreTimeZone
     * can undo clockAt.
     */
    final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    /** Sets a default time zone in which the clock now reads the given minute, that many days on. */
    static void clockAt(int day, int hour, int minute) {
        // Minutes past midnight UTC now; the zone offset is the wanted minute plus whole days
        // minus this. For day 1 at 10:23 with minuteNow 600: (1440 + 623 - 600) * 60000 ms, an
        // offset of 1463 minutes, so local time reads 10:23 one day later.
        long minuteNow = System.currentTimeMillis() / 60000 % 1440;
        TimeZone.setDefault(new SimpleTimeZone((int) ((day * 1440 + hour * 60 + minute - minuteNow) * 60000), "test"));
    }

    static AlarmManager alarms() {
        return (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    }

    /** Starts the home screen and delivers its alarm's broadcast; returns the service it starts. */
    static Intent alarmFires() throws Exception {
        home();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms()).peekNextScheduledAlarm();
        // The alarm repeats every 1000 ms, so the service is reached many times within a single
        // minute.
        assertEquals(1000, alarm.getIntervalMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(CheckNewLeadsReceiver.class.getName(), broadcast.getComponent().getClassName());
        // Firing delivers the saved broadcast; the looper is run so the receiver has started the
        // service before it is read back.
        shadowOf(alarms()).fireAlarm(alarm);
        runLooper(100);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateNotificationService.class.getName(), service.getComponent().getClassName());
        return service;
    }

    static Notification runService(Intent intent) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are cleared first so that a null from getNotification(0) means this run
        // posted nothing.
        manager.cancelAll();
        // create then startCommand(0, 1) runs the service's start path directly in the test.
        Robolectric.buildService(UpdateNotificationService.class, intent).create().startCommand(0, 1);
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void at1023OneMessageADayComesInTurnEachOpeningItsTab() throws Exception {
        Intent service = alarmFires();
        String[] texts = {"today headline", "read daily tips.", "there is something new always for you",
                "today headline"};
        // the third message names no tab
        int[] tabs = {2, 7, 0, 2};
        for (int i = 0; i < texts.length; i++) {
            // Each pass moves the local date on one day at 10:23, so the text rotates per day and
            // the fourth pass repeats the first.
            clockAt(i, 10, 23);
            Notification notification = runService(service);
            assertEquals(texts[i], shadowOf(notification).getContentText().toString());
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            if (tabs[i] != 0) {
                assertEquals(tabs[i], open.getIntExtra("viewpager_position", -1));
            }
            // the alarm fires again within the minute: nothing more that day
            assertNull(runService(service));
        }
    }

    @Test
    public void atAnotherMinuteNothingIsPosted() throws Exception {
        Intent service = alarmFires();
        clockAt(0, 10, 24);
        assertNull(runService(service));
    }

    @Test
    public void withNoConnectionTheServiceCancelsTheAlarm() throws Exception {
        Intent service = alarmFires();
        // Going offline before the run makes the service post nothing and cancel the alarm, seen
        // in the empty scheduled list.
        offline();
        clockAt(0, 10, 23);
        assertNull(runService(service));
        assertTrue(shadowOf(alarms()).getScheduledAlarms().isEmpty());
    }
}
