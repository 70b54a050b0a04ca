/* Stand-in for Salesforce Marketing Cloud's NotificationManager helpers, 8.x (the SDK is not served): plain Android notifications, no analytics redirect. */
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public final class NotificationManager {
    private static final String CHANNEL_ID = "marketing";

    private NotificationManager() {
    }

    public static String createDefaultNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(android.app.NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        return CHANNEL_ID;
    }

    /**
     * Ignores the message, so no title, text or tap intent is set, unlike the SDK's default
     * builder.
     */
    public static NotificationCompat.Builder getDefaultNotificationBuilder(Context context, NotificationMessage message,
                                                                           String channelId, int smallIconResId) {
        return new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIconResId).setAutoCancel(true);
    }

    /**
     * Returns the intent as given, whereas the SDK wraps it so that the open is tracked.
     */
    public static PendingIntent redirectIntentForAnalytics(Context context, PendingIntent pendingIntent,
                                                          NotificationMessage message, boolean autoCancel) {
        return pendingIntent;
    }
}
