/*
 * Holds a plain copy of the timers that Gson can write as JSON. Each saved timer keeps its type,
 * initial duration, count, state, the time it was saved and an optional notification description.
 * Every Bundle is stored as Base64 text of its Parcel bytes, so that it fits in a JSON string. The
 * three addTimer overloads build one entry each: one for a notification that opens an activity,
 * one for a notification that opens a URI with an action, and one for no notification. Bundles
 * become objects again only when their getters are called.
 */
package com.zensavo.modtimer;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The timers saved while the app is in background, in a form stored as JSON by
 * {@link com.zensavo.modtimer.prefhelpers.GSTimerPrefHelper}. The bundles are kept marshalled.
 */
public class GSTimerObjectPref {

    /**
     * Starts empty, so an object built with new and saved at once writes an empty array.
     */
    private List<TimerObject> timers = new ArrayList<>();

    public List<TimerObject> getTimers() {
        return timers;
    }

    /**
     * Adds a timer whose notification opens the given activity.
     */
    public void addTimer(UUID id, GSTimerEngine.TYPE type, long initialDuration, long currentCount,
                         GSTimerEngine.STATE state, String messageTitle, String messageContent, int iconId,
                         int soundId, Class launchedActivity, Bundle bundle, Bundle toteBundle, String channelId) {
        TimerObject.Notification notification = new TimerObject.Notification();
        notification.messageTitle = messageTitle;
        notification.messageContent = messageContent;
        notification.iconId = iconId;
        notification.soundId = soundId;
        // Only the class name is stored; a null launchedActivity throws NullPointerException here.
        notification.launchedActivity = launchedActivity.getName();
        // A null bundle is saved as null and read back as null.
        notification.bundle = marshall(bundle);
        notification.channelId = channelId;
        timers.add(new TimerObject(id, type, initialDuration, currentCount, state, notification, toteBundle));
    }

    /**
     * Adds a timer whose notification opens the given URI with the given action.
     */
    public void addTimer(UUID id, GSTimerEngine.TYPE type, long initialDuration, long currentCount,
                         GSTimerEngine.STATE state, String messageTitle, String messageContent, int iconId,
                         int backgroundColor, int soundId, String intentAction, Uri intentUri, Bundle toteBundle,
                         String channelId) {
        TimerObject.Notification notification = new TimerObject.Notification();
        notification.messageTitle = messageTitle;
        notification.messageContent = messageContent;
        notification.iconId = iconId;
        // Only this overload sets a color; the activity overload keeps the field's default.
        notification.backgroundColor = backgroundColor;
        notification.soundId = soundId;
        notification.intentAction = intentAction;
        // Stored as its string form; a null intentUri throws NullPointerException.
        notification.intentUri = intentUri.toString();
        notification.channelId = channelId;
        timers.add(new TimerObject(id, type, initialDuration, currentCount, state, notification, toteBundle));
    }

    /**
     * Adds a timer without notification.
     */
    public void addTimer(UUID id, GSTimerEngine.TYPE type, long initialDuration, long currentCount,
                         GSTimerEngine.STATE state, Bundle toteBundle) {
        // A null notification marks a timer saved without one.
        timers.add(new TimerObject(id, type, initialDuration, currentCount, state, null, toteBundle));
    }

    /**
     * Writes the bundle into a pooled Parcel and encodes the raw bytes as Base64 without line
     * breaks, giving one JSON-safe string; the Parcel is recycled even when writing throws.
     */
    private static String marshall(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    private static Bundle unmarshall(String marshalledBundle) {
        if (marshalledBundle == null) {
            return null;
        }
        byte[] bytes = Base64.decode(marshalledBundle, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so the Parcel must be
            // rewound before readBundle.
            parcel.setDataPosition(0);
            // Reading with this class's loader lets readBundle resolve Parcelable classes visible
            // to this module.
            return parcel.readBundle(GSTimerObjectPref.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A saved timer. Its creation timestamp is the time its count was saved.
     */
    public static class TimerObject {

        private UUID id;
        private GSTimerEngine.TYPE type;
        private long initialDuration;
        private long currentCount;
        private GSTimerEngine.STATE state;
        private long creationTimestamp;
        private Notification notification;
        private String toteBundle;

        /**
         * Package-private: entries are added through the addTimer overloads.
         */
        TimerObject(UUID id, GSTimerEngine.TYPE type, long initialDuration, long currentCount,
                    GSTimerEngine.STATE state, Notification notification, Bundle toteBundle) {
            this.id = id;
            this.type = type;
            this.initialDuration = initialDuration;
            this.currentCount = currentCount;
            this.state = state;
            // The save time is taken when the entry is built, not when it is written to the
            // preferences.
            this.creationTimestamp = System.currentTimeMillis();
            this.notification = notification;
            // Marshalled at once, so later changes to the caller's bundle do not reach the saved
            // copy.
            this.toteBundle = marshall(toteBundle);
        }

        public UUID getId() {
            return id;
        }

        public GSTimerEngine.TYPE getType() {
            return type;
        }

        public long getInitialDuration() {
            return initialDuration;
        }

        public long getCurrentCount() {
            return currentCount;
        }

        public void setCurrentCount(long currentCount) {
            this.currentCount = currentCount;
        }

        public GSTimerEngine.STATE getState() {
            return state;
        }

        public void setState(GSTimerEngine.STATE state) {
            this.state = state;
        }

        public long getCreationTimestamp() {
            return creationTimestamp;
        }

        public void setCreationTimestamp(long creationTimestamp) {
            this.creationTimestamp = creationTimestamp;
        }

        public Notification getNotification() {
            return notification;
        }

        /**
         * Decodes the stored text on each call, so every call returns a new Bundle.
         */
        public Bundle getToteBundle() {
            return unmarshall(toteBundle);
        }

        /**
         * The notification of a saved timer: it opens either an activity, by its class name, or a
         * URI with an action.
         */
        public static class Notification {

            private String messageTitle;
            private String messageContent;
            private int iconId;
            private int backgroundColor = GSTimerNotification.DEFAULT_ICON_BACKGROUND_COLOR;
            private int soundId;
            /**
             * Set only by the activity overload, while intentUri is set only by the URI overload,
             * so a reader can tell the two kinds apart by which of the two is non-null.
             */
            private String launchedActivity;
            private String bundle;
            private String intentAction;
            private String intentUri;
            private String channelId;

            public String getMessageTitle() {
                return messageTitle;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public int getIconId() {
                return iconId;
            }

            public int getBackgroundColor() {
                return backgroundColor;
            }

            public int getSoundId() {
                return soundId;
            }

            public String getLaunchedActivity() {
                return launchedActivity;
            }

            public Bundle getBundle() {
                return unmarshall(bundle);
            }

            public String getIntentAction() {
                return intentAction;
            }

            public String getIntentUri() {
                return intentUri;
            }

            public String getChannelId() {
                return channelId;
            }
        }
    }
}
