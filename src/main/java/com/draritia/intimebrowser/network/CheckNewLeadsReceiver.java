/*
 * Broadcast receiver that starts UpdateNotificationService on every broadcast it gets; startAlarm
 * in that service schedules repeating broadcasts to this receiver, so each alarm tick becomes one
 * service start.
 */
package com.draritia.intimebrowser.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckNewLeadsReceiver extends BroadcastReceiver {
      public static String ACTION_ALARM = "com.draritia";
   Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
System.out.println("Service started   Receiver ////  /");
        Intent intent1 = new Intent(context, UpdateNotificationService.class);
        context.startService(intent1);
    }
}
