/*
 * Describes one timer notification and schedules it through AlarmManager to fire after a delay.
 * scheduleNotification builds the tap intent, either an activity class with optional extras or an
 * action plus URI limited to this app, and wraps it in a PendingIntent. It then builds the
 * Notification and places it in a broadcast intent aimed at the receiver class that GSTimerManager
 * supplies, which the alarm delivers later. bundleId.hashCode() is the request code for both
 * PendingIntents, and cancelNotification(UUID) rebuilds the same broadcast PendingIntent from it
 * to cancel the alarm. Setters change only what the next scheduleNotification call reads.
 */
package com.zensavo.modtimer;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.zensavo.modtimer.utils.SLog;

import java.util.UUID;

public class GSTimerNotification implements Cloneable {

    /**
     * Extra key under which the caller's Bundle is attached to the activity intent opened on tap.
     */
    public static final String BUNDLE_EXTRAS_TIMER_NOTIFICATION = "BUNDLE_EXTRAS_TIMER_NOTIFICATION";
    /**
     * Sentinel for no accent colour; -1 is also opaque white (0xFFFFFFFF), so that colour can't be
     * set through this field.
     */
    public static final int DEFAULT_ICON_BACKGROUND_COLOR = -1;

    private static final String TAG = GSTimerNotification.class.getSimpleName();
    /**
     * Icon id 0 means no small icon is set on the builder.
     */
    private static final int DEFAULT_ICON_ID = 0;

    private Context mContext;

    private String mMessageTitle;
    private String mMessageContent;
    private int mIconId;
    private int mBackgroundIconColor = DEFAULT_ICON_BACKGROUND_COLOR;
    private int mSoundId;
    private Class mLaunchedActivity;
    private Bundle mBundle;
    private String mIntentAction;
    private Uri mIntentUri;
    /**
     * The only field with no setter, so every notification built from this instance goes to this
     * channel.
     */
    private final String mChannelId;

    /**
     * Optional builder from setTaskStackBuilder; while null, each schedule call creates its own
     * from the context.
     */
    private TaskStackBuilder mTaskStackBuilder;

    /**
     * Activity-launch form: a tap opens launchedActivity with bundle attached as extras, and the
     * accent colour stays at the default.
     */
    public GSTimerNotification(Application application, String messageTitle, String messageContent, int iconId, int soundId, Class launchedActivity, Bundle bundle, String channelId) {
        mContext = application.getApplicationContext();

        mMessageTitle = messageTitle;
        mMessageContent = messageContent;
        mIconId = iconId;
        mSoundId = soundId;
        mLaunchedActivity = launchedActivity;
        mBundle = bundle;

        mChannelId = channelId;
    }

    public GSTimerNotification(Context context, String messageTitle, String messageContent, int iconId, int soundId, Class launchedActivity, Bundle bundle, String channelId) {
        mContext = context;

        mMessageTitle = messageTitle;
        mMessageContent = messageContent;
        mIconId = iconId;
        mSoundId = soundId;
        mLaunchedActivity = launchedActivity;
        mBundle = bundle;

        mChannelId = channelId;
    }

    /**
     * Action-plus-URI form: no activity class and no extras Bundle, so the tap intent comes from
     * intentAction and intentUri, and the URI is also passed to the receiver.
     */
    public GSTimerNotification(Context context, String messageTitle, String messageContent, int iconId, int backgroundIconColor, int soundId, String intentAction, Uri intentUri, String channelId) {
        mContext = context;

        mMessageTitle = messageTitle;
        mMessageContent = messageContent;
        mIconId = iconId;
        mBackgroundIconColor = backgroundIconColor;
        mSoundId = soundId;
        mIntentAction = intentAction;
        mIntentUri = intentUri;

        mChannelId = channelId;
    }

