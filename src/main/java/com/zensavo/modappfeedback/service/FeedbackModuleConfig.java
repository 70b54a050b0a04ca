/*
 * Immutable set of feedback thresholds, built step by step. Each Builder setter stores one value
 * and returns the builder for chaining, and build passes the builder to the private constructor,
 * which copies every value into final fields. Ints that were never set stay 0, and an unset list
 * or collector stays null.
 */
package com.zensavo.modappfeedback.service;

import com.zensavo.modeventcollector.GSEventCollector;

import java.util.List;

/**
 * When the app asks for feedback (the configuration's thresholds), and where its events go.
 */
public class FeedbackModuleConfig {

    private final int mMinLaunches;
    private final int mMinLaunchesInterval;
    private final int mMinTimeWatching;
    private final int mMinRating;
    private final int mMinRecipesWatched;
    private final int mMinRecipeLaunches;
    private final int mMinShoppingListCreated;
    private final int mMinCollectionSize;
    /**
     * The reference is kept, not copied, so later changes the caller makes to that list show
     * through here.
     */
    private final List<Integer> mFeedbackPositionList;
    private final GSEventCollector mEventCollector;

    /**
     * Private: instances come only from Builder.build, which passes itself so that every field is
     * read in one place.
     */
    private FeedbackModuleConfig(Builder builder) {
        mMinLaunches = builder.mMinLaunches;
        mMinLaunchesInterval = builder.mMinLaunchesInterval;
        mMinTimeWatching = builder.mMinTimeWatching;
        mMinRating = builder.mMinRating;
        mMinRecipesWatched = builder.mMinRecipesWatched;
        mMinRecipeLaunches = builder.mMinRecipeLaunches;
        mMinShoppingListCreated = builder.mMinShoppingListCreated;
        mMinCollectionSize = builder.mMinCollectionSize;
        mFeedbackPositionList = builder.mFeedbackPositionList;
        mEventCollector = builder.mEventCollector;
    }

    /**
     * Null when the builder never set one; FeedbackManager.getEventCollector passes this value on.
     */
    public GSEventCollector getEventCollector() {
        return mEventCollector;
    }

    /**
     * Each build makes a new config from the current values. Reusing the builder afterwards leaves
     * earlier configs unchanged, except for the shared position list.
     */
    public static class Builder {
        private int mMinLaunches;
        private int mMinLaunchesInterval;
        private int mMinTimeWatching;
        private int mMinRating;
        private int mMinRecipesWatched;
        private int mMinRecipeLaunches;
        private int mMinShoppingListCreated;
        private int mMinCollectionSize;
        private List<Integer> mFeedbackPositionList;
        private GSEventCollector mEventCollector;

        /**
         * The setters do no checks, so zero or negative thresholds reach the config as given.
         */
        public Builder setMinLaunches(int minLaunches) {
            mMinLaunches = minLaunches;
            return this;
        }

        public Builder setMinLaunchesInterval(int minLaunchesInterval) {
            mMinLaunchesInterval = minLaunchesInterval;
            return this;
        }

        public Builder setMinTimeWatching(int minTimeWatching) {
            mMinTimeWatching = minTimeWatching;
            return this;
        }

        public Builder setMinRating(int minRating) {
            mMinRating = minRating;
            return this;
        }

        public Builder setMinRecipesWatched(int minRecipesWatched) {
            mMinRecipesWatched = minRecipesWatched;
            return this;
        }

        public Builder setMinRecipeLaunches(int minRecipeLaunches) {
            mMinRecipeLaunches = minRecipeLaunches;
            return this;
        }

        public Builder setMinShoppingListCreated(int minShoppingListCreated) {
            mMinShoppingListCreated = minShoppingListCreated;
            return this;
        }

        public Builder setMinCollectionSize(int minCollectionSize) {
            mMinCollectionSize = minCollectionSize;
            return this;
        }

        /**
         * null is accepted and stored as it is.
         */
        public Builder setFeedbackPositionList(List<Integer> feedbackPositionList) {
            mFeedbackPositionList = feedbackPositionList;
            return this;
        }

        public Builder setEventCollector(GSEventCollector eventCollector) {
            mEventCollector = eventCollector;
            return this;
        }

        /**
         * Calling this more than once gives separate configs with equal values.
         */
        public FeedbackModuleConfig build() {
            return new FeedbackModuleConfig(this);
        }
    }
}
