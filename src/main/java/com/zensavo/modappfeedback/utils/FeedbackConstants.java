package com.zensavo.modappfeedback.utils;

public final class FeedbackConstants {

    private FeedbackConstants() {
    }

    /**
     * The step of the feedback flow: the rating question, then sharing the experience on the
     * store (happy) or telling what to improve by mail (neutral or unhappy).
     */
    public enum FeedbackType {
        APP_FEEDBACK,
        SHARE_EXP,
        IMPROVE_APP
    }
}