    /**
     * Returns the broadcast PendingIntent registered with AlarmManager, or null when exact alarms
     * are not allowed; delayTime is in milliseconds from now.
     */
    public PendingIntent scheduleNotification(
            UUID bundleId,
            long delayTime
    ) {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Application.ALARM_SERVICE);
        // canScheduleExactAlarms exists only from Android 12 (API 31), so older versions skip this
        // check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // Can't schedule timer without the permission SCHEDULE_EXACT_ALARM granted by the user.
            return null;
        }
        // Build content intent (used if the user tap onto the notification in the notification drawer)
        Intent intent = null;
        if (null != mContext) {
            // An activity class wins; the action/URI branch is used only when mLaunchedActivity is
            // null and both action and URI are set.
            if (null != mLaunchedActivity) {
                intent = new Intent(mContext, mLaunchedActivity);
                if (null != mBundle) {
                    intent.putExtra(BUNDLE_EXTRAS_TIMER_NOTIFICATION, mBundle);
                }
            } else if (null != mIntentAction && null != mIntentUri) {
                intent = new Intent(mIntentAction, mIntentUri);
                // setPackage keeps this implicit intent from resolving to another app's component.
                intent.setPackage(mContext.getPackageName());
            }
        }

        TaskStackBuilder taskStackBuilder = mTaskStackBuilder;
        if (taskStackBuilder == null) {
            taskStackBuilder = TaskStackBuilder.create(mContext);
        }

        // Without an intent (no launched activity, nor both action and URI) the notification opens
        // nothing when tapped.
        PendingIntent pendingIntent = null;
        if (null != intent) {
            taskStackBuilder.addNextIntent(intent);

            // Keyed by bundleId.hashCode() like the alarm below, so timers that open the same
            // activity keep their own extras; with FLAG_UPDATE_CURRENT only a later call for the
            // same timer replaces them.
            pendingIntent = taskStackBuilder.getPendingIntent(bundleId.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // Create notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, mChannelId)
                .setContentTitle(mMessageTitle)
                .setContentText(mMessageContent)
                .setSound(Uri.parse("android.resource://" + mContext.getPackageName() + "/" + mSoundId))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // Set background icon color
        if (DEFAULT_ICON_BACKGROUND_COLOR != mBackgroundIconColor) {
            builder.setColor(mBackgroundIconColor);
        }

        // Set small icon
        if (DEFAULT_ICON_ID != mIconId) {
            builder.setSmallIcon(mIconId);
        }

        // Build notification intent
        Intent notificationIntent = getNotificationIntent();

        // The Notification is built at this point, so later setter calls don't alter an alarm
        // already scheduled; scheduling again with the same bundleId replaces it.
        notificationIntent.putExtra("BUNDLE_NOTIFICATION", builder.build());
        // The receiver gets the int request code, not the UUID itself.
        notificationIntent.putExtra("BUNDLE_ID", bundleId.hashCode());
        // Pass the intent Uri along to the broadcast receiver
        if (null != mIntentUri) {
            notificationIntent.putExtra("INTENT_URI", mIntentUri.toString());
        }

        // Same request code and same receiver component as in cancelNotification(UUID), which lets
        // that method match this PendingIntent; extras play no part in the match.
        PendingIntent pendingIntentRegister = PendingIntent.getBroadcast(mContext, bundleId.hashCode(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Example: a delayTime of 60000 fires one minute after this call, counting time the device
        // spends asleep; ELAPSED_REALTIME_WAKEUP wakes it, and setExactAndAllowWhileIdle lets it
        // fire in Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayTime, pendingIntentRegister);

        return pendingIntentRegister;
    }

    @Deprecated
    public boolean cancelNotification(
            PendingIntent pendingIntent
    ) {
        if (null != pendingIntent) {
            AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Application.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            return true;
        }
        return false;
    }

    /**
     * Needs only the UUID used when scheduling: the rebuilt broadcast PendingIntent has the same
     * request code and target, so AlarmManager.cancel removes the matching alarm. A notification
     * already posted is not touched here.
     */
    public boolean cancelNotification(UUID bundleId) {
        Intent notificationIntent = getNotificationIntent();
        PendingIntent pendingIntentRegister = PendingIntent.getBroadcast(mContext, bundleId.hashCode(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (null != pendingIntentRegister) {
            AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Application.ALARM_SERVICE);
            alarmManager.cancel(pendingIntentRegister);
            return true;
        }
        return false;
    }

    @Override
    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
            SLog.e(TAG + " - clone(): exception raised - " + e);
        }
        return object;
    }

    @Override
    public String toString() {
        // Prints only the title and content.
        return "GSTimerNotification{" +
                "mMessageTitle='" + mMessageTitle + '\'' +
                ", mMessageContent='" + mMessageContent + '\'' +
                '}';
    }

    //------------------------------------------------------------------------------------------------------------------
    // Getters
    //------------------------------------------------------------------------------------------------------------------
    public String getMessageTitle() {
        return mMessageTitle;
    }

    public String getMessageContent() {
        return mMessageContent;
    }

    public int getIconId() {
        return mIconId;
    }

    public int getBackgroundIconColor() {
        return mBackgroundIconColor;
    }

    public int getSoundId() {
        return mSoundId;
    }

    public Class getLaunchedActivity() {
        return mLaunchedActivity;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public String getIntentAction() {
        return mIntentAction;
    }

    public Uri getIntentUri() {
        return mIntentUri;
    }

    public String getChannelId() {
        return mChannelId;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Setters
    //------------------------------------------------------------------------------------------------------------------
    public void setMessageTitle(String messageTitle) {
        this.mMessageTitle = messageTitle;
    }

    public void setMessageContent(String messageContent) {
        this.mMessageContent = messageContent;
    }

    public void setIconId(int iconId) {
        this.mIconId = iconId;
    }

    public void setBackgroundIconColor(int backgroundIconColor) {
        this.mBackgroundIconColor = backgroundIconColor;
    }

    public void setSoundId(int soundId) {
        this.mSoundId = soundId;
    }

    public void setLaunchedActivity(Class launchedActivity) {
        this.mLaunchedActivity = launchedActivity;
    }

    public void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }

    public void setIntentAction(String intentAction) {
        this.mIntentAction = intentAction;
    }

    public void setIntentUri(Uri intentUri) {
        this.mIntentUri = intentUri;
    }

    /**
     * Used as given by each later scheduleNotification, which adds its tap intent to this same
     * builder.
     */
    public void setTaskStackBuilder(TaskStackBuilder taskStackBuilder) {
        this.mTaskStackBuilder = taskStackBuilder;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Helpers
    //------------------------------------------------------------------------------------------------------------------
    public void putBundleInNotificationBundle(Bundle bundle) {
        // A null argument is ignored; keys already in mBundle are overwritten by those in bundle.
        if (bundle != null) {
            mBundle.putAll(bundle);
        }
    }

    private Intent getNotificationIntent() {
        // The target class comes from the GSTimerManager singleton, so scheduling and cancelling
        // address the same receiver as long as that class doesn't change.
        return new Intent(mContext, GSTimerManager.getInstance().getBroadcastReceiverClass());
    }
}
