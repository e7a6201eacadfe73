/*
 * Posts at most one reminder notification a day, rotating through three messages, when a start
 * arrives during the minute 10:23 with an internet connection. CheckNewLeadsReceiver starts this
 * service on each broadcast, and startAlarm schedules repeating broadcasts to that receiver, so
 * alarm, receiver and service form a loop that stopAlarm breaks when there is no connection. State
 * kept across starts lives in the "Shopdetails" preferences: the date of the last posting and the
 * index of the next message. onCreate sets up the preferences and the connection check that
 * onStartCommand then reads.
 */
package com.draritia.intimebrowser.network;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UpdateNotificationService extends Service {
    Notification myNotication;
    NotificationManager manager;
    public static final String COPA_RESULT = "com.draritia.REQUEST_PROCESSED";
    public static final String COPA_MESSAGE = "com.draritia.MSG";
    LocalBroadcastManager broadcaster;
    ConnectionDetector connectionDetector;
    /**
     * Public and static, assigned in onCreate, so it is null until the service has been created at
     * least once in this process; it holds "DailynotificationDate" and "Dailynotification".
     */
    public static SharedPreferences sharedPreferences;
    /**
     * Today's date as day-month-year, recomputed on each connected start and compared with the
     * stored date of the last posting.
     */
    String formattedDate;

    /** Called when the service is being created. */
    @Override
    public void onCreate() {
        super.onCreate();
        // The system calls onCreate before the first onStartCommand, so these fields are set by
        // the time onStartCommand and displaynotification read them.
        sharedPreferences = getSharedPreferences("Shopdetails", Context.MODE_PRIVATE);
        connectionDetector = new  ConnectionDetector(this);
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    /** The service is starting, due to a call to startService() */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (connectionDetector.isConnectingToInternet()) {
            // HH gives 24-hour time in the default time zone, so 10:23:59 formats as "10:23" and
            // matches, while 22:23 formats as "22:23" and does not.
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            String currentTime = dateFormat.format(new Date());
            System.out.println("//////////////////time" + currentTime);
            formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            // A notification is shown only when a start lands inside the single minute 10:23, so
            // the alarm must fire at least once in that minute for a notification to appear that
            // day. The alarm fires several times in that minute; only the first start of the day
            // posts.
            if (currentTime.equals("10:23")
                    && !formattedDate.equals(sharedPreferences.getString("DailynotificationDate", ""))) {
                System.out.println("//////////////////intime" + currentTime);
                // "Dailynotification" holds "1", "2" or "3"; nothing stores it before the first
                // notification, so the rotation starts at "1".
                int notification = Integer.parseInt(sharedPreferences.getString("Dailynotification", "1"));
                // Committed synchronously before posting, so a later start in the same minute
                // already reads today's date and skips; if posting fails afterwards, the day still
                // counts as done.
                sharedPreferences.edit().putString("DailynotificationDate", formattedDate).commit();
                displaynotification(notification);

            }

        }else {
            // Offline starts post nothing and cancel the repeating alarm instead, so the receiver
            // stops starting this service until startAlarm schedules it again.
            stopAlarm();
        }
        // START_STICKY asks the system to restart the service after it is killed; the notification
        // methods call stopSelf once they have posted, and each start stops it here when its work
        // is done.
        stopSelf();
        return START_STICKY;
    }

    /**
     * Writes the next index after each posting, so qualifying days cycle 1, 2, 3, 1: index 1 posts
     * "today headline" and stores "2", then the next qualifying day posts "read daily tips." and
     * stores "3".
     */
    private void displaynotification(int notification) {
        System.out.println("/////////////////////notification////////"+notification);
        switch (notification){
            case 1:
                showNotificationForQuery(this);
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putString("Dailynotification", "2");
                editor1.commit();
                break;

            case 2:
                showNotificationForQuery2(this);
                SharedPreferences.Editor editor2= sharedPreferences.edit();
                editor2.putString("Dailynotification", "3");
                editor2.commit();
                break;

            case 3:
                showNotificationForQuery3(this);
                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                editor3.putString("Dailynotification", "1");
                editor3.commit();
                break;

        }
    }

    /** A client is binding to the service with bindService() */
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through startService.
        return null;
    }

    /** Called when The service is no longer used and is being destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();



    }


    public void startAlarm() {
        System.out.println("startAlarm   ////  /");
        Intent myIntent = new Intent(UpdateNotificationService.this, CheckNewLeadsReceiver.class);
        // Request code 1234567 together with this target class identifies the alarm; stopAlarm has
        // to rebuild a PendingIntent with the same code and target for cancel to find it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(UpdateNotificationService.this, 1234567, myIntent, 0);
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.SECOND, 5);
        long  starttime= 1000;
        long frequency= 10000;
        // RTC_WAKEUP takes wall-clock milliseconds since the epoch, so a start time of 1000 is
        // already past and the first broadcast is due at once; later ones follow nominally every
        // 10000 ms, about six times a minute, which gives the one-minute check in onStartCommand
        // its chances to run.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, starttime, frequency, pendingIntent);
    }



    public void stopAlarm() {
        System.out.println("//////////////////  stopAlarm ////////////////");
        Intent intent = new Intent(UpdateNotificationService.this, CheckNewLeadsReceiver.class);
        // Extras are not part of Intent matching, so this extra does not stop the PendingIntent
        // from matching the one startAlarm registered.
        intent.putExtra(CheckNewLeadsReceiver.ACTION_ALARM, CheckNewLeadsReceiver.ACTION_ALARM);
        PendingIntent pIntent = PendingIntent.getBroadcast(UpdateNotificationService.this, 1234567, intent, 0);
        AlarmManager alarms = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(pIntent);

    }

    /*notification */
    private void showNotificationForQuery2(Context context) {
        Intent notificationIntent =new Intent(context,MainActivity.class);
        // Page position 7 goes with the "read daily tips." message; the other messages pass 2 or
        // no position.
        notificationIntent.putExtra("viewpager_position", 7);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top of the task instead of
        // stacking a new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        System.out.println("//////////////////showNotificationForQuery2");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // All three messages use request code 0 for the same activity, so they share one
        // PendingIntent; FLAG_UPDATE_CURRENT replaces its extras with this intent's, so a tap
        // carries the newest position.
        PendingIntent contentIntent = PendingIntent.getActivity(context,0,
                notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Notification mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.micro_brower)
                        .setContentTitle("MICRO BROWSER")
                        .setContentText("read daily tips.")
                        .setContentIntent(contentIntent)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setAutoCancel(true)
                        .build();

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 0 is shared by all three messages, so each posting replaces the previous notification
        // instead of adding another.
        mNotificationManager.notify(0, mBuilder);
        stopSelf();
    }

    /*notification */
    private void showNotificationForQuery(Context context) {
        Intent notificationIntent =new Intent(context,MainActivity.class);
        // Page position 2 goes with the "today headline" message.
        notificationIntent.putExtra("viewpager_position", 2);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        System.out.println("//////////////////showNotificationForQuery");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context,0,
                notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Notification mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.micro_brower)
                        .setContentTitle("MICRO BROWSER")
                        .setContentText("today headline")
                        .setContentIntent(contentIntent)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setAutoCancel(true)
                        .build();

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(0, mBuilder);
        stopSelf();
    }


    /*notification */
    private void showNotificationForQuery3(Context context) {
        // No page extra is added here; because FLAG_UPDATE_CURRENT replaces the shared
        // PendingIntent's extras with this intent's, an earlier position is not carried over.
        Intent notificationIntent =new Intent(context,MainActivity.class);

        System.out.println("//////////////////showNotificationForQuery3");

        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context,0,
                notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Notification mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.micro_brower)
                        .setContentTitle("MICRO BROWSER")
                        .setContentText("there is something new always for you")
                        .setContentIntent(contentIntent)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setAutoCancel(true)
                        .build();

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(0, mBuilder);
        stopSelf();
    }

}
