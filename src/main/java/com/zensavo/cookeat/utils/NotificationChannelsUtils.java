/*
 * Builds and registers the app's notification channels for cooking timers, Bluetooth connection
 * and marketing, and exposes their ids so notification code can post to the same channels. Timer
 * and Bluetooth ids are the package name plus a fixed suffix, while the marketing id is read from
 * a string resource. All three channels use default importance, and the timer channel gets a
 * custom alarm sound from a raw resource.
 */
package com.zensavo.cookeat.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import com.zensavo.cookeat.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationChannelsUtils {

    private static final String COOKING_CHANNEL_ID = ".channel.cooking";
    /**
     * Holds a string resource id, not the channel id itself; getMarketingChannelId resolves it to
     * the text.
     */
    private static final int MARKETING_CHANNEL_ID = R.string.firebase_notification_channel_id;
    private static final String BLE_CHANNEL_ID = ".channel.bluetooth_connection";

    private NotificationChannelsUtils() {
    }

    public static String getCookingChannelId(Context context) {
        // For a package named com.example.app this gives com.example.app.channel.cooking, so the
        // id is tied to the installed package.
        return context.getPackageName() + COOKING_CHANNEL_ID;
    }

    public static String getBleChannelId(Context context) {
        return context.getPackageName() + BLE_CHANNEL_ID;
    }

    public static String getMarketingChannelId(Context context) {
        return context.getString(MARKETING_CHANNEL_ID);
    }

    /**
     * Creating a channel whose id already exists does not reset it, so this can run at each app
     * start; later changes to sound or importance here do not reach channels already created on a
     * device.
     */
    public static void createNotificationChannels(Context context) {
        List<NotificationChannel> channels = new ArrayList<>();
        channels.add(NotificationChannelsUtils.createTimerChannel(context));
        channels.add(NotificationChannelsUtils.createBleChannel(context));
        channels.add(NotificationChannelsUtils.createFirebaseChannel(context));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // If the service is unavailable, no channel is created and no error is raised.
        if (notificationManager != null) {
            notificationManager.createNotificationChannels(channels);
        }
    }

    private static NotificationChannel createTimerChannel(Context context) {
        // The attributes mark the sound as a notification, so the system plays it as notification
        // audio.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        String channelName = context.getString(R.string.common_notificationchannel_timers_name);
        NotificationChannel timerChannel = new NotificationChannel(getCookingChannelId(context), channelName, NotificationManager.IMPORTANCE_DEFAULT);
        timerChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.sound_alarm), audioAttributes);
        return timerChannel;
    }

    private static NotificationChannel createBleChannel(Context context) {
        String channelName = context.getString(R.string.common_notification_bluetooth_connection);
        return new NotificationChannel(NotificationChannelsUtils.getBleChannelId(context), channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    private static NotificationChannel createFirebaseChannel(Context context) {
        String channelName = context.getString(R.string.common_notificationchannel_marketing_name_android);
        return new NotificationChannel(NotificationChannelsUtils.getMarketingChannelId(context), channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

}
