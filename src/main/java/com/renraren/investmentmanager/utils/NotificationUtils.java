/*
 * Posts system notifications through NotificationCompat. Each public show or showUrgent call
 * builds an Intent and passes it to notify, which makes sure the channel exists, wraps the Intent
 * in a PendingIntent keyed by the notification id, and then posts. Because the id is also the
 * PendingIntent request code, reusing an id replaces both the visible notification and the extras
 * that a tap delivers.
 */
package com.renraren.investmentmanager.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.renraren.investmentmanager.R;

/**
 * 系统通知：按渠道（org、audit、urgent、聊天…）发通知，点击打开指定页面；
 * 聊天通知以会话 id 为通知 id，进入会话时按 id 清除。
 */
public class NotificationUtils {

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void createChannel(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. The channel name is the same as its id, and
            // creating a channel that already exists does not reset its importance.
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            manager(context).createNotificationChannel(channel);
        }
    }

    private static int notify(Context context, String title, String content, String channelId, Intent intent, int notifyId) {
        createChannel(context, channelId);
        // PendingIntent.getActivity starts the activity outside any existing task, which requires
        // FLAG_ACTIVITY_NEW_TASK; the flag is added to the caller's own Intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using notifyId as the request code keeps the PendingIntents of different notifications
        // apart. FLAG_UPDATE_CURRENT refreshes the extras for a repeated id, and FLAG_IMMUTABLE is
        // required when targeting API 31 and up.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);
        manager(context).notify(notifyId, builder.build());
        return notifyId;
    }

    public static void show(Context context, String title, String content, String channelId, Class<?> jumpClass, Bundle bundle) {
        // Casting the millisecond clock to int keeps its low 32 bits, which can be negative, and
        // gives a new id for calls made in different milliseconds.
        show(context, title, content, channelId, jumpClass, bundle, (int) System.currentTimeMillis());
    }

    public static void show(Context context, String title, String content, String channelId, Class<?> jumpClass, Bundle bundle, int notifyId) {
        Intent intent = new Intent(context, jumpClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        notify(context, title, content, channelId, intent, notifyId);
    }

    /**
     * 加急消息通知，返回通知 id，供之后清除
     */
    public static int showUrgent(Context context, String title, String content, String channelId, Intent intent) {
        return notify(context, title, content, channelId, intent, (int) System.currentTimeMillis());
    }

    public static void cleanChatNotify(Context context, long notifyId) {
        // Narrows the long to its low 32 bits, so it cancels the notification whose int id equals
        // that value, e.g. a long id that was cast with (int) before being passed to show.
        manager(context).cancel((int) notifyId);
    }

    public static void cleanAllNotify(Context context) {
        manager(context).cancelAll();
    }
}
