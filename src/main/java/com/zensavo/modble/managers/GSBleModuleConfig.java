/*
 * Immutable settings, built once with the Builder and read by the manager and the BLE service: the
 * context, the service class and an optional foreground notification.
 */
package com.zensavo.modble.managers;

import android.app.Notification;
import android.app.Service;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Configuration of the BLE module: the service running the exchanges, and the notification it shows
 * while it runs in the foreground.
 */
public class GSBleModuleConfig {

    private final Context mContext;
    private final Class<? extends Service> mBleServiceClass;
    /**
     * Stays null unless setNotification was called.
     */
    @Nullable
    private final Notification mNotification;

    private GSBleModuleConfig(Builder builder) {
        mContext = builder.mContext;
        mBleServiceClass = builder.mBleServiceClass;
        mNotification = builder.mNotification;
    }

    public Context getContext() {
        return mContext;
    }

    public Class<? extends Service> getBleServiceClass() {
        return mBleServiceClass;
    }

    @Nullable
    public Notification getNotification() {
        return mNotification;
    }

    public static class Builder {
        private final Context mContext;
        private final Class<? extends Service> mBleServiceClass;
        @Nullable
        private Notification mNotification;

        public Builder(Context context, Class<? extends Service> bleServiceClass) {
            // Only the application context is kept, so the config does not hold the caller's
            // activity.
            mContext = context.getApplicationContext();
            mBleServiceClass = bleServiceClass;
        }

        /**
         * Without a notification, GSBleService does not call startForeground.
         */
        public Builder setNotification(Notification notification) {
            mNotification = notification;
            return this;
        }

        /**
         * No field is checked here, so a null service class passes through.
         */
        public GSBleModuleConfig build() {
            return new GSBleModuleConfig(this);
        }
    }
}
