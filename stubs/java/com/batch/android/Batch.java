/*
 * Stand-in for the Batch SDK, 1.x API (batch-sdk is not served). There is no Batch server: the stand-in keeps the
 * configuration, the opt-in state and the installation data the app saves, and delivers no push or in-app message.
 */
package com.batch.android;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Batch {
    static volatile Config config;
    static volatile boolean optedOut;

    private Batch() {
    }

    public static void setConfig(Config config) {
        Batch.config = config;
    }

    public static void setFindMyInstallationEnabled(boolean enabled) {
    }

    public static void optIn(Context context) {
        optedOut = false;
    }

    public static void optOut(Context context) {
        optedOut = true;
    }

    public static boolean isOptedOut(Context context) {
        return optedOut;
    }

    public static void onStart(Activity activity) {
    }

    public static final class Messaging {
        private Messaging() {
        }

        public static void setAutomaticMode(boolean automatic) {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
        }

        /** No Batch server, so no message is ever pending. */
        public static BatchMessage popPendingMessage() {
            return null;
        }

        public static void show(Context context, BatchMessage message) {
        }
    }

    public static final class Push {
        private Push() {
        }

        public static void setSmallIconResourceId(int resourceId) {
        }

        public static void setNotificationsColor(int color) {
        }
    }

    /** The installation data as last saved by an editor. */
    public static final class User {
        static volatile String language;
        static volatile String identifier;
        static final Map<String, Object> attributes = new HashMap<>();
        static final Map<String, Set<String>> tags = new HashMap<>();

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }
}
