package com.zensavo.modappfeedback.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensavo.modeventcollector.GSEventCollector;

/**
 * The app feedback module: its configuration, and what the user did with the last request for
 * feedback, kept in the module's preferences.
 */
public final class FeedbackManager {

    private static final String PREFERENCES = "mod_app_feedback";
    private static final String KEY_RATING_THUMB_DISMISSED = "rating_thumb_dismissed";
    private static final String KEY_LAST_DISMISS_TIME = "last_feedback_dismiss_time";
    private static FeedbackManager sInstance;

    private final SharedPreferences mPreferences;
    private final FeedbackModuleConfig mConfig;

    private FeedbackManager(Context context, FeedbackModuleConfig config) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        mConfig = config;
    }

    public static void init(Context context, FeedbackModuleConfig config) {
        sInstance = new FeedbackManager(context, config);
    }

    public static FeedbackManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("FeedbackManager must be initialized before");
        }
        return sInstance;
    }

    public GSEventCollector getEventCollector() {
        return mConfig.getEventCollector();
    }

    /**
     * The user answered: the rating thumb is not offered again.
     */
    public void dismissRatingThumb() {
        mPreferences.edit().putBoolean(KEY_RATING_THUMB_DISMISSED, true).apply();
    }

    /**
     * The feedback flow ended; the next request waits from now.
     */
    public void notifyFeedBackDismissed() {
        mPreferences.edit().putLong(KEY_LAST_DISMISS_TIME, System.currentTimeMillis()).apply();
    }
}
